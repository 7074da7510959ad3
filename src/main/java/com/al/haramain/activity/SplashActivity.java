/*
 * Loads the mosque list at start-up, stores it in the session, then moves to the home screen.
 * Without a network it shows a toast and closes after two seconds. With a network it requests the
 * list as type 0. getApiResponse reads the raw body as JSON, saves the whole text and each
 * mosque's parts under string-resource keys, and launches HomeActivity. A read or parse failure
 * shows a toast and closes instead.
 */
package com.al.haramain.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.al.haramain.R;
import com.al.haramain.common.AppController;
import com.al.haramain.common.Utils;
import com.al.haramain.restapi.ApiRequest;
import com.al.haramain.restapi.ApiResponseInterface;
import com.al.haramain.restapi.ApiResponseManager;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends BaseActivity implements ApiResponseInterface {

    private static final String TAG = SplashActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        if (Utils.isNetworkAvailable(SplashActivity.this)) {
            new ApiRequest(this, AppController.getApiInterface().getMosqueList(), 0,
                    false, this);
        } else {
            Toast.makeText(SplashActivity.this, getString(R.string.toast_no_internet), Toast.LENGTH_LONG).show();
            // The delay gives the toast time to be seen before the activity closes; 2000 ms is two
            // seconds.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 2000);
        }
    }

    @Override
    public void getApiResponse(ApiResponseManager apiResponse) {
        switch (apiResponse.type) {
            case 0:
                ResponseBody body = (ResponseBody) apiResponse.response;
                try {
                    // The body can be read only once, so the text is kept in a local variable for
                    // both logging and storing.
                    String response = body.string();
                    Log.e(TAG, "Response " + response);
                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray objJson = jsonObject.getJSONArray("data");
                    // The full response is saved before any indexing, so it stays stored even when
                    // the lines below throw.
                    mSessionManager.setString(getString(R.string.mosque_data), response);
                    // Index 0 is stored as Masjid al-Haram and index 1 as an-Nabawi. Fewer than
                    // two objects, or a missing cat_image array, throws JSONException, and the
                    // splash then tells so and closes.
                    mSessionManager.setString(getString(R.string.key_masjid_an_haram), objJson.getJSONObject(0).toString());
                    mSessionManager.setString(getString(R.string.key_masjid_an_nabawi), objJson.getJSONObject(1).toString());
                    mSessionManager.setString(getString(R.string.key_cat_images_1), objJson.getJSONObject(0).getJSONArray("cat_image").toString());
                    mSessionManager.setString(getString(R.string.key_cat_images_2), objJson.getJSONObject(1).getJSONArray("cat_image").toString());
                    // optString returns an empty string when video_url is absent, so a missing URL
                    // does not stop start-up.
                    mSessionManager.setString(getString(R.string.video_url), objJson.getJSONObject(0).optString("video_url"));
                    mSessionManager.setString(getString(R.string.video_url1), objJson.getJSONObject(1).optString("video_url"));
                    // Calling finish after starting HomeActivity removes the splash from the back
                    // stack, so pressing back does not return here.
                    startActivity(new Intent(SplashActivity.this, HomeActivity.class));
                    finish();
                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(SplashActivity.this, getString(R.string.toast_something_wrong), Toast.LENGTH_LONG).show();
                    finish();
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(SplashActivity.this, getString(R.string.toast_something_wrong), Toast.LENGTH_LONG).show();
                    finish();
                }
                break;
        }
    }
}
