/*
 * Builds a mosque landing screen from data cached in mSessionManager. After the activity exists,
 * it sends clicks from eight buttons to onClick and sets bold "live" labels on the watch and
 * listen buttons. It also reads two sub-category ids from the cached mosque JSON and fills an
 * image slider from a cached array of image URLs. onClick opens a matching activity for each
 * button, passing the ids read at setup, fixed flags, or a one-item live audio list built on the
 * spot. The slider auto-cycles between onStart and onStop.
 */
package com.al.haramain.fragment;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;

import com.al.haramain.R;
import com.al.haramain.activity.ImaamsActivity;
import com.al.haramain.activity.KhutbaahActivity;
import com.al.haramain.activity.LiveRadioPlayerActivity;
import com.al.haramain.activity.Muadhins_AdhaanActivity;
import com.al.haramain.activity.PrayertimeActivity;
import com.al.haramain.activity.ShuyookhListActivity;
import com.al.haramain.activity.TaraweehActivity;
import com.al.haramain.activity.YouTubePlayerViewActivity;
import com.al.haramain.common.Logg;
import com.al.haramain.common.Toast;
import com.al.haramain.common.Utils;
import com.al.haramain.model.MediaModel;
import com.daimajia.slider.library.Animations.DescriptionAnimation;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.TextSliderView;

