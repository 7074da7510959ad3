/*
 * Supplies muadhin names to an AdapterView through BaseAdapter, using the same row_imaam_data
 * layout as the imaam list: getView reuses or inflates a row and writes the name at that position
 * into tv_name.
 */
package com.al.haramain.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.al.haramain.R;
import com.al.haramain.model.MuadhinsModel;

import java.util.List;

/**
 * One row per muadhin, showing his name.
 */
public class MuadhinsAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<MuadhinsModel.Datum> muadhinsList;

    public MuadhinsAdapter(Context context, List<MuadhinsModel.Datum> data) {
        muadhinsList = data;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The list must not be null.
        return muadhinsList.size();
    }

    @Override
    public Object getItem(int position) {
        return muadhinsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids move when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Only inflates when no row is passed in; a recycled row keeps its layout and just gets
        // new text.
        if (view == null) view = inflater.inflate(R.layout.row_imaam_data, parent, false);
        ((TextView) view.findViewById(R.id.tv_name)).setText(muadhinsList.get(position).getMName());
        return view;
    }
}
