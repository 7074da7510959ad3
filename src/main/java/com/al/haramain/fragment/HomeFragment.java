/*
 * Shows the home screen. It sends clicks to onClick from the two mosque images, two daily-salaah
 * buttons, seven link and mail icons and a location button, then loads the first cached image of
 * each mosque into the two images with Picasso. When a mosque or salaah option is tapped, onClick
 * saves the choice in mSessionManager under playing_from, then either replaces the content frame
 * with a mosque fragment or opens the salaah list. Web icons go through socialUrl, which turns a
 * URL string into an intent. The mail icon either opens a send intent in the mail app or asks
 * Utils to install that app.
 */
package com.al.haramain.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.al.haramain.R;
import com.al.haramain.activity.ShuyookhListActivity;
import com.al.haramain.common.Utils;
import com.squareup.picasso.Picasso;

import java.net.URISyntaxException;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;

public class HomeFragment extends BaseFragment implements View.OnClickListener {

    private static final String TAG = HomeFragment.class.getSimpleName();
    private ImageView imgHaram;
    private ImageView imgNabawi;
    /**
     * Package name used both to check that the mail app is installed and to restrict the send
     * intent to that app.
     */
    public static final String GMAIL = "com.google.android.gm";
    /**
     * Holds the intent most recently built by socialUrl. If parsing fails it keeps its previous
     * value.
     */
    private Intent intent = null;

    private HashMap<String, String> imageList1 = new HashMap<String, String>();
    private HashMap<String, String> imageList2 = new HashMap<String, String>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        inItView();
    }

    private void inItView() {

        imgHaram = (ImageView) getView().findViewById(R.id.img_mjd_haram);
        imgHaram.setOnClickListener(this);
        imgNabawi = (ImageView) getView().findViewById(R.id.img_mjd_nabawi);
        imgNabawi.setOnClickListener(this);

        getView().findViewById(R.id.btn_daily_salaah_haram).setOnClickListener(this);
        getView().findViewById(R.id.btn_daily_salaah_nabawi).setOnClickListener(this);

        getView().findViewById(R.id.img_face_book).setOnClickListener(this);
        getView().findViewById(R.id.img_twitter).setOnClickListener(this);
        getView().findViewById(R.id.img_you_tube).setOnClickListener(this);
        getView().findViewById(R.id.img_instagram).setOnClickListener(this);
        getView().findViewById(R.id.img_snap_chat).setOnClickListener(this);
        getView().findViewById(R.id.img_mail).setOnClickListener(this);
        getView().findViewById(R.id.img_world).setOnClickListener(this);
        getView().findViewById(R.id.btn_gps_haramain).setOnClickListener(this);

        // Only element 0 of each cached array is shown. An empty array makes get(0) throw
        // JSONException, which is caught below. If the haram array fails, the nabawi image is not
        // loaded either.
        try {
            String haramImages = mSessionManager.getString(getString(R.string.key_cat_images_1));
            JSONArray objArray1 = new JSONArray(haramImages);
            String haramUrl = objArray1.get(0).toString();
            Picasso.with(getActivity()).load(haramUrl).into(imgHaram);
            Log.e(TAG, haramUrl);

            String nabawiImages = mSessionManager.getString(getString(R.string.key_cat_images_2));
            JSONArray objArray2 = new JSONArray(nabawiImages);
            String nabawiUrl = objArray2.get(0).toString();
            Picasso.with(getActivity()).load(nabawiUrl).into(imgNabawi);
            Log.e(TAG, nabawiUrl);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_gps_haramain:
                DialogMosqueSelect newFragment = new DialogMosqueSelect();
                // show takes the activity's platform FragmentManager rather than a support one, so
                // DialogMosqueSelect has to be a platform dialog fragment.
                newFragment.show(getActivity().getFragmentManager(), "DialogMosqueSelect");
                break;
            case R.id.img_mjd_haram:
                try {
                    // The chosen mosque is stored before the fragments are swapped, and
                    // addToBackStack lets Back return to this screen. Any exception from the
                    // transaction is only printed.
                    mSessionManager.setString(getString(R.string.playing_from), getString(R.string.masjid_an_haram));
                    FragmentManager manager = getFragmentManager();
                    FragmentTransaction transaction = manager.beginTransaction();
                    transaction.replace(R.id.frame_layout, new HaramFragment());
                    transaction.addToBackStack(null);
                    transaction.commit();
                } catch (Exception e){
                    e.printStackTrace();
                }
                break;
            case R.id.img_mjd_nabawi:
                try {
                    mSessionManager.setString(getString(R.string.playing_from), getString(R.string.masjid_an_nabawi));
                    FragmentManager manager = getFragmentManager();
                    FragmentTransaction transaction = manager.beginTransaction();
                    transaction.replace(R.id.frame_layout, new NabawiFragment());
                    transaction.addToBackStack(null);
                    transaction.commit();
                } catch (Exception e){
                    e.printStackTrace();
                }
                break;
            case R.id.btn_daily_salaah_haram:
                mSessionManager.setString(getString(R.string.playing_from), getString(R.string.daily_salaah_haram));
                Intent _salaahIntent = new Intent(getActivity(), ShuyookhListActivity.class);
                // The flag and shuyook_name pair differs per mosque: 1 with "makkah" here, and 2
                // with "Madeenah" below.
                _salaahIntent.putExtra("flag", 1);
                _salaahIntent.putExtra("shuyook_name", "makkah");
                startActivity(_salaahIntent);
                break;
            case R.id.btn_daily_salaah_nabawi:
                mSessionManager.setString(getString(R.string.playing_from), getString(R.string.daily_salaah_nabawi));
                Intent _salaahIntentNabawi = new Intent(getActivity(), ShuyookhListActivity.class);
                _salaahIntentNabawi.putExtra("flag", 2);
                _salaahIntentNabawi.putExtra("shuyook_name", "Madeenah");
                startActivity(_salaahIntentNabawi);
                break;

            case R.id.img_face_book:
                socialUrl("https://www.facebook.com/sampleapp.page/");
                break;
            case R.id.img_twitter:
                socialUrl("https://twitter.com/SampleAppPage");
                break;
            case R.id.img_you_tube:
                socialUrl("https://www.youtube.com/user/sampleapppage");
                break;
            case R.id.img_instagram:
                socialUrl("https://www.instagram.com/sampleapp_page/");
                break;
            case R.id.img_snap_chat:
                socialUrl("https://www.snapchat.com/add/sampleapppage");
                break;
            case R.id.img_mail:
                try {
                    // If the mail package is missing, the user is sent to install it and nothing
                    // is composed. Otherwise a send intent limited to that package opens with the
                    // support recipient already filled in. An ActivityNotFoundException is only
                    // printed.
                    if (!Utils.isPackageInstalled(GMAIL, getActivity().getPackageManager()))
                        Utils.installApp(getActivity(), GMAIL);
                    else {
                        Intent shareIntent2 = new Intent(Intent.ACTION_SEND);
                        shareIntent2.setPackage(GMAIL);
                        shareIntent2.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@sampleapp.example"});
                        shareIntent2.setType("text/*");
                        startActivity(shareIntent2);
                    }
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.img_world:
                socialUrl("http://www.sampleapp.example");
                break;
            default:
                break;
        }
    }

    private void socialUrl(String url) {
        try {
            // Intent.getIntent parses the string as an intent URI, so a plain web URL becomes an
            // ACTION_VIEW intent carrying that data. The result is then passed through
            // Utils.getURL before launch.
            intent = Utils.getURL(Intent.getIntent(url));
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        startActivity(intent);
    }
}
