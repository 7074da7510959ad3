/*
 * Lists the languages available for a sub-category and then plays the recordings for the chosen
 * language. The sub-category id, year id and month name arrive as intent extras. onCreate requests
 * the languages with type 0. A row tap sends a type-1 request that combines those three extras
 * with the row's language id and the device id. getApiResponse fills the list on type 0, and on
 * type 1 builds MediaModel items and opens AudioPlayerActivity.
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
import com.al.haramain.adapter.LanguageAdapter;
import com.al.haramain.common.AppController;
import com.al.haramain.common.Logg;
import com.al.haramain.common.Toast;
import com.al.haramain.common.Utils;
import com.al.haramain.model.LanguagesModel;
import com.al.haramain.model.MediaModel;
import com.al.haramain.model.PreviousEidKhutbahModel;
import com.al.haramain.restapi.ApiRequest;
import com.al.haramain.restapi.ApiResponseInterface;
import com.al.haramain.restapi.ApiResponseManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class PreviousFridayLangActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener, ApiResponseInterface {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.lv_select_language)
    ListView lvSelectLanguage;
    private final String TAG = this.getClass().getSimpleName();
    /**
     * Replaced by the reply list in case 0; onItemClick uses row positions to index it.
     */
    private List<LanguagesModel.Datum> languageList = new ArrayList<>();
    private String SUB_CATEGORY_ID = "";
    /**
     * The year id and month name are not used here except to pass them unchanged into the
     * recordings request.
     */
    private String _mYearId;
    private String _monthName;
    private LanguageAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_language);
        ButterKnife.bind(this);
        // If the extras are missing, the exception is swallowed. The sub-category then stays "",
        // the year and month stay null, and the language request is still sent.
        try {
            SUB_CATEGORY_ID = getIntent().getExtras().getString("sub_category_id");
            _mYearId = getIntent().getExtras().getString("year_id");
            _monthName = getIntent().getExtras().getString("month_name");
            Logg.e(getClass().getSimpleName(), "sub_category_id==> " + SUB_CATEGORY_ID + " MonthName----> " + _monthName + " YearId----> " + _mYearId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        imgBack.setOnClickListener(this);
        lvSelectLanguage.setOnItemClickListener(this);
        // Type 0 routes the reply to the language branch of getApiResponse.
        new ApiRequest(PreviousFridayLangActivity.this, AppController.getApiInterface().getPreLanguages(SUB_CATEGORY_ID), 0, true, this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {
        try {
            // The arguments go in this order: sub-category, month name, year id, language id,
            // device id.
            new ApiRequest(PreviousFridayLangActivity.this, AppController.getApiInterface().getPreviousKhutbah(SUB_CATEGORY_ID, _monthName, _mYearId,
                    languageList.get(pos).getLanguageId(), Utils.getUDID(PreviousFridayLangActivity.this)), 1, true, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getApiResponse(ApiResponseManager apiResponse) {
        switch (apiResponse.type) {
            case 0:
                try {
                    LanguagesModel model = (LanguagesModel) apiResponse.response;
                    Logg.e(TAG, model.getData() == null ? 0 : model.getData().size());
                    // Unlike the year screens, an empty language list also counts as a failure and
                    // shows the server message.
                    if (model.getStatusCode() == 200 && model.getData().size() > 0) {
                        languageList = model.getData();
                        adapter = new LanguageAdapter(PreviousFridayLangActivity.this, languageList);
                        lvSelectLanguage.setAdapter(adapter);
                    } else {
                        Toast.show(PreviousFridayLangActivity.this, model.getMessage(), Toast.ToastType.ALERT);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case 1:
                try {
                    PreviousEidKhutbahModel mPreviousEidKhutbahModel = (PreviousEidKhutbahModel) apiResponse.response;
                    // The null check keeps this log line from throwing when the reply has no data.
                    Logg.e(TAG, "Data size==>" + (mPreviousEidKhutbahModel.getData() == null ? 0 : mPreviousEidKhutbahModel.getData().size()));
                    List<MediaModel> mediaItems = new LinkedList<>();

                    // size() is evaluated only when the status is 200, and an empty result shows
                    // the message instead of the player.
                    if (mPreviousEidKhutbahModel.getStatusCode() == 200 && mPreviousEidKhutbahModel.getData().size() > 0) {
                        for (PreviousEidKhutbahModel.Datum objModel : mPreviousEidKhutbahModel.getData()) {
                            // Each Datum becomes one MediaModel in response order, with the
                            // seventh argument always false.
                            mediaItems.add(new MediaModel(objModel.getAudioId(), objModel.getAudioUrl(), objModel.getAudioTitle(),
                                    objModel.getAudioAuther(), objModel.getAudioArtist(), objModel.getFavoriteFlag(),
                                    false, objModel.getSubCategoryId()));
                        }
                        Intent mIntent = new Intent(PreviousFridayLangActivity.this, AudioPlayerActivity.class);
                        // The cast picks the Serializable overload of putExtra; the LinkedList
                        // built above is serializable.
                        mIntent.putExtra("data", (Serializable) mediaItems);
                        startActivity(mIntent);
                    } else {
                        Toast.show(PreviousFridayLangActivity.this, mPreviousEidKhutbahModel.getMessage(), Toast.ToastType.ALERT);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }


}
