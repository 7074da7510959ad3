/*
 * Shows the year list for a mosque's sub-category and passes the chosen year on to
 * MonthNameActivity instead of fetching recordings. The sub-category id comes from the cached
 * mosque JSON in the session. The "fromNabawi" extra picks the mosque entry, and position 1 of
 * sub_category_detail picks the category. Only the type-0 year request is sent, so getApiResponse
 * handles only that case.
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
import com.al.haramain.model.TaraweehModel;
import com.al.haramain.restapi.ApiRequest;
import com.al.haramain.restapi.ApiResponseInterface;
import com.al.haramain.restapi.ApiResponseManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class PreviousFridayTranslationActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener, ApiResponseInterface {
    @BindView(R.id.img_taraweeh_back)
    ImageView imgTaraweehBack;
    @BindView(R.id.lv_taraweeh)
    ListView lvTaraweeh;
    private final String TAG = this.getClass().getSimpleName();
    /**
     * Remains "" if parsing fails, and the year request is then sent with an empty id.
     */
    private String SUB_CAT_ID = "";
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
            // A missing extra reads as false, selecting mosque entry 0.
            fromNabawi = getIntent().getExtras().getBoolean("fromNabawi");
            Log.e("From nabawi----", "" + fromNabawi);
            String mosque_data = mSessionManager.getString(getString(R.string.mosque_data));
            JSONObject jObject = new JSONObject(mosque_data);
            if (fromNabawi) {
                // Reads data[1].sub_category_detail[1].sub_category_id, which is the same path as
                // the Eid year screen except for category position 1 instead of 4.
                SUB_CAT_ID = jObject.optJSONArray("data").optJSONObject(1).optJSONArray("sub_category_detail").optJSONObject(1).optString("sub_category_id");
            } else {
                SUB_CAT_ID = jObject.optJSONArray("data").optJSONObject(0).optJSONArray("sub_category_detail").optJSONObject(1).optString("sub_category_id");
            }
            Logg.e(TAG, "SUB_CAT_ID==> " + SUB_CAT_ID);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        imgTaraweehBack.setOnClickListener(this);
        lvTaraweeh.setOnItemClickListener(this);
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
            // taraweehList and taraweehModel.getData() are the same list after case 0, so the
            // logged row and the extras below describe the same year.
            Logg.e(TAG, "Year_id===> " + taraweehList.get(pos).getYearId() + "==Year name==> " + taraweehList.get(pos).getYearName());
            // The keys "sub_category_id" and "year_id" are the same names
            // PreviousFridayLangActivity reads, along with "month_name".
            startActivity(new Intent(PreviousFridayTranslationActivity.this, MonthNameActivity.class).
                    putExtra("sub_category_id", taraweehModel.getData().get(pos).getSubCategoryId()).
                    putExtra("year_id", taraweehModel.getData().get(pos).getYearId()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getApiResponse(ApiResponseManager apiResponse) {
        // Only type 0 is sent from this screen, so other types fall through with no action.
        switch (apiResponse.type) {
            case 0:
                try {
                    taraweehModel = (TaraweehModel) apiResponse.response;
                    Logg.e(TAG, taraweehModel.getMessage());
                    // Any other status shows the server message and leaves the list unchanged.
                    if (taraweehModel.getStatusCode() == 200) {
                        taraweehList = taraweehModel.getData();
                        mAdapter = new TaraweehAdapter(PreviousFridayTranslationActivity.this, taraweehList);
                        lvTaraweeh.setAdapter(mAdapter);
                    } else {
                        Toast.show(PreviousFridayTranslationActivity.this, taraweehModel.getMessage(), Toast.ToastType.ALERT);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
