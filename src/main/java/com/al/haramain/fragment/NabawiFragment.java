/*
 * Builds the Masjid an-Nabawi home screen: it inflates the layout, wires ten buttons to one click
 * handler, and fills an image slider from data cached in the session. onActivityCreated runs
 * inItView, which styles the three live buttons and parses cached mosque JSON into three
 * sub-category IDs, and then runs sliderLayoutView. onClick later reads those IDs and starts one
 * activity per button with the extras that activity needs. onStart and onStop start and stop the
 * slider's auto-cycling, so it only cycles between those two callbacks.
 */
package com.al.haramain.fragment;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;

import com.al.haramain.R;
import com.al.haramain.activity.GpsActivity;
import com.al.haramain.activity.ImaamsActivity;
import com.al.haramain.activity.KhutbaahActivity;
import com.al.haramain.activity.LiveRadioPlayerActivity;
import com.al.haramain.activity.Muadhins_AdhaanActivity;
import com.al.haramain.activity.PrayertimeActivity;
import com.al.haramain.activity.SelectLanguageActivity;
import com.al.haramain.activity.ShuyookhListActivity;
import com.al.haramain.activity.TaraweehActivity;
import com.al.haramain.activity.YouTubePlayerViewActivity;
import com.al.haramain.common.Logg;
import com.al.haramain.common.SessionManager;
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

/**
 * Serves as the click listener for every button and as the slider's click listener for each slide.
 */
public class NabawiFragment extends BaseFragment implements View.OnClickListener, BaseSliderView.OnSliderClickListener {
    @BindView(R.id.slider)
    SliderLayout sliderLayout;
    @BindView(R.id.btn_friday_traslation_live)
    Button btnFridayTralationLive;
    @BindView(R.id.btn_watch_madinah)
    Button btnWatchMadinah;
    @BindView(R.id.btn_listen_madinah)
    Button btnListenMadinah;
    @BindView(R.id.btn_gps_nabawi)
    Button btnGpsNabawi;
    @BindView(R.id.btn_prayer_time_madeenah)
    Button btnPrayerTime;

