/*
 * Builds its list from the gallery JSON saved in SessionManager, not from a network call.
 * loadQuranLines fills quranLines before the RecyclerView gets its adapter, and both the adapter
 * and the tap handler read that same list. A tap starts QuranLineActivity with the edition's name
 * and id and closes the dialog. Long taps do nothing.
 */
package com.al.haramain.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.al.haramain.R;
import com.al.haramain.activity.QuranLineActivity;
import com.al.haramain.adapter.GalleryImaamsMuadhinsAdapter;
import com.al.haramain.common.Logg;
import com.al.haramain.common.SessionManager;
import com.al.haramain.customcontrol.RecyclerTouchListener;
import com.al.haramain.model.GalleryCategory;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Lists the Quran line editions of the stored gallery data (the sub categories of the block whose slug is
 * "quran-line"); a tap opens QuranLineActivity with the edition's name as "title" and its gallery category id as "id".
 */
public class DialogQuranLineSelect extends DialogFragment {

    /**
     * Set by the ButterKnife.bind call in onCreateView, before the layout manager, adapter and
     * touch listener are attached.
     */
    RecyclerView rcvQuranLineSelection;

    /**
     * Shared by the adapter and the tap handler, so a tapped position indexes the same entry in
     * both. It is filled once per view creation.
     */
    private final List<GalleryCategory> quranLines = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_quran_line_selection, container, false);
        ButterKnife.bind(this, view);
        // Loading before setAdapter means the first layout already shows every row.
        loadQuranLines();
        rcvQuranLineSelection.setLayoutManager(new LinearLayoutManager(getActivity()));
        rcvQuranLineSelection.setAdapter(new GalleryImaamsMuadhinsAdapter(getActivity(), quranLines));
        rcvQuranLineSelection.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), rcvQuranLineSelection, new RecyclerTouchListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The id goes out as the category id string read from gallery_category_id, and the
                // name goes out as "title".
                startActivity(new Intent(getActivity(), QuranLineActivity.class)
                        .putExtra("title", quranLines.get(position).getName())
                        .putExtra("id", quranLines.get(position).getId()));
                dismiss();
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        }));
        return view;
    }

    private void loadQuranLines() {
        try {
            // Reads the JSON stored under key_gallery. With nothing stored, the "[]" default gives
            // an empty array, so the dialog opens with an empty list instead of an error.
            JSONArray galleryArray = new JSONArray(SessionManager.getInstance().getString(getString(R.string.key_gallery), "[]"));
            for (int i = 0; i < galleryArray.length(); i++) {
                // optString gives "" for a block without a slug, so that block is skipped. The
                // match ignores case, so "Quran-Line" also counts, and each matching block appends
                // its sub categories to one combined list.
                if (galleryArray.getJSONObject(i).optString("slug").equalsIgnoreCase("quran-line")) {
                    // getJSONArray throws when a matching block lacks sub_category. The catch then
                    // ends the whole load, and the rows already added stay.
                    JSONArray lines = galleryArray.getJSONObject(i).getJSONArray("sub_category");
                    for (int j = 0; j < lines.length(); j++) {
                        GalleryCategory line = new GalleryCategory();
                        // Missing keys become empty strings, not null. For example,
                        // {"gallery_category_id":"5"} gives a row with id "5" and name "".
                        line.setId(lines.getJSONObject(j).optString("gallery_category_id"));
                        line.setName(lines.getJSONObject(j).optString("gallery_category_name"));
                        quranLines.add(line);
                    }
                }
            }
        } catch (JSONException e) {
            // A parse failure is only logged, and the dialog still shows whatever rows were read
            // before it.
            Logg.e("DialogQuranLineSelect", e.toString());
        }
    }
}
