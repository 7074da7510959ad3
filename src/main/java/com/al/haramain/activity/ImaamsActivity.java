/*
 * Lists the imaams for one sub-category and, on a tap, fetches that imaam's recitations and opens
 * the audio player with them. Two requests share one callback. Type 0 loads the imaam list into
 * the ListView, and type 1, sent from onItemClick, returns the recitations. The sub-category id
 * from the launching intent is sent with the first request. It is then overwritten by the tapped
 * row's id, which every MediaModel built from the type 1 reply carries.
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
import com.al.haramain.adapter.ImaamAdapter;
import com.al.haramain.common.AppController;
import com.al.haramain.common.Logg;
import com.al.haramain.common.Toast;
import com.al.haramain.common.Utils;
import com.al.haramain.model.ImaamModel;
import com.al.haramain.model.MediaModel;
import com.al.haramain.model.SongModel;
import com.al.haramain.restapi.ApiRequest;
import com.al.haramain.restapi.ApiResponseInterface;
import com.al.haramain.restapi.ApiResponseManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/* Info:  ImaamsActivity
    1- All Imaams for the sub_category_id passed to this screen are listed in a ListView
    2- Upon selecting an Imaam, it will show all audios related to selected Imaam and category only.

*/
public class ImaamsActivity extends BaseActivity implements ApiResponseInterface, AdapterView.OnItemClickListener, View.OnClickListener {

    private final String TAG = getClass().getSimpleName();
    /**
     * Stays empty when the intent carries no extras, and the list request is then sent with an
     * empty id.
     */
    private String SUB_CATEGORY_ID = "";

    @Override
    public void onClick(View view) {
        // Only the back image is handled, and it closes the screen.
        switch (view.getId()) {
            case R.id.img_imaam_back:
                finish();
                break;
        }
    }

    @BindView(R.id.lv_imaam)
    ListView lvImaam;

    @BindView(R.id.img_imaam_back)
    ImageView imgImaamBack;

    /**
     * Holds the rows last given to the adapter, so positions in onItemClick index the same list
     * the ListView shows.
     */
    private List<ImaamModel.Datum> mListData = new ArrayList<>();

    private ImaamAdapter mAdapter;
    private ImaamModel mModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imaams);
        ButterKnife.bind(this);
        try {
            SUB_CATEGORY_ID = getIntent().getExtras().getString("sub_category_id");

            Logg.e(TAG, "sub_category_id==> " + SUB_CATEGORY_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }

        lvImaam.setOnItemClickListener(this);
        imgImaamBack.setOnClickListener(this);
        // Type 0 marks this as the imaam list request in getApiResponse.
        new ApiRequest<>(this, AppController.getApiInterface().getImaamList(SUB_CATEGORY_ID), 0, true, this);
    }

    @Override
    public void getApiResponse(ApiResponseManager apiResponse) {
        switch (apiResponse.type) {
            case 0:
                try {
                    mModel = (ImaamModel) apiResponse.response;
                    Logg.e(TAG, mModel.getMessage());
                    // Only status 200 fills the list. Any other status leaves the previous list,
                    // initially empty, on screen and just logs the message.
                    if (mModel.getStatusCode() == 200) {
                        Logg.e(TAG, "Data size==>" + mModel.getData().size());
                        mListData = mModel.getData();
                        mAdapter = new ImaamAdapter(this, mListData);
                        lvImaam.setAdapter(mAdapter);
                    } else {
                        Logg.e(TAG, mModel.getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                try {

                    SongModel songModel = (SongModel) apiResponse.response;

                    // An error reply may carry no data list, so its size is logged as 0.
                    Logg.e(TAG, "Data size==>" + (songModel.getData() == null ? 0 : songModel.getData().size()));
                    List<MediaModel> mediaItems = new LinkedList<>();
                    // Opening the player needs both a 200 status and at least one item; otherwise
                    // the server message is shown as an alert.
                    if (songModel.getStatusCode() == 200 && songModel.getData().size() > 0) {
                        for (SongModel.Datum objModel : songModel.getData()) {
                            // Each item is tagged with SUB_CATEGORY_ID, which onItemClick set to
                            // the tapped row's sub-category just before this request.
                            mediaItems.add(new MediaModel(objModel.getAudioId(), objModel.getAudioName(), objModel.getAudioTitle(), objModel.getAudioAuther(), objModel.getAudioArtist(), objModel.getFavoriteFlag(), false,SUB_CATEGORY_ID));
                        }



                        Intent mIntent = new Intent(this, AudioPlayerActivity.class);
                        mIntent.putExtra("data", (Serializable) mediaItems);
                        startActivity(mIntent);
                    } else {
                        Toast.show(this, songModel.getMessage(), Toast.ToastType.ALERT);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }


    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        try {

            Logg.e(TAG, mListData.get(position).getImaamId() + "\nimaama name==>" + mListData.get(position).getImaamName());

            // Saved before the request so the type 1 reply can stamp this sub-category onto the
            // media items.
            SUB_CATEGORY_ID = mListData.get(position).getSubCategoryId();
            // Type 1 routes the reply to the recitation branch. The device id is sent along with
            // the sub-category and imaam ids.
            new ApiRequest<>(this, AppController.getApiInterface().getImaamRecitation(mListData.get(position).getSubCategoryId(), mListData.get(position).getImaamId(), Utils.getUDID(this)), 1, true, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
