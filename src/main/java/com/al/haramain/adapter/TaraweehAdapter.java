/*
 * Feeds a list view one row per TaraweehModel.Datum, showing its year name in a row_imaam_data
 * layout; count, items and ids all come straight from the list given to the constructor.
 */
package com.al.haramain.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.al.haramain.R;
import com.al.haramain.model.TaraweehModel;

import java.util.List;

/**
 * One row per year, showing its name.
 */
public class TaraweehAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<TaraweehModel.Datum> yearList;

    public TaraweehAdapter(Context context, List<TaraweehModel.Datum> data) {
        // Keeps the caller's list object itself rather than a copy of it.
        yearList = data;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return yearList.size();
    }

    @Override
    public Object getItem(int position) {
        return yearList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A recycled row is reused as it is, and the name is set on every call, so a reused row
        // never keeps an earlier year.
        if (view == null) view = inflater.inflate(R.layout.row_imaam_data, parent, false);
        ((TextView) view.findViewById(R.id.tv_name)).setText(yearList.get(position).getYearName());
        return view;
    }
}
