/*
 * Supplies imaam names to an AdapterView through BaseAdapter: getView reuses a passed row or
 * inflates row_imaam_data, then writes the name at that position into tv_name. Item ids are simply
 * positions.
 */
package com.al.haramain.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.al.haramain.R;
import com.al.haramain.model.ImaamModel;

import java.util.List;

/**
 * One row per imaam, showing his name.
 */
public class ImaamAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<ImaamModel.Datum> imaamList;

    public ImaamAdapter(Context context, List<ImaamModel.Datum> data) {
        imaamList = data;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The list must not be null.
        return imaamList.size();
    }

    @Override
    public Object getItem(int position) {
        return imaamList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A recycled row is reused as is; only its text is reset below.
        if (view == null) view = inflater.inflate(R.layout.row_imaam_data, parent, false);
        ((TextView) view.findViewById(R.id.tv_name)).setText(imaamList.get(position).getImaamName());
        return view;
    }
}
