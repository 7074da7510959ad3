/*
 * Lists GPS headings in a RecyclerView: each row_gps row holds one text view, filled with the
 * heading title at that position. The caller's list is kept by reference and read on each bind and
 * count.
 */
package com.al.haramain.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.al.haramain.R;
import com.al.haramain.model.HeadingModel;

import java.util.List;

/**
 * One row per GPS heading, showing its title.
 */
public class GpsHeadingAdapter extends RecyclerView.Adapter<GpsHeadingAdapter.MyViewHolder> {

    private List<HeadingModel.Datum> headingList;

    public GpsHeadingAdapter(List<HeadingModel.Datum> list) {
        this.headingList = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_gps, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Only the title is shown; other fields of the heading are not used here.
        holder.tvGpsItem.setText(headingList.get(position).getGpsHeadingTitle());
    }

    @Override
    public int getItemCount() {
        // No null check, so the list must not be null.
        return headingList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvGpsItem;

        public MyViewHolder(View view) {
            super(view);
            tvGpsItem = view.findViewById(R.id.tv_gps_item);
        }
    }
}
