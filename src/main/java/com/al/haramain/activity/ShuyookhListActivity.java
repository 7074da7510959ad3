/*
 * Lists the shuyookh for one of two mosques and opens a salaah list for the chosen row. inItView
 * reads the name and location flag from the intent and sets the toolbar title: flag 1 gives the
 * Makkah title and any other value gives Madinah. It also fetches the full shuyookh list as
 * request type 3. The reply goes to binAdapter, which keeps only entries whose location id equals
 * the flag and shows them. A tap starts DailySalahListActivity with a title, the name, and either
 * the latest list or one sheikh's id.
 */
package com.al.haramain.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.al.haramain.R;
import com.al.haramain.adapter.ShuyookhListAdapter;
import com.al.haramain.common.AppController;
import com.al.haramain.customcontrol.RecyclerTouchListener;
import com.al.haramain.model.MakkaMadinahModel;
import com.al.haramain.restapi.ApiRequest;
import com.al.haramain.restapi.ApiResponseInterface;
import com.al.haramain.restapi.ApiResponseManager;

import java.util.ArrayList;
import java.util.List;

public class ShuyookhListActivity extends BaseActivity implements ApiResponseInterface, View.OnClickListener {

    private static final String TAG = ShuyookhListActivity.class.getSimpleName();
    @BindView(R.id.recyclerView_makka)
    RecyclerView recyclerView;
    ShuyookhListAdapter MakkaMadinaAdapter;
    /**
     * shuyookName comes from the intent and is passed on unchanged to every DailySalahListActivity
     * launch.
     */
    String shuyookUrl, shuyookName,makkahMadinahUrl;
    /**
     * Location id to filter on. It defaults to 0 when the intent has no "flag" extra, which also
     * selects the Madinah title.
     */
    int flag;
    MakkaMadinahModel makkaMadinahModel;

    List<String> stringList = new ArrayList<>();
    List<MakkaMadinahModel> makkaMadinahModelList = new ArrayList<>();
    /**
     * Holds only the entries for the chosen location, in reply order. Tap positions above 0 index
     * into it one step back.
     */
    List<MakkaMadinahModel> finalList = new ArrayList<>();
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_toolbar)
    TextView tvToolbar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shuyookh_list);
        ButterKnife.bind(this);
        inItView();
    }

    private void inItView() {
        tvToolbar.setVisibility(View.VISIBLE);
        ivBack.setOnClickListener(this);
        shuyookName = getIntent().getStringExtra("shuyook_name");
        flag = getIntent().getIntExtra("flag", 0);
        Log.e(TAG, "Flag===>" + flag);
        shuyookUrl = "http://audio-api.example/api/v1/shuyookh";
        // The request starts before the title is set, and its reply arrives later through
        // getApiResponse under type 3.
        new ApiRequest(this, AppController.getApiInterface().passUrl(shuyookUrl), 3, true, this);
        if (flag == 1) {
            tvToolbar.setText(getString(R.string.latest_salaah_makkah));
        } else
            tvToolbar.setText(getString(R.string.latest_salaah_madinah));
    }

    private void binAdapter(List<MakkaMadinahModel> makkaMadinahModelList) {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        for (int i = 0; i < makkaMadinahModelList.size(); i++) {
            // With flag 1 and entries at location ids 1, 2 and 1, the first and third entries go
            // into finalList and stringList.
            if (makkaMadinahModelList.get(i).getLocationId() == flag) {
                makkaMadinahModel = makkaMadinahModelList.get(i);
                finalList.add(makkaMadinahModel);
                String s = makkaMadinahModelList.get(i).getName();
                stringList.add(s);
            }
        }
        Log.e(TAG," List size==>"+finalList.size());
        if (flag == 1) {
            // The boolean handed to the adapter is true only for Makkah.
            MakkaMadinaAdapter = new ShuyookhListAdapter(this, finalList, true);
        } else {
            MakkaMadinaAdapter = new ShuyookhListAdapter(this, finalList, false);
        }
        recyclerView.setAdapter(MakkaMadinaAdapter);
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(this, recyclerView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                Intent intent = new Intent(ShuyookhListActivity.this, DailySalahListActivity.class);
                // First row opens the latest salaah list; the others are shifted by one
                if (position == 0) {
                    intent.putExtra("Title", flag == 1 ? getString(R.string.latest_salaah_makkah) : getString(R.string.latest_salaah_madinah));
                    intent.putExtra("flag", false);
                    intent.putExtra("shuyook_name", shuyookName);
                } else {
                    // Position 3 maps to finalList index 2. Here the "flag" extra is true and an
                    // id is sent; row 0 sends false and no id.
                    intent.putExtra("id", finalList.get(position - 1).getId());
                    Log.e(TAG,"id==>"+finalList.get(position - 1).getId());
                    intent.putExtra("Title", finalList.get(position - 1).getName());
                    intent.putExtra("shuyook_name",shuyookName);
                    intent.putExtra("flag",true);
                }
                startActivity(intent);
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));
    }


    @Override
    public void getApiResponse(ApiResponseManager apiResponse) {
        switch (apiResponse.type) {
            case 3:
                // The reply is cast without a type check, so this line fails only if the reply is
                // not a List; its elements are checked when they are used.
                makkaMadinahModelList = (List<MakkaMadinahModel>) apiResponse.response;
                binAdapter(makkaMadinahModelList);
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
