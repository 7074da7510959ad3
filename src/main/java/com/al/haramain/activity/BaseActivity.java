package com.al.haramain.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.al.haramain.common.SessionManager;
import com.google.android.material.snackbar.Snackbar;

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
}
