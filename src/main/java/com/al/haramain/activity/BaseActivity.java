package com.al.haramain.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.al.haramain.common.SessionManager;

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
}
