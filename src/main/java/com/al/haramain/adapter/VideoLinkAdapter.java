/*
 * Lists the videos of one category in a RecyclerView, reusing VideoCategoryAdapter's TitleHolder
 * and row_video layout, and binding each row to the video's Arabic or English title by the
 * language code passed in.
 */
package com.al.haramain.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.al.haramain.R;
import com.al.haramain.model.HaramainVideos;

import java.util.List;

/**
 * The videos of one category, one row each, titled in the chosen language ("ar" Arabic, else English).
 */
public class VideoLinkAdapter extends RecyclerView.Adapter<VideoCategoryAdapter.TitleHolder> {

    private final List<HaramainVideos.Data.Category.VideosLink> items;
    private final String language;

    public VideoLinkAdapter(List<HaramainVideos.Data.Category.VideosLink> items, String language) {
        this.items = items;
        this.language = language;
    }

    @Override
    public VideoCategoryAdapter.TitleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context, so no context needs to be passed to this adapter.
        return new VideoCategoryAdapter.TitleHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_video, parent, false));
    }

    @Override
    public void onBindViewHolder(VideoCategoryAdapter.TitleHolder holder, int position) {
        HaramainVideos.Data.Category.VideosLink link = items.get(position);
        // For language "ar" the title is getTitleAr(); for any other value, null included,
        // getTitleEn().
        holder.title.setText("ar".equals(language) ? link.getTitleAr() : link.getTitleEn());
    }

    @Override
    public int getItemCount() {
        // The list must not be null.
        return items.size();
    }
}
