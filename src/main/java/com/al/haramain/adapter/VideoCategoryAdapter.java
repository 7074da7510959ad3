/*
 * Lists video categories in a RecyclerView: each row_video row is itself the title TextView, and
 * binding picks the Arabic or English category name by the language code passed in. Its
 * TitleHolder is also used by the list of videos within a category.
 */
package com.al.haramain.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.al.haramain.R;
import com.al.haramain.model.HaramainVideos;

import java.util.List;

/**
 * The video categories, one row each, named in the chosen language ("ar" Arabic, else English).
 */
public class VideoCategoryAdapter extends RecyclerView.Adapter<VideoCategoryAdapter.TitleHolder> {

    private final Context context;
    private final List<HaramainVideos.Data.Category> items;
    /**
     * Only the exact value "ar" selects Arabic; null, "AR" or any other code gives English.
     */
    private final String language;

    public VideoCategoryAdapter(Context context, List<HaramainVideos.Data.Category> items, String language) {
        this.context = context;
        this.items = items;
        this.language = language;
    }

    @Override
    public TitleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TitleHolder(LayoutInflater.from(context).inflate(R.layout.row_video, parent, false));
    }

    @Override
    public void onBindViewHolder(TitleHolder holder, int position) {
        HaramainVideos.Data.Category category = items.get(position);
        // With language "ar" the row shows getCategoryNameAr(); with "en" or null it shows
        // getCategoryNameEn().
        holder.title.setText("ar".equals(language) ? category.getCategoryNameAr() : category.getCategoryNameEn());
    }

    @Override
    public int getItemCount() {
        // No null check, so the list must not be null.
        return items.size();
    }

    /**
     * Package visible and static so the video link list can build the same holder.
     */
    static class TitleHolder extends RecyclerView.ViewHolder {
        final TextView title;

        TitleHolder(View itemView) {
            super(itemView);
            // The cast requires row_video's root view to be a TextView; any other root throws
            // ClassCastException here.
            title = (TextView) itemView;
        }
    }
}
