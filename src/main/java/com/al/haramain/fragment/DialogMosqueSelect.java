/*
 * Shows a dialog with no title bar and two buttons. Either button starts GpsActivity with a
 * boolean "isFromHaram" extra, which is true for the Haram button and false for the Nabawi one,
 * and then closes the dialog. ButterKnife binds the buttons and click handlers in onCreateView and
 * unbinds them in onDestroyView.
 */
package com.al.haramain.fragment;

import android.app.DialogFragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.al.haramain.R;
import com.al.haramain.activity.GpsActivity;

/**
 * Asks which mosque's GPS places to show and opens GpsActivity for it.
 */
public class DialogMosqueSelect extends DialogFragment {

    @BindView(R.id.btn_gps_haram)
    Button btnHaram;
    @BindView(R.id.btn_gps_nabawi)
    Button btnNabawi;

    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requestFeature has to run before the dialog gets its content view, so it comes before
        // the layout is inflated and returned.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_mosque_selection, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.btn_gps_haram)
    void gpsHaram() {
        openGps(true);
    }

    @OnClick(R.id.btn_gps_nabawi)
    void gpsNabawi() {
        openGps(false);
    }

    /**
     * Both buttons share this path and differ only in the flag, so any new mosque option needs its
     * own handler and its own way to tell GpsActivity apart.
     */
    private void openGps(boolean isFromHaram) {
        startActivity(new Intent(getActivity(), GpsActivity.class).putExtra("isFromHaram", isFromHaram));
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
