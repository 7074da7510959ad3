/*
 * Loads gallery images into RecyclerView rows: each holder wraps the img_gallery view of a
 * row_gallery layout, and each bind starts a Picasso load of that position's image URL into it.
 * Row count follows the list's size, read on every call.
 */
package com.al.haramain.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.al.haramain.R;
import com.al.haramain.model.GalleryModel;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * The images of one gallery category, one row each. A category with no images (no data list) shows no rows.
 */
public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.ImageHolder> {

    private final Context context;
    private final List<GalleryModel.Datum> items;

    public GalleryAdapter(Context context, List<GalleryModel.Datum> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public ImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the context given to the constructor rather than the parent's.
        return new ImageHolder(LayoutInflater.from(context).inflate(R.layout.row_gallery, parent, false));
    }

    @Override
    public void onBindViewHolder(ImageHolder holder, int position) {
        // Picasso loads asynchronously; a new load into the same ImageView replaces the pending
        // one, so a recycled row does not end up with its old image.
        Picasso.with(context).load(items.get(position).getImageUrl()).into(holder.image);
    }

    @Override
    public int getItemCount() {
        // Returning 0 for a null list means onBindViewHolder is never reached with a null list.
        return items == null ? 0 : items.size();
    }

    static class ImageHolder extends RecyclerView.ViewHolder {
        final ImageView image;

        ImageHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.img_gallery);
        }
    }
}
