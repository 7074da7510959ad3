/*
 * Shows GallerySubCategory items in a RecyclerView, one button per row, labeled with each item's
 * getGalleryCategoryName value. onCreateViewHolder inflates the row layout and wraps it in a
 * holder that finds its button once. onBindViewHolder then only sets the button text for the row
 * being shown, and getItemCount makes the list size the number of rows.
 */
package com.al.haramain.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.al.haramain.R;
import com.al.haramain.model.GallerySubCategory;

import java.util.ArrayList;
import java.util.List;

public class GalleryMuadhinsAdapter extends RecyclerView.Adapter<GalleryMuadhinsAdapter.GalleryMuadhins> {

    private final String tag = getClass().getSimpleName();

    private Context context;
    private LayoutInflater inflater;
    private List<GallerySubCategory> items = new ArrayList<>();

    /**
     * The list argument replaces the empty default list and is held by reference. The layout
     * inflater is fetched once here from the given context for use in inflateViewHolder.
     */
    public GalleryMuadhinsAdapter(Context context, List<GallerySubCategory> items) {
        this.context = context;
        this.items = items;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public GalleryMuadhins onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(GalleryMuadhins holder, int position) {
        bindItem(holder, position);
    }

    /**
     * The row index comes from holder.getAdapterPosition(), not from the position argument. Any exception is
     * printed, and the button keeps whatever text it had before.
     */
    public void bindItem(GalleryMuadhins holder, int position) {

        try {

            // For a list of three items, a holder at adapter position 2 shows the third item's
            // category name, while a position of -1 makes items.get throw.
            holder.btnRowGalleryMuadhins.setText(items.get(holder.getAdapterPosition()).getGalleryCategoryName());

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public GalleryMuadhins inflateViewHolder(ViewGroup view, int viewType) {
        View itemView = inflater.inflate(R.layout.row_gallery_muadhins, view, false);
        return new GalleryMuadhins(itemView);
    }

    static class GalleryMuadhins extends RecyclerView.ViewHolder {

        @BindView(R.id.btn_row_gallery_muadhins)
        Button btnRowGalleryMuadhins;

        GalleryMuadhins(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
