/*
 * Lets the user pick a language for a Friday khutbah stream and then opens the live radio player
 * on it. onCreate reads the sub category id from the intent and requests the language list as type
 * 0, and that reply fills the list view. A tap stores the language name and requests the khutbah
 * data as type 1 for that sub category and language. That reply takes the first item's audio URL
 * and passes it to LiveRadioPlayerActivity as a single MediaModel. Both replies arrive through
 * getApiResponse, which tells them apart by the type number.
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
import com.al.haramain.model.LiveFridayKhutbahModel;
import com.al.haramain.model.MediaModel;
import com.al.haramain.restapi.ApiRequest;
import com.al.haramain.restapi.ApiResponseInterface;
import com.al.haramain.restapi.ApiResponseManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class SelectLanguageActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener, ApiResponseInterface {

    private final String TAG = getClass().getSimpleName();

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.lv_select_language)
    ListView lvSelectLanguage;

    private LanguageAdapter adapter;
    /**
     * Starts empty and is replaced by the reply's list. The adapter shows this same list, so a
     * tapped row index points at the matching item here.
     */
    private List<LanguagesModel.Datum> languageList = new ArrayList<>();
    private String SUB_CATEGORY_ID = "";
    /**
     * Set on each tap before the data request goes out, and read when that reply arrives to label
     * the player.
     */
    private String LANGUAGE_NAME = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_language);
        ButterKnife.bind(this);
        // With no extras, getExtras() returns null, so the exception is caught and printed. The id
        // then stays empty and is still sent in the request below.
        try {
            SUB_CATEGORY_ID = getIntent().getExtras().getString("sub_category_id");
            Logg.e(getClass().getSimpleName(), "sub_category_id==> " + SUB_CATEGORY_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //Click Listeners
        imgBack.setOnClickListener(this);
        lvSelectLanguage.setOnItemClickListener(this);
        // The type 0 passed here is the key that getApiResponse switches on to read the reply as a
        // LanguagesModel.
        new ApiRequest(SelectLanguageActivity.this, AppController.getApiInterface().getLiveFridayKhutbahLanguages(SUB_CATEGORY_ID), 0, true, this);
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
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // This must be set before the request below, because the type 1 reply reads it. After two
        // quick taps, both replies use the later name.
        LANGUAGE_NAME = languageList.get(i).getLanguageName();
        new ApiRequest(SelectLanguageActivity.this, AppController.getApiInterface().getLiveFridayKhutbahData(SUB_CATEGORY_ID, languageList.get(i).getLanguageId()), 1, true, this);
    }

    @Override
    public void getApiResponse(ApiResponseManager apiResponse) {
        switch (apiResponse.type) {
            case 0:
                try {
                    LanguagesModel model = (LanguagesModel) apiResponse.response;
                    Logg.e(TAG, model.getData() == null ? 0 : model.getData().size());
                    // A status other than 200, or an empty list, shows the server message instead
                    // and leaves any earlier list in place.
                    if (model.getStatusCode() == 200 && model.getData().size() > 0) {
                        languageList = model.getData();
                        adapter = new LanguageAdapter(SelectLanguageActivity.this, languageList);
                        lvSelectLanguage.setAdapter(adapter);
                    } else {
                        Toast.show(SelectLanguageActivity.this, model.getMessage(), Toast.ToastType.ALERT);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                try {
                    LiveFridayKhutbahModel khutbahModel = (LiveFridayKhutbahModel) apiResponse.response;
                    Logg.e(TAG, khutbahModel.getData().size());
                    if (khutbahModel.getData().size() > 0) {
                        List<MediaModel> mediaItems = new LinkedList<>();
                        // Only the first item is used, and any further items in the reply are
                        // ignored.
                        String mediaUrl = khutbahModel.getData().get(0).getAudioUrl();
                        if (Utils.isNullString(mediaUrl)) {
                            Toast.show(SelectLanguageActivity.this, getString(R.string.toast_no_data), Toast.ToastType.ALERT);
                        } else {
                            // The fourth and fifth fields both get the language label, a space and
                            // the chosen name; for a row named Urdu that is the label followed by
                            // " Urdu". The id is fixed at "0".
                            mediaItems.add(new MediaModel("0", mediaUrl, getString(R.string.lbl_radio_madeenah1), getString(R.string.lbl_radio_player_lang) + " " + LANGUAGE_NAME, getString(R.string.lbl_radio_player_lang) + " " + LANGUAGE_NAME, false, false, ""));
                            Intent mIntent = new Intent(this, LiveRadioPlayerActivity.class);
                            mIntent.putExtra("data", (Serializable) mediaItems);
                            mIntent.putExtra("from", false);
                            startActivity(mIntent);
                        }
                    } else {
                        Toast.show(SelectLanguageActivity.this, khutbahModel.getMessage(), Toast.ToastType.ALERT);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
