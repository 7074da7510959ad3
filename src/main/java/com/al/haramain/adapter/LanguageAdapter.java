/*
 * Shows language entries in an adapter-backed list, one row per entry with its name and a flag
 * picked from keywords in that name. Each row's views are looked up once, kept in a holder stored
 * as the view's tag, and reused when the row is recycled. So every bind must set both the text and
 * the image.
 */
package com.al.haramain.adapter;

import android.content.Context;
import androidx.core.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.al.haramain.R;
import com.al.haramain.model.LanguagesModel;

import java.util.ArrayList;
import java.util.List;

public class LanguageAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater inflater;


    /**
     * The constructor swaps this empty list for the caller's list itself, so a null argument makes
     * getCount throw.
     */
    private List<LanguagesModel.Datum> languageList = new ArrayList<>();

    public LanguageAdapter(Context context, List<LanguagesModel.Datum> data) {
        mContext = context;
        this.languageList = data;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return languageList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position boxed as an Integer, not the Datum. Callers that need the entry
        // must index the list they passed in.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {

        final ViewHolder holder;

        // A fresh row is inflated and its views are cached in a new holder. A recycled row brings
        // its holder back through the tag, which skips the findViewById lookups.
        if (view == null) {
            // Inflating with a null parent means the row root gets no layout params from the list.
            view = inflater.inflate(R.layout.row_select_language, null);
            holder = new ViewHolder();

            holder.tvLanguageName = view.findViewById(R.id.tv_language_name);
            holder.imgFlag = view.findViewById(R.id.img_flag);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Any exception while binding, such as a null name reaching toLowerCase, is only printed.
        // The row is still returned with whatever was set before the failure.
        try {
            holder.tvLanguageName.setText(languageList.get(position).getLanguageName());

            // Flags are matched by case-insensitive substring, tested in this order with the first
            // match winning, so "English (UK)" gets the English flag. A name matching no keyword
            // gets no flag, also in a recycled row.
            if (languageList.get(position).getLanguageName().toLowerCase().contains("arabic")) {
                holder.imgFlag.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.arabic));
            } else if (languageList.get(position).getLanguageName().toLowerCase().contains("english")) {
                holder.imgFlag.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.english));
            } else if (languageList.get(position).getLanguageName().toLowerCase().contains("urdu")) {
                holder.imgFlag.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.urdu));
            } else if (languageList.get(position).getLanguageName().toLowerCase().contains("french")) {
                holder.imgFlag.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.french));
            } else if (languageList.get(position).getLanguageName().toLowerCase().contains("hausa")) {
                holder.imgFlag.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.hausa));
            } else if (languageList.get(position).getLanguageName().toLowerCase().contains("indonesian")) {
                holder.imgFlag.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.indonesian));
            } else if (languageList.get(position).getLanguageName().toLowerCase().contains("turkish")) {
                holder.imgFlag.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.turkish));
            } else {
                holder.imgFlag.setImageDrawable(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return view;
    }

    //Holder
    static class ViewHolder {

        TextView tvLanguageName;
        ImageView imgFlag;
    }
}
