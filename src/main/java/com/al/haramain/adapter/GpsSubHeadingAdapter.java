/*
 * Lists the places under one GPS heading in a RecyclerView, using the same row_gps layout and
 * tv_gps_item view as the headings list. The caller's list is kept by reference and read on each
 * bind and count.
 */
package com.al.haramain.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.al.haramain.R;
import com.al.haramain.model.SubHeadingModel;

import java.util.List;

/**
 * One row per place of a GPS heading, showing its name.
 */
public class GpsSubHeadingAdapter extends RecyclerView.Adapter<GpsSubHeadingAdapter.MyViewHolder> {

    private List<SubHeadingModel.Datum> subHeadingList;

    public GpsSubHeadingAdapter(List<SubHeadingModel.Datum> list) {
        this.subHeadingList = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_gps, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The row shows the place name only.
        holder.tvGpsItem.setText(subHeadingList.get(position).getGpsPlace());
    }

    @Override
    public int getItemCount() {
        // The list must not be null; its size is read directly.
        return subHeadingList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvGpsItem;

        public MyViewHolder(View view) {
            super(view);
            tvGpsItem = view.findViewById(R.id.tv_gps_item);
        }
    }
}
