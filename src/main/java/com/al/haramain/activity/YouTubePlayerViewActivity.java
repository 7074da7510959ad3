package com.al.haramain.activity;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import com.al.haramain.R;
import com.al.haramain.common.Toast;

/**
 * Plays the live video of one mosque: the video_url that SplashActivity stored for Masjid al-Haram
 * ("fromHaram" true) or video_url1 for Masjid an-Nabawi.
 */
public class YouTubePlayerViewActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube_player);
        boolean fromHaram = getIntent().getBooleanExtra("fromHaram", false);
        ((TextView) findViewById(R.id.tv_title)).setText(fromHaram ? R.string.live_haram : R.string.live_nabawi);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        String url = mSessionManager.getString(getString(fromHaram ? R.string.video_url : R.string.video_url1));
        // SplashActivity stores "" for a mosque without a video_url.
        if (TextUtils.isEmpty(url)) {
            Toast.show(this, getString(R.string.toast_no_video), Toast.ToastType.ALERT);
            return;
        }
        VideoView videoView = findViewById(R.id.video_view);
        videoView.setMediaController(new MediaController(this));
        videoView.setVideoURI(Uri.parse(url));
        videoView.start();
    }
}
