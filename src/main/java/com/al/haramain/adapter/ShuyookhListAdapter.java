/*
 * Fills a RecyclerView whose first row is a heading and whose remaining rows show the names from
 * the list. The heading text comes from one of two string resources, chosen by isFromHaram, and is
 * uppercased. Adapter positions are offset by one against list indexes.
 */
package com.al.haramain.adapter;

import android.content.Context;
import android.graphics.Typeface;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.al.haramain.R;
import com.al.haramain.model.MakkaMadinahModel;

import java.util.List;

/**
 * List with a fixed heading at position 0, followed by one row per item in shuyookhList.
 */
public class ShuyookhListAdapter extends RecyclerView.Adapter<ShuyookhListAdapter.MyViewHolder> {

    private static final String TAG = ShuyookhListAdapter.class.getSimpleName();
    List<MakkaMadinahModel> shuyookhList;
    Context context;
    /**
     * Chooses which heading string row 0 shows; it has no effect on the other rows.
     */
    boolean isFromHaram = false;

    public ShuyookhListAdapter(Context context, List<MakkaMadinahModel> list, boolean isFromHaram) {
        this.context = context;
        this.shuyookhList = list;
        this.isFromHaram = isFromHaram;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_shuyookh, parent, false);

        return new MyViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        // Text, typeface and size are set in every branch because a recycled holder keeps the
        // style from its previous row. A heading holder reused for a name must go back to normal
        // text at size 16.
        if (isFromHaram && position == 0) {
            holder.tvItem.setText(context.getString(R.string.latest_salaah_makkah).toUpperCase());
            holder.tvItem.setTypeface(null, Typeface.BOLD);
            holder.tvItem.setTextSize(18);
        } else if (!isFromHaram && position == 0) {
            holder.tvItem.setText(context.getString(R.string.latest_salaah_madinah).toUpperCase());
            holder.tvItem.setTypeface(null, Typeface.BOLD);
            holder.tvItem.setTextSize(18);
        } else {
            // Maps the row to a list index: with three names, rows 1, 2 and 3 show items 0, 1 and
            // 2.
            holder.tvItem.setText(shuyookhList.get(position - 1).getName());
            holder.tvItem.setTypeface(null, Typeface.NORMAL);
            holder.tvItem.setTextSize(16);
        }

    }

    @Override
    public int getItemCount() {
        // The extra row is the heading, so an empty list still shows one row.
        return shuyookhList.size() + 1;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_makka_item)
        TextView tvItem;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
