/*
 * Shows a list of years for one mosque's sub-category and plays the recordings for the year the
 * user picks. onCreate reads the sub-category id from the mosque JSON cached in the session and
 * requests the year list with type 0. Tapping a row sends a second request with type 1, using that
 * year's sub-category id, its year id and the device id. getApiResponse routes both replies by
 * that type: type 0 fills the list, and type 1 turns the results into MediaModel items and opens
 * AudioPlayerActivity.
 */
package com.al.haramain.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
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
import com.al.haramain.model.PreviousEidKhutbahModel;
import com.al.haramain.model.TaraweehModel;
import com.al.haramain.restapi.ApiRequest;
import com.al.haramain.restapi.ApiResponseInterface;
import com.al.haramain.restapi.ApiResponseManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class PreviousEidYearActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener, ApiResponseInterface {
    @BindView(R.id.img_taraweeh_back)
    ImageView imgTaraweehBack;
    @BindView(R.id.lv_taraweeh)
    ListView lvTaraweeh;
    private final String TAG = this.getClass().getSimpleName();
    /**
     * Stays "" if the cached JSON cannot be parsed, and the year request is then sent with an
     * empty id.
     */
    private String SUB_CAT_ID = "";
    /**
     * Holds the last successful type-0 reply, and onItemClick reads rows from it. The adapter is
     * set only after this is assigned, so rows cannot be tapped while it is still null.
     */
    private TaraweehModel taraweehModel;
    private List<TaraweehModel.Datum> taraweehList = new ArrayList<>();
    private TaraweehAdapter mAdapter;
    private boolean fromNabawi = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_taraweeh);
        ButterKnife.bind(this);
        try {
            // Bundle.getBoolean returns false when the extra is absent, which selects the first
            // mosque entry (index 0) below.
            fromNabawi = getIntent().getExtras().getBoolean("fromNabawi");
            Log.e("From nabawi----", "" + fromNabawi);
            String mosque_data = mSessionManager.getString(getString(R.string.mosque_data));
            JSONObject jObject = new JSONObject(mosque_data);
            if (fromNabawi) {
                // Reads data[1].sub_category_detail[4].sub_category_id. The first index picks the
                // mosque entry and the fixed position 4 picks this screen's category. optString
                // gives "" if the key is missing.
                SUB_CAT_ID = jObject.optJSONArray("data").optJSONObject(1).optJSONArray("sub_category_detail").optJSONObject(4).optString("sub_category_id");
            } else {
                SUB_CAT_ID = jObject.optJSONArray("data").optJSONObject(0).optJSONArray("sub_category_detail").optJSONObject(4).optString("sub_category_id");
            }
            Logg.e(TAG, "SUB_CAT_ID==> " + SUB_CAT_ID);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        imgTaraweehBack.setOnClickListener(this);
        lvTaraweeh.setOnItemClickListener(this);
        // Type 0 ties this reply to case 0 in getApiResponse.
        Call<TaraweehModel> years = AppController.getApiInterface().getPreviouskhutbahYear(SUB_CAT_ID);
        new ApiRequest(this, years, 0, true, this);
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
    public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {
        try {
            // pos indexes taraweehModel.getData(), which is the same list handed to the adapter in
            // case 0, so row positions line up. Type 1 routes the reply to case 1.
            new ApiRequest(this, AppController.getApiInterface().getPreviousKhutbah(taraweehModel.getData().get(pos).getSubCategoryId(),
                    taraweehModel.getData().get(pos).getYearId(), Utils.getUDID(PreviousEidYearActivity.this))
                    , 1, true, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getApiResponse(ApiResponseManager apiResponse) {
        switch (apiResponse.type) {
            case 0:
                try {
                    // The cast matches the Call<TaraweehModel> sent with type 0.
                    taraweehModel = (TaraweehModel) apiResponse.response;
                    Logg.e(TAG, taraweehModel.getMessage());
                    // Any other status shows the server message as an alert and leaves the list as
                    // it was.
                    if (taraweehModel.getStatusCode() == 200) {
                        taraweehList = taraweehModel.getData();
                        mAdapter = new TaraweehAdapter(PreviousEidYearActivity.this, taraweehList);
                        lvTaraweeh.setAdapter(mAdapter);
                    } else {
                        Toast.show(PreviousEidYearActivity.this, taraweehModel.getMessage(), Toast.ToastType.ALERT);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case 1:
                try {
                    PreviousEidKhutbahModel mPreviousEidKhutbahModel = (PreviousEidKhutbahModel) apiResponse.response;
                    Logg.e(TAG, "Data size==>" + (mPreviousEidKhutbahModel.getData() == null ? 0 : mPreviousEidKhutbahModel.getData().size()));
                    List<MediaModel> mediaItems = new LinkedList<>();

                    // Because of short-circuiting, size() is checked only on status 200. An empty
                    // result shows the message instead of opening the player.
                    if (mPreviousEidKhutbahModel.getStatusCode() == 200 && mPreviousEidKhutbahModel.getData().size() > 0) {
                        for (PreviousEidKhutbahModel.Datum objModel : mPreviousEidKhutbahModel.getData()) {
                            // Each Datum becomes one MediaModel, in response order, with the
                            // seventh argument always false here.
                            mediaItems.add(new MediaModel(objModel.getAudioId(), objModel.getAudioUrl(), objModel.getAudioTitle(),
                                    objModel.getAudioAuther(), objModel.getAudioArtist(), objModel.getFavoriteFlag(),
                                    false, objModel.getSubCategoryId()));
                        }
                        Intent mIntent = new Intent(this, AudioPlayerActivity.class);
                        // List is not Serializable, so the cast selects the putExtra(String,
                        // Serializable) overload. LinkedList itself is Serializable.
                        mIntent.putExtra("data", (Serializable) mediaItems);
                        startActivity(mIntent);
                    } else {
                        Toast.show(PreviousEidYearActivity.this, mPreviousEidKhutbahModel.getMessage(), Toast.ToastType.ALERT);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