    private static final String TAG = NabawiFragment.class.getSimpleName();
    /**
     * Sub-category IDs filled by parseJsonResponse. They stay empty strings if the cached JSON
     * cannot be parsed, and are then sent unchanged as intent extras.
     */
    private String IMAAM_ID = "";
    private String TARAWEEH_ID = "";
    private String SUB_CATEGORY_ID = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_nabawi, container, false);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Setup needs both the inflated view and the bound button fields, since inItView
        // dereferences them directly; the slider is built after the buttons are wired.
        super.onActivityCreated(savedInstanceState);
        inItView();
        sliderLayoutView();
    }

    /**
     * Registers this fragment as listener on all ten buttons, then styles the live labels and
     * loads the IDs used by onClick.
     */
    private void inItView() {
        btnFridayTralationLive.setOnClickListener(this);
        btnListenMadinah.setOnClickListener(this);
        btnWatchMadinah.setOnClickListener(this);
        btnGpsNabawi.setOnClickListener(this);
        btnPrayerTime.setOnClickListener(this);
        // These five buttons have no bound field, so they are looked up in the fragment's root
        // view, which exists because onCreateView has already returned it.
        getView().findViewById(R.id.btn_qur_recitation).setOnClickListener(this);
        getView().findViewById(R.id.btn_previous_taraweeh_salaah).setOnClickListener(this);
        getView().findViewById(R.id.btn_friday_khutbahs_traslation).setOnClickListener(this);
        getView().findViewById(R.id.btn_adhaan).setOnClickListener(this);
        getView().findViewById(R.id.btn_daily_salaah_recordings).setOnClickListener(this);
        stringSpannable();
        parseJsonResponse();
    }

    /**
     * Reads the cached mosque JSON string and walks data[1].sub_category_detail, taking
     * sub_category_id from entries 6, 7 and 0. optString yields an empty string when the key is
     * absent, so a missing field leaves that ID empty rather than throwing.
     */
    private void parseJsonResponse() {
        try {
            // A JSONException here, for example when the stored string is not valid JSON, is
            // caught below and leaves all three IDs at their previous values.
            String mosque_data = mSessionManager.getString(getString(R.string.mosque_data));
            JSONObject mosque = new JSONObject(mosque_data);
            IMAAM_ID = mosque.optJSONArray("data").optJSONObject(1).optJSONArray("sub_category_detail").optJSONObject(6).optString("sub_category_id");
            TARAWEEH_ID = mosque.optJSONArray("data").optJSONObject(1).optJSONArray("sub_category_detail").optJSONObject(7).optString("sub_category_id");
            SUB_CATEGORY_ID = mosque.optJSONArray("data").optJSONObject(1).optJSONArray("sub_category_detail").optJSONObject(0).optString("sub_category_id");
            Logg.e(TAG, "IMAAM_ID==> " + IMAAM_ID + "Taraweeh_id==> " + TARAWEEH_ID + "==Language_id==" + SUB_CATEGORY_ID);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Joins the live label with each button title and bolds only the live part, putting it first
     * on the Friday button and last on the two Madinah buttons.
     */
    private void stringSpannable() {
        String live = getResources().getString(R.string.live);
        String btnOneString = getResources().getString(R.string.live_friday_khutbahs_with_traslation);
        String btnTwoString = getResources().getString(R.string.watch_madinah_live);
        String btnThreeString = getResources().getString(R.string.listen_madinah_live);
        SpannableString btnOneSpannableString = new SpannableString(live + " " + btnOneString);
        // Bolds characters 0 to live.length(), the prefix before the joining space; with a
        // four-letter label that is indices 0 to 4.
        btnOneSpannableString.setSpan(
                new StyleSpan(Typeface.BOLD),
                0,
                live.length(),
                0);
        btnFridayTralationLive.setText(btnOneSpannableString);
        // Title comes first here, so the bold range starts at the title's end and includes the
        // space: a five-letter title and four-letter label give "XXXXX LIVE", bold from 5 to 10,
        // the full length.
        SpannableString btnTwoSpannableString = new SpannableString(btnTwoString + " " + live);
        btnTwoSpannableString.setSpan(
                new StyleSpan(Typeface.BOLD),
                btnTwoString.length(),
                btnTwoString.length() + live.length() + 1,
                0);
        btnWatchMadinah.setText(btnTwoSpannableString);
        SpannableString btnThreeSpannableString = new SpannableString(btnThreeString + " " + live);
        btnThreeSpannableString.setSpan(
                new StyleSpan(Typeface.BOLD),
                btnThreeString.length(),
                btnThreeString.length() + live.length() + 1,
                0);
        btnListenMadinah.setText(btnThreeSpannableString);
    }

    /**
     * Maps each button ID to one target activity; the ID-based buttons pass the sub-category IDs
     * loaded earlier, the others pass fixed flags the target reads.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_qur_recitation:
                startActivity(new Intent(getActivity(), ImaamsActivity.class)
                        .putExtra("sub_category_id", IMAAM_ID));
                break;
            case R.id.btn_previous_taraweeh_salaah:
                startActivity(new Intent(getActivity(), TaraweehActivity.class)
                        .putExtra("sub_category_id", TARAWEEH_ID));
                break;
            case R.id.btn_friday_khutbahs_traslation:
                startActivity(new Intent(getActivity(), KhutbaahActivity.class)
                        .putExtra("fromNabawi", true));
                break;
            case R.id.btn_adhaan:
                startActivity(new Intent(getActivity(), Muadhins_AdhaanActivity.class)
                        .putExtra("fromNabawi", true));
                break;
            case R.id.btn_daily_salaah_recordings:
                // Passes flag 2 and the name "Madeenah" so the list activity can select its
                // content.
                Intent _salaahIntent = new Intent(getActivity(), ShuyookhListActivity.class);
                _salaahIntent.putExtra("flag", 2);
                _salaahIntent.putExtra("shuyook_name", "Madeenah");
                startActivity(_salaahIntent);
                break;
            case R.id.btn_friday_traslation_live:
                Intent intent = new Intent(getActivity(), SelectLanguageActivity.class);
                // Sends "from" false together with the Friday-translation sub-category ID.
                intent.putExtra("from", false);
                intent.putExtra("sub_category_id", SUB_CATEGORY_ID);
                startActivity(intent);
                break;
            case R.id.btn_watch_madinah:
                startActivity(new Intent(getActivity(), YouTubePlayerViewActivity.class)
                        .putExtra("fromHaram", false));
                break;
            case R.id.btn_listen_madinah:
                // Builds a one-item playlist from the cached audio_url and hands it to the radio
                // player.
                List<MediaModel> mediaItems = new LinkedList<>();
                try {
                    String category_detail = mSessionManager.getString(getString(R.string.key_masjid_an_nabawi));
                    JSONObject category = new JSONObject(category_detail);
                    String mediaUrl = category.optString("audio_url");
                    // With no stream URL the user sees a no-data toast and the method returns
                    // before any activity starts.
                    if (Utils.isNullString(mediaUrl)) {
                        Toast.show(getActivity(), getString(R.string.toast_no_data), Toast.ToastType.ALERT);
                        return;
                    }
                    // Fixed ID "0" with the URL and the radio and channel labels; the remaining
                    // arguments are constants.
                    MediaModel data = new MediaModel("0",
                            mediaUrl,
                            getString(R.string.lbl_radio_madeenah1),
                            getString(R.string.channel_nabawi),
                            getString(R.string.channel_nabawi), false, false, "");
                    mediaItems.add(data);
                    Intent mIntent = new Intent(getActivity(), LiveRadioPlayerActivity.class);
                    // The list is cast to Serializable so Intent can carry it; LinkedList
                    // implements Serializable.
                    mIntent.putExtra("data", (Serializable) mediaItems);
                    mIntent.putExtra("from", false);
                    startActivity(mIntent);
                } catch (JSONException e) {
                    // An unparseable cached category string ends the click silently with no
                    // activity started.
                    e.printStackTrace();
                }
                break;
            case R.id.btn_gps_nabawi:
                Intent gpsIntent = new Intent(getActivity(), GpsActivity.class);
                // Tells the GPS screen this request did not come from the Haram screen.
                gpsIntent.putExtra("isFromHaram", false);
                startActivity(gpsIntent);
                break;
            case R.id.btn_prayer_time_madeenah:
                startActivity(new Intent(getActivity(), PrayertimeActivity.class).putExtra("fromNabawi", true));
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Auto-cycling starts again when the fragment shows once more.
        sliderLayout.startAutoCycle();
    }

    @Override
    public void onStop() {
        // Auto-cycling is stopped before the superclass runs its stop handling, matching the start
        // in onStart.
        sliderLayout.stopAutoCycle();
        super.onStop();
    }

    @Override
    public void onSliderClick(BaseSliderView slider) {
    }

    /**
     * Builds one text slide per image URL from the cached category-images JSON array, labels each
     * with the mosque name, and sets the fade transition, bottom-centre indicator and description
     * animation.
     */
    private void sliderLayoutView() {
        try {
            HashMap<String, String> file_maps = new HashMap<>();
            String final_cat_images = mSessionManager.getString(getString(R.string.key_cat_images_2));
            JSONArray _catImages = new JSONArray(final_cat_images);
            for (int i = 0; i < _catImages.length(); i++) {
                Log.e(TAG, _catImages.get(i).toString());
                // Appending ",i" keeps every key unique, so two equal URLs still give two slides;
                // "masjid,0" and "masjid,1" both map to their own URL.
                file_maps.put(getString(R.string.masjid_an_nabawi) + "," + i, _catImages.get(i).toString());
            }
            // HashMap iteration order is not the array order, so slides may appear in any order.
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
            // Sets the slider's duration to 5000 ms, that is 5 seconds.
            sliderLayout.setDuration(5000);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
