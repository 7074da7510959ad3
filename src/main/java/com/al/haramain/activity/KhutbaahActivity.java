/*
 * Reads one boolean from the launching intent at creation and uses it to pick the Eid button's
 * label. It passes the same value to each screen its buttons open, while the back image just
 * finishes.
 */
package com.al.haramain.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.al.haramain.R;
import com.al.haramain.common.Logg;
import com.al.haramain.customcontrol.RegularButton;

/* Info: This Activity gives a button panel for moving to the Friday Khutbah and Eid Khutbahs screens.
         The "fromNabawi" extra selects the Eid Khutbahs button label and is passed on to the next screen.

 */

public class KhutbaahActivity extends BaseActivity implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_khutbah_back:
                finish();
                break;
            case R.id.btn_friday_khutbah:
                // Both target screens receive the same fromNabawi value this screen was started
                // with.
                startActivity(new Intent(this, PreviousFridayTranslationActivity.class).putExtra("fromNabawi", fromNabawi));
                break;
            case R.id.btn_eid_khutbahs:
                startActivity(new Intent(this, PreviousEidYearActivity.class).putExtra("fromNabawi", fromNabawi));
                break;
        }
    }

    @BindView(R.id.btn_friday_khutbah)
    RegularButton btnFridayKhutbah;

    @BindView(R.id.btn_eid_khutbahs)
    RegularButton btnEidKhutbahs;

    private final String TAG = getClass().getSimpleName();
    /**
     * Stays false when the intent has no extras. getBoolean also yields false when the key is
     * absent.
     */
    private boolean fromNabawi = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_khutbaah);
        ButterKnife.bind(this);

        try {
            // If extras are null, the exception is caught before any setText, so the Eid button
            // keeps the label from the layout.
            fromNabawi = getIntent().getExtras().getBoolean("fromNabawi");
            Logg.e(TAG, "fromNabawi==>" + fromNabawi);
            if (fromNabawi)
                btnEidKhutbahs.setText(getResources().getString(R.string.eid_khutbahs));
            else
                btnEidKhutbahs.setText(getResources().getString(R.string.previous_eid_khutbahs));
        } catch (Exception e) {
            e.printStackTrace();
        }
        btnFridayKhutbah.setOnClickListener(this);
        btnEidKhutbahs.setOnClickListener(this);
        // The back image is not a bound field, so it is looked up directly here.
        findViewById(R.id.img_khutbah_back).setOnClickListener(this);
    }

}
