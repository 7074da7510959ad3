/*
 * Binds daily salah entries into RecyclerView rows: onCreateViewHolder inflates row_daily_salah
 * and caches its three text views in the holder, and onBindViewHolder fills them from the entry at
 * that position. The adapter keeps only a reference to the caller's list and reads it on every
 * bind and count.
 */
package com.al.haramain.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.al.haramain.R;
import com.al.haramain.model.ShuyookhModel;

import java.util.List;

/**
 * One row per daily salah entry: its title, entry type and sura, and date. The list is the
 * caller's, so rows it appends show after notifyDataSetChanged.
 */
public class DailySalahAdapter extends RecyclerView.Adapter<DailySalahAdapter.MyViewHolder> {

    private List<ShuyookhModel.Entry> entryList;

    /**
     * Only the list is kept; the context and name arguments are not stored or used.
     */
    public DailySalahAdapter(Context context, List<ShuyookhModel.Entry> list, String shuyookName) {
        this.entryList = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_daily_salah, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        ShuyookhModel.Entry entry = entryList.get(position);
        holder.tvTitle.setText(entry.getTitle());
        // With entry type text T and sura text S the line reads "T - S"; a null part prints as
        // "null" through string concatenation.
        holder.tvSura.setText(entry.getEntryTypeText() + " - " + entry.getSuraText());
        holder.tvDate.setText(entry.getEntryDate());
    }

    @Override
    public int getItemCount() {
        // Size is read with no null check, so the list passed in must not be null.
        return entryList.size();
    }

    /**
     * Looks its views up once per holder, so recycled rows only have their text replaced.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle, tvSura, tvDate;

        public MyViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tv_salah_title);
            tvSura = view.findViewById(R.id.tv_salah_sura);
            tvDate = view.findViewById(R.id.tv_salah_date);
        }
    }
}
