/*
 * Shows a menu of category buttons and opens AdhaanMuadhinsDetailActivity with a "sub_category_id"
 * string extra for the button tapped. onCreate reads the boolean "fromNabawi" extra once; when it
 * is true, four of the six category buttons are hidden. The same flag picks which id the two
 * always-visible buttons send, so it has to be set before any click is handled. The activity
 * itself handles every click through a single switch on the view id. The back image closes the
 * screen.
 */
package com.al.haramain.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.al.haramain.R;
import com.al.haramain.common.Logg;
import com.al.haramain.customcontrol.RegularButton;

public class Muadhins_AdhaanActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.img_muadhins_back)
    ImageView imgMuadhinsBack;
    @BindView(R.id.toolbar_muadhins_aadhan)
    Toolbar toolbarMuadhinsAadhan;
    @BindView(R.id.btn_adhaan)
    RegularButton btnAdhaan;
    @BindView(R.id.btn_takbeerat)
    RegularButton btnTakbeerat;
    @BindView(R.id.btn_janazaah)
    RegularButton btnJanazaah;
    @BindView(R.id.btn_tableegh)
    RegularButton btnTableegh;
    @BindView(R.id.btn_interviews)
    RegularButton btnInterviews;
    @BindView(R.id.btn_talbiyah)
    RegularButton btnTalbiyah;

    /**
     * Built from the runtime class, so a subclass would log under its own name.
     */
    private final String TAG = this.getClass().getSimpleName();
    /**
     * Stays false when the extra is absent or reading it throws; the screen then shows all six
     * buttons and sends the ids of the non-Nabawi branch.
     */
    private boolean fromNabawi = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_muadhins_aadhan);
        ButterKnife.bind(this);


        try {
            // getExtras returns null when the intent carries no extras; the NullPointerException
            // that follows is caught below and leaves the flag false. A missing key also gives
            // false.
            fromNabawi = getIntent().getExtras().getBoolean("fromNabawi");
            Logg.e(TAG, "fromNabawi==>" + fromNabawi);

            // Both branches set visibility explicitly, so the result does not depend on what the
            // layout declares.
            if(fromNabawi){
                btnJanazaah.setVisibility(View.GONE);
                btnTableegh.setVisibility(View.GONE);
                btnInterviews.setVisibility(View.GONE);
                btnTalbiyah.setVisibility(View.GONE);
            }else {
                btnJanazaah.setVisibility(View.VISIBLE);
                btnTableegh.setVisibility(View.VISIBLE);
                btnInterviews.setVisibility(View.VISIBLE);
                btnTalbiyah.setVisibility(View.VISIBLE);
            }

        }catch (Exception e){
            e.printStackTrace();
        }
        // Every button gets this activity as its listener, hidden ones included, so the switch in
        // onClick sees each bound id.
        imgMuadhinsBack.setOnClickListener(this);
        btnAdhaan.setOnClickListener(this);
        btnTakbeerat.setOnClickListener(this);
        btnJanazaah.setOnClickListener(this);
        btnTableegh.setOnClickListener(this);
        btnInterviews.setOnClickListener(this);
        btnTalbiyah.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // An id with no matching case does nothing.
        switch (v.getId()){
            case R.id.img_muadhins_back:
                finish();
                break;

            // The id depends on the flag: Adhaan sends "13" when fromNabawi is true and "4"
            // otherwise; Takbeerat below sends "15" or "6" in the same way.
            case R.id.btn_adhaan:
                if(fromNabawi) {
                    startActivity(new Intent(this, AdhaanMuadhinsDetailActivity.class).putExtra("sub_category_id", "13"));
                }else{
                    startActivity(new Intent(this, AdhaanMuadhinsDetailActivity.class).putExtra("sub_category_id", "4"));
                }
                break;


            case R.id.btn_takbeerat:
                if(fromNabawi) {
                    startActivity(new Intent(this, AdhaanMuadhinsDetailActivity.class).putExtra("sub_category_id", "15"));
                }else{
                    startActivity(new Intent(this, AdhaanMuadhinsDetailActivity.class).putExtra("sub_category_id", "6"));
                }
                break;

            // These four buttons always send the same id whatever the flag says; they are visible
            // only when fromNabawi is false.
            case R.id.btn_janazaah:
                startActivity(new Intent(this, AdhaanMuadhinsDetailActivity.class).putExtra("sub_category_id", "38"));
                break;

            case R.id.btn_tableegh:
                startActivity(new Intent(this, AdhaanMuadhinsDetailActivity.class).putExtra("sub_category_id", "39"));
                break;

            case R.id.btn_interviews:
                startActivity(new Intent(this, AdhaanMuadhinsDetailActivity.class).putExtra("sub_category_id", "40"));
                break;

            case R.id.btn_talbiyah:
                startActivity(new Intent(this, AdhaanMuadhinsDetailActivity.class).putExtra("sub_category_id", "41"));
                break;
        }
    }
}
