/*
 * Shows the muadhins of one sub-category and opens the audio player with the adhaan recordings of
 * whichever muadhin is tapped. onCreate requests the list with type code 0, and getApiResponse
 * shows the reply in the list view. A tap in onItemClick requests that row's adhaan with type code
 * 1, and the same getApiResponse builds media items from the reply and starts AudioPlayerActivity.
 * mList links the two steps: the first reply fills it and later taps index into it.
 */
package com.al.haramain.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.al.haramain.R;
import com.al.haramain.adapter.MuadhinsAdapter;
import com.al.haramain.common.AppController;
import com.al.haramain.common.Logg;
import com.al.haramain.common.Toast;
import com.al.haramain.common.Utils;
import com.al.haramain.model.AdhaanModel;
import com.al.haramain.model.MediaModel;
import com.al.haramain.model.MuadhinsModel;
import com.al.haramain.restapi.ApiRequest;
import com.al.haramain.restapi.ApiResponseInterface;
import com.al.haramain.restapi.ApiResponseManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class AdhaanMuadhinsDetailActivity extends BaseActivity implements ApiResponseInterface,
        View.OnClickListener, AdapterView.OnItemClickListener {
    /**
     * Resolved from the runtime class, so every log line from this screen carries its class name.
     */
    private final String TAG = getClass().getSimpleName();

    /**
     * Null until ButterKnife.bind runs in onCreate, so the list view must not be used before then.
     */
    @BindView(R.id.lv_muadhins)
    ListView lvMuadhins;

    /**
     * Starts empty and is replaced by the server list. onItemClick reads it by position, so it
     * must be the same list the adapter shows.
     */
    private List<MuadhinsModel.Datum> mList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The left-slide entry animation is paired with the right-slide exit in onBackPressed.
        overridePendingTransition(R.anim.trans_left, R.anim.trans_left_out);
        setContentView(R.layout.activity_muadhins);
        // Must follow setContentView so the view tree exists, and must precede the listener setup
        // below, which needs lvMuadhins bound.
        ButterKnife.bind(this);
        // Type code 0 sends the reply to the first case of getApiResponse. A missing
        // "sub_category_id" extra is passed on as null.
        new ApiRequest<>(this, AppController.getApiInterface().getMuadhinsList
                (getIntent().getStringExtra("sub_category_id")), 0, true, this);
        findViewById(R.id.iv_back).setOnClickListener(this);
        lvMuadhins.setOnItemClickListener(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super.onBackPressed so the exit animation applies to this closing activity.
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // finish() does not go through onBackPressed, so the right-slide exit animation is
                // not applied on this path.
                finish();
                break;
        }
    }

    @Override
    public void getApiResponse(ApiResponseManager apiResponse) {
        // Dispatches on the type code given to ApiRequest: 0 is the muadhin list and 1 is one
        // muadhin's adhaan list.
        switch (apiResponse.type) {
            case 0:
                try {
                    // A reply of another type throws ClassCastException here, and the catch below
                    // only prints it.
                    MuadhinsModel muadhinsModel = (MuadhinsModel) apiResponse.response;
                    Logg.e(TAG, "Message===> " + muadhinsModel.getMessage());
                    // A non-200 status or an empty list shows the server message and leaves the
                    // current adapter and mList unchanged.
                    if (muadhinsModel.getStatusCode() == 200 && muadhinsModel.getData().size() > 0) {
                        // Set before the adapter is built so later taps index into this same list.
                        mList = muadhinsModel.getData();
                        MuadhinsAdapter mAdapter = new MuadhinsAdapter(this, mList);
                        lvMuadhins.setAdapter(mAdapter);
                    } else
                        Toast.show(this, muadhinsModel.getMessage(), Toast.ToastType.ALERT);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                try {
                    AdhaanModel adhaanModel = (AdhaanModel) apiResponse.response;
                    // An error reply may carry no data list, so its size is logged as 0.
                    Logg.e(TAG, "Data size==>" + (adhaanModel.getData() == null ? 0 : adhaanModel.getData().size()));
                    // One MediaModel is built per returned adhaan entry, in reply order, and the
                    // player receives them in that order.
                    List<MediaModel> mediaItems = new LinkedList<>();
                    if (adhaanModel.getStatusCode() == 200 && adhaanModel.getData().size() > 0) {
                        for (AdhaanModel.Datum objModel : adhaanModel.getData()) {
                            mediaItems.add(new MediaModel(objModel.getAudioId(),
                                    objModel.getAudioUrl(), objModel.getAudioTitle(),
                                    objModel.getAudioAuther(), objModel.getAudioArtist(),
                                    objModel.getFavoriteFlag(), false, objModel.getSubCategoryId()));
                        }
                        Intent mIntent = new Intent(this, AudioPlayerActivity.class);
                        // The cast succeeds because LinkedList implements Serializable. Each
                        // MediaModel must also be serializable for the extra to be written.
                        mIntent.putExtra("data", (Serializable) mediaItems);
                        startActivity(mIntent);
                    } else
                        Toast.show(this, adhaanModel.getMessage(), Toast.ToastType.ALERT);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        try {
            // Sends the tapped row's sub-category id, its muadhin id and the device id. Type code
            // 1 routes the reply to the second case, and any exception (such as an out-of-range
            // position) is caught and printed.
            new ApiRequest<>(this, AppController.getApiInterface().getMuadhinsAdhaan
                    (mList.get(position).getSubCategoryId(), mList.get(position).getMId(),
                            Utils.getUDID(this)), 1, true, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
