/*
 * Stores both live-video URLs in SessionManager, then opens YouTubePlayerViewActivity with
 * fromHaram false. It expects the Nabawi title and playback started on the second URL, stored
 * under video_url1, and expects the back icon to finish the activity. Storing both keys shows
 * which one the false flag picks.
 */
package com.al.haramain.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import android.widget.VideoView;

import com.al.haramain.R;
import com.al.haramain.common.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class YouTubePlayerViewActivityTest {

    @Test
    public void playsTheLiveVideoThatTheSplashStoredForTheMosque() {
        android.content.Context app = RuntimeEnvironment.getApplication();
        // As SplashActivity stores them from the mosque list.
        SessionManager.getInstance().setString(app.getString(R.string.video_url), "http://127.0.0.1:8080/files/haram_live.mp4");
        SessionManager.getInstance().setString(app.getString(R.string.video_url1), "http://127.0.0.1:8080/files/nabawi_live.mp4");
        YouTubePlayerViewActivity player = Robolectric.buildActivity(YouTubePlayerViewActivity.class,
                new Intent().putExtra("fromHaram", false)).setup().get();
        assertEquals("Masjid an-Nabawi live", ((TextView) player.findViewById(R.id.tv_title)).getText().toString());
        // Robolectric's ShadowVideoView records the URI it was given and the last playback call
        // instead of playing. START means start() was called.
        ShadowVideoView video = shadowOf((VideoView) player.findViewById(R.id.video_view));
        assertEquals("http://127.0.0.1:8080/files/nabawi_live.mp4", video.getVideoURIString());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        player.findViewById(R.id.iv_back).performClick();
        assertTrue(player.isFinishing());
    }
}