import java.io.Serializable;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HaramFragment extends BaseFragment implements View.OnClickListener, BaseSliderView.OnSliderClickListener {

    private static final String TAG = HaramFragment.class.getSimpleName();

    @BindView(R.id.slider)
    SliderLayout sliderLayout;
    @BindView(R.id.btn_watch_makkah)
    Button btnWatchMakkah;
    @BindView(R.id.btn_listen_makkah)
    Button btnListenMakkah;
    @BindView(R.id.btn_prayer_time_makka)
    Button btnPrayerTime;

    /**
     * Empty until parseJsonResponse fills them. If parsing fails they stay empty and are sent that
     * way to the recitation and taraweeh screens.
     */
    private String IMAAM_ID = "";
    private String TARAWEEH_ID = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_haram, container, false);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both steps need getView(), which only exists after onCreateView has returned. The ids
        // are read during inItView, so they are set before any click can reach onClick.
        inItView();
        sliderLayoutView();
    }

    private void inItView() {

        btnListenMakkah.setOnClickListener(this);
        btnWatchMakkah.setOnClickListener(this);
        btnPrayerTime.setOnClickListener(this);
        // These five buttons are not bound fields, so they are looked up directly in the root
        // view. Like the bound ones, they send clicks to onClick.
        getView().findViewById(R.id.btn_qur_recitation).setOnClickListener(this);
        getView().findViewById(R.id.btn_previous_taraweeh_salaah).setOnClickListener(this);
        getView().findViewById(R.id.btn_friday_khutbahs_traslation).setOnClickListener(this);
        getView().findViewById(R.id.btn_adhaan).setOnClickListener(this);
        getView().findViewById(R.id.btn_daily_salaah_recordings).setOnClickListener(this);

        stringSpannable();
        parseJsonResponse();
    }

    private void parseJsonResponse() {

        try {
            String mosqueData = mSessionManager.getString(getString(R.string.mosque_data));
            JSONObject jsonObject = new JSONObject(mosqueData);
            // Reads entries at indexes 6 and 7 of data[0].sub_category_detail, so the cached list
            // must keep that order. optString returns an empty string when an existing entry lacks
            // sub_category_id. Only a JSONException from parsing the whole string is caught.
            IMAAM_ID = jsonObject.optJSONArray("data").optJSONObject(0).optJSONArray("sub_category_detail").optJSONObject(6).optString("sub_category_id");
            TARAWEEH_ID = jsonObject.optJSONArray("data").optJSONObject(0).optJSONArray("sub_category_detail").optJSONObject(7).optString("sub_category_id");
            Logg.e(TAG, "IMAAM_ID==> " + IMAAM_ID + "Taraweeh_id==> " + TARAWEEH_ID);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Puts the bold live word after each button's text. The span starts at the end of the button
     * text and covers boldText.length()+1 characters, which takes in the space and the live word.
     * With "Watch" (5) and "Live" (4), "Watch Live" is bold from index 5 to 10.
     */
    private void stringSpannable() {

        String boldText = getResources().getString(R.string.live);
        String btnOneString = getResources().getString(R.string.friday_khutbahs_with_traslation);
        String btnTwoString = getResources().getString(R.string.watch_makkah_live);
        String btnThreeString = getResources().getString(R.string.listen_makkah_live);

        SpannableString btnOneSpannableString = new SpannableString(boldText + " " + btnOneString);
        btnOneSpannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, boldText.length(), 0);

        SpannableString btnTwoSpannableString = new SpannableString(btnTwoString + " " + boldText);
        btnTwoSpannableString.setSpan(new StyleSpan(Typeface.BOLD), btnTwoString.length(), btnTwoString.length() + boldText.length() + 1, 0);
        btnWatchMakkah.setText(btnTwoSpannableString);

        SpannableString btnThreeSpannableString = new SpannableString(btnThreeString + " " + boldText);
        btnThreeSpannableString.setSpan(new StyleSpan(Typeface.BOLD), btnThreeString.length(), btnThreeString.length() + boldText.length() + 1, 0);
        btnListenMakkah.setText(btnThreeSpannableString);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_watch_makkah:
                startActivity(new Intent(getActivity(), YouTubePlayerViewActivity.class)
                        .putExtra("fromHaram", true));
                break;
            case R.id.btn_listen_makkah:

                // Plays the audio_url from the cached category JSON as a one-item list in the
                // radio player. A missing or empty URL shows a no-data toast and returns without
                // launching anything. LinkedList is Serializable, which lets the list travel as an
                // intent extra.
                List<MediaModel> mediaItems = new LinkedList<>();
                try {

                    String categoryDetail = mSessionManager.getString(getString(R.string.key_masjid_an_haram));
                    JSONObject json = new JSONObject(categoryDetail);
                    String mediaUrl = json.optString("audio_url");
                    if (Utils.isNullString(mediaUrl)) {
                        Toast.show(getActivity(), getString(R.string.toast_no_data), Toast.ToastType.ALERT);
                        return;
                    }
                    mediaItems.add(new MediaModel("0",
                            mediaUrl,
                            getString(R.string.lbl_radio_makkah1),
                            getString(R.string.channel_haram),
                            getString(R.string.channel_haram),
                            false,
                            false,
                            ""));

                    Intent mIntent = new Intent(getActivity(), LiveRadioPlayerActivity.class);
                    mIntent.putExtra("data", (Serializable) mediaItems);
                    mIntent.putExtra("from", true);
                    startActivity(mIntent);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
            case R.id.btn_adhaan:
                // The adhaan, khutbah and prayer-time screens all get fromNabawi=false from this
                // fragment.
                startActivity(new Intent(getActivity(), Muadhins_AdhaanActivity.class).putExtra("fromNabawi",false));
                break;
            case R.id.btn_qur_recitation:
                startActivity(new Intent(getActivity(), ImaamsActivity.class).putExtra("sub_category_id", IMAAM_ID));
                break;
            case R.id.btn_previous_taraweeh_salaah:
                startActivity(new Intent(getActivity(), TaraweehActivity.class).putExtra("sub_category_id", TARAWEEH_ID));
                break;
            case R.id.btn_friday_khutbahs_traslation:
                startActivity(new Intent(getActivity(), KhutbaahActivity.class).putExtra("fromNabawi",false));
                break;
            case R.id.btn_daily_salaah_recordings:
                // HomeFragment sends this same flag 1 and "makkah" pair from its daily salaah
                // haram button.
                Intent _salaahIntent = new Intent(getActivity(), ShuyookhListActivity.class);
                _salaahIntent.putExtra("flag", 1);
                _salaahIntent.putExtra("shuyook_name", "makkah");
                startActivity(_salaahIntent);
                break;
            case R.id.btn_prayer_time_makka:
                startActivity(new Intent(getActivity(), PrayertimeActivity.class).putExtra("fromNabawi",false));
                break;
            default:
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Starts slide rotation again when the fragment shows once more.
        sliderLayout.startAutoCycle();
    }

    @Override
    public void onStop() {
        // Rotation stops before super.onStop, so the slider does not cycle while the screen is
        // hidden.
        sliderLayout.stopAutoCycle();
        super.onStop();
    }

    /**
     * Each URL from the cached array is stored under the key "<mosque name>,<index>", for example
     * "<name>,0". Because the keys differ, duplicate URLs still get their own slide. The caption
     * is the part of the key before the first comma. HashMap iteration order is unspecified, so
     * slides may not follow the order of the array.
     */
    private void sliderLayoutView() {
        HashMap<String, String> file_maps = new HashMap<String, String>();

        try {
            String catImages = mSessionManager.getString(getString(R.string.key_cat_images_1));
            JSONArray objArray = new JSONArray(catImages);

            for (int i = 0; i < objArray.length(); i++) {
                Log.e(TAG, objArray.get(i).toString());
                file_maps.put(getString(R.string.masjid_an_haram) + "," + i, objArray.get(i).toString());
            }

            for (String name : file_maps.keySet()) {
                TextSliderView textSliderView = new TextSliderView(getActivity());
                textSliderView
                        .description(name.split(",")[0])
                        .image(file_maps.get(name))
                        .setScaleType(BaseSliderView.ScaleType.Fit)
                        .setOnSliderClickListener(this);

                sliderLayout.addSlider(textSliderView);
            }

            sliderLayout.setPresetTransformer(SliderLayout.Transformer.Fade);
            sliderLayout.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
            sliderLayout.setCustomAnimation(new DescriptionAnimation());
            // Sets the automatic cycle period in milliseconds, so 5000 shows each slide for five
            // seconds.
            sliderLayout.setDuration(5000);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Every slide registers this fragment as its click listener, but a tap has no effect.
     */
    @Override
    public void onSliderClick(BaseSliderView slider) {

    }
}
