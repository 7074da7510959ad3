package com.al.haramain.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.al.haramain.common.SessionManager;
import com.google.android.material.snackbar.Snackbar;

import java.io.Serializable;

/**
 * The app's base screen: every screen reads and writes saved values through mSessionManager.
 */
public class BaseActivity extends AppCompatActivity {

    protected SessionManager mSessionManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSessionManager = SessionManager.getInstance();
    }

    /** Shows a message to the user at the bottom of the given view's screen. */
    public void showMessage(View view, String message) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
    }

    /** The Serializable extra under key, read the way the running Android version expects. */
    public <T extends Serializable> Serializable getSerializableExtraCompat(Intent intent, String key, Class<T> type) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? intent.getSerializableExtra(key, type) : intent.getSerializableExtra(key);
    }
}
