/*
 * Shows shop items in a RecyclerView: each row_shop_gallery row has an image and a title, filled
 * from the model's data list at that position, with the image loaded through Picasso. The whole
 * model is kept and its data list is fetched again on each bind and count.
 */
package com.al.haramain.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.al.haramain.R;
import com.al.haramain.model.HaramainShopModel;
import com.squareup.picasso.Picasso;

/**
 * The shop items, one row each: the item's image and title.
 */
public class ShopGalleryAdapter extends RecyclerView.Adapter<ShopGalleryAdapter.ShopHolder> {

    private final Context context;
    /**
     * The model, not its list, is stored; getData is called on every bind and count.
     */
    private final HaramainShopModel shopModel;

    public ShopGalleryAdapter(Context context, HaramainShopModel shopModel) {
        this.context = context;
        this.shopModel = shopModel;
    }

    @Override
    public ShopHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ShopHolder(LayoutInflater.from(context).inflate(R.layout.row_shop_gallery, parent, false));
    }

    @Override
    public void onBindViewHolder(ShopHolder holder, int position) {
        // Position indexes the model's data list directly.
        HaramainShopModel.Datum item = shopModel.getData().get(position);
        holder.title.setText(item.getTitle());
        // The image loads asynchronously; a later load into the same view replaces an earlier
        // pending one when a row is recycled.
        Picasso.with(context).load(item.getImageUrl()).into(holder.image);
    }

    @Override
    public int getItemCount() {
        // Null data counts as zero rows, so onBindViewHolder never runs against a null list.
        return shopModel.getData() == null ? 0 : shopModel.getData().size();
    }

    /**
     * Caches both views once per row so binding does not search the layout again.
     */
    static class ShopHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView title;

        ShopHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.img_shop);
            title = itemView.findViewById(R.id.tv_shop_title);
        }
    }
}
