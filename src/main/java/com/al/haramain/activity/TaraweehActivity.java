/*
 * Shows the years of previous taraweeh recordings for one sub category and plays the audio for the
 * chosen year. onCreate reads the sub category id and requests the year list as type 0, and that
 * reply fills the list view. A tap requests that year's tracks as type 1, sending the row's sub
 * category id, its year id and the device id from Utils.getUDID. The type 1 reply becomes a list
 * of MediaModel items, one per track in reply order, which is handed to AudioPlayerActivity under
 * "data".
 */
package com.al.haramain.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.al.haramain.R;
import com.al.haramain.adapter.TaraweehAdapter;
import com.al.haramain.common.AppController;
import com.al.haramain.common.Logg;
import com.al.haramain.common.Toast;
import com.al.haramain.common.Utils;
import com.al.haramain.model.MediaModel;
import com.al.haramain.model.TaraweehModel;
import com.al.haramain.model.TaraweehSongListModel;
import com.al.haramain.restapi.ApiRequest;
import com.al.haramain.restapi.ApiResponseInterface;
import com.al.haramain.restapi.ApiResponseManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class TaraweehActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener, ApiResponseInterface {

    private final String TAG = getClass().getSimpleName();

    @BindView(R.id.img_taraweeh_back)
    ImageView imgTaraweehBack;
    @BindView(R.id.lv_taraweeh)
    ListView lvTaraweeh;

    /**
     * Stays empty if the intent has no extras; onCreate catches the exception and still sends the
     * empty id.
     */
    private String TARAWEEH_ID = "";
    private TaraweehAdapter mAdapter;
    /**
     * Replaced by the type 0 reply's list. The same list backs the adapter, so tap positions index
     * it directly.
     */
    private List<TaraweehModel.Datum> taraweehList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_taraweeh);
        ButterKnife.bind(this);
        try {
            TARAWEEH_ID = getIntent().getExtras().getString("sub_category_id");
            Logg.e(TAG, "TARAWEEH_ID==> " + TARAWEEH_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //Click Listeners
        imgTaraweehBack.setOnClickListener(this);
        lvTaraweeh.setOnItemClickListener(this);

        new ApiRequest(TaraweehActivity.this, AppController.getApiInterface().getPreviousTaraweehYear(TARAWEEH_ID), 0, true, this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_taraweeh_back:
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Any failure while building the request, such as an index error, is caught and printed,
        // and no request is made.
        try {
            new ApiRequest(TaraweehActivity.this, AppController.getApiInterface().getPreviousTaraweehData(taraweehList.get(i).getSubCategoryId(), taraweehList.get(i).getYearId(), Utils.getUDID(TaraweehActivity.this)), 1, true, this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void getApiResponse(ApiResponseManager apiResponse) {
        switch (apiResponse.type) {
            case 0:
                try {
                    TaraweehModel taraweehModel = (TaraweehModel) apiResponse.response;
                    Logg.e(TAG, taraweehModel.getMessage());
                    // Only the status is checked here, not the list size. Any other status shows
                    // the server message and keeps the old list.
                    if (taraweehModel.getStatusCode() == 200) {
                        taraweehList = taraweehModel.getData();
                        mAdapter = new TaraweehAdapter(this, taraweehList);
                        lvTaraweeh.setAdapter(mAdapter);
                    } else {
                        Toast.show(TaraweehActivity.this, taraweehModel.getMessage(), Toast.ToastType.ALERT);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case 1:
                try {
                    TaraweehSongListModel taraweehSongModel = (TaraweehSongListModel) apiResponse.response;
                    // An error reply may carry no data list, so its size is logged as 0.
                    Logg.e(TAG, "Data size==>" + (taraweehSongModel.getData() == null ? 0 : taraweehSongModel.getData().size()));
                    List<MediaModel> mediaItems = new LinkedList<>();
                    // This needs both a 200 status and at least one track; otherwise the server
                    // message is shown and no player opens.
                    if (taraweehSongModel.getStatusCode() == 200 && taraweehSongModel.getData().size() > 0) {
                        for (TaraweehSongListModel.Datum objModel : taraweehSongModel.getData()) {
                            // The artist is passed twice, as both the fourth and the fifth field,
                            // and the seventh field is always false.
                            mediaItems.add(new MediaModel(objModel.getAudioId(), objModel.getAudioName(), objModel.getAudioTitle(), objModel.getAudioArtist(), objModel.getAudioArtist(), objModel.getFavoriteFlag(), false, objModel.getSubCategoryId()));
                        }
                        Intent mIntent = new Intent(TaraweehActivity.this, AudioPlayerActivity.class);
                        mIntent.putExtra("data", (Serializable) mediaItems);
                        startActivity(mIntent);
                    } else {
                        Toast.show(TaraweehActivity.this, taraweehSongModel.getMessage(), Toast.ToastType.ALERT);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
