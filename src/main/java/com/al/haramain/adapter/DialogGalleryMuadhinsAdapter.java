/*
 * Shows a list of GalleryCategory items in a RecyclerView as one button per row, each labeled with
 * the item's name. RecyclerView calls onCreateViewHolder to inflate a row and wrap it in a holder
 * whose button is looked up once. It then calls onBindViewHolder to set that button's text for a
 * position, and getItemCount limits positions to the list size.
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
import com.al.haramain.model.GalleryCategory;

import java.util.ArrayList;
import java.util.List;

public class DialogGalleryMuadhinsAdapter extends RecyclerView.Adapter<DialogGalleryMuadhinsAdapter.GalleryMuadhins> {

    private final String tag = getClass().getSimpleName();

    private Context context;
    private LayoutInflater inflater;
    private List<GalleryCategory> items = new ArrayList<>();

    public DialogGalleryMuadhinsAdapter(Context context, List<GalleryCategory> items) {
        this.context = context;
        // The list is kept by reference, not copied, so changes made to it later show up when rows
        // are bound again.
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
     * Uses the position argument as the list index. Any exception, such as an index past the end,
     * is printed and the button keeps its earlier text.
     */
    public void bindItem(GalleryMuadhins holder, int position) {

        try {

            holder.btnRowGalleryMuadhins.setText(items.get(position).getName());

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
