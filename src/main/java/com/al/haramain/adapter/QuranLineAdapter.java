/*
 * Lists Quran line PDF files in a RecyclerView and reports taps: each holder is created with one
 * click listener shared by the whole row and its download icon, and that listener forwards the
 * tapped view and the holder's current position to the OnItemClickListener given at construction.
 * Binding only sets the English file title.
 */
package com.al.haramain.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.al.haramain.R;
import com.al.haramain.interfaces.OnItemClickListener;
import com.al.haramain.model.GalleryModel;

import java.util.List;

/**
 * The PDF files of a Quran line, one row each: a tap on the row (pdf_item_layout) or on its download_icon is
 * handed to the listener with that view and the row's position.
 */
public class QuranLineAdapter extends RecyclerView.Adapter<QuranLineAdapter.PdfHolder> {

    private final Context context;
    private final List<GalleryModel.Datum> items;
    /**
     * Receives every tap; it tells the row from the icon by the view it is passed.
     */
    private final OnItemClickListener onItemClickListener;

    public QuranLineAdapter(Context context, List<GalleryModel.Datum> items, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.items = items;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public PdfHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final PdfHolder holder = new PdfHolder(LayoutInflater.from(context).inflate(R.layout.row_quran_line, parent, false));
        // The position is read when the tap happens, not when the row was bound, so it stays right
        // after rows move; it can be RecyclerView.NO_POSITION, that is -1, if the holder has no
        // current adapter position.
        View.OnClickListener click = v -> onItemClickListener.onItemClick(v, holder.getAdapterPosition());
        // Listeners are attached once per holder here rather than on each bind, so recycling does
        // not add new listener objects.
        holder.itemView.setOnClickListener(click);
        holder.downloadIcon.setOnClickListener(click);
        return holder;
    }

    @Override
    public void onBindViewHolder(PdfHolder holder, int position) {
        // Only the English title is shown, whatever the language.
        holder.title.setText(items.get(position).getFileTitleEn());
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows, so no bind or click can reach a null list.
        return items == null ? 0 : items.size();
    }

    static class PdfHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final View downloadIcon;

        PdfHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_pdf_title);
            downloadIcon = itemView.findViewById(R.id.download_icon);
        }
    }
}
