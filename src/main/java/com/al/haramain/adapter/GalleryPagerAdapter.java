/*
 * Feeds gallery images to a ViewPager: instantiateItem builds an ImageView in code, starts a
 * Picasso load and adds it to the pager, and destroyItem removes that same view. The view itself
 * serves as the page key that the pager passes back.
 */
package com.al.haramain.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.al.haramain.model.GalleryModel;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * One page per gallery image, the whole image shown.
 */
public class GalleryPagerAdapter extends PagerAdapter {

    private final List<GalleryModel.Datum> items;

    public GalleryPagerAdapter(List<GalleryModel.Datum> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key from instantiateItem is the page view, so a page matches only its own view.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView image = new ImageView(container.getContext());
        // FIT_CENTER scales the image to fit inside the page while keeping its aspect ratio.
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        Picasso.with(container.getContext()).load(items.get(position).getImageUrl()).into(image);
        // The image fills the pager in both directions; no layout file is used.
        container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return image;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the view returned by instantiateItem, so removing it undoes exactly that
        // add.
        container.removeView((View) object);
    }
}
