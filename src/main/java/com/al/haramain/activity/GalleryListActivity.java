/*
 * Gallery menu screen: a single click listener routes every button either to the gallery view
 * screen with one category's extras, to a dialog, or to closing the screen. The layout binding is
 * created lazily, and its first use in onCreate sets the content view before the listeners are
 * attached. On creation the screen also starts two network requests. A shared callback parses
 * their answers and saves them to the session store, where the dialogs and the shop screen read
 * them later.
 */
package com.al.haramain.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.al.haramain.R;
import com.al.haramain.common.AppController;
import com.al.haramain.common.Logg;
import com.al.haramain.fragment.DialogGalleryImaams;
import com.al.haramain.fragment.DialogGalleryImaamsSchedule;
import com.al.haramain.fragment.DialogGalleryMuadhins;
import com.al.haramain.fragment.DialogQuranLineSelect;
import com.al.haramain.restapi.ApiRequest;
import com.al.haramain.restapi.ApiResponseManager;

import java.io.IOException;

import com.al.haramain.databinding.ActivityGalleryBinding;

import kotlin.Lazy;
import kotlin.LazyKt;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class GalleryListActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Nothing is inflated until getValue is first called. That call runs BindingInitializer, so
     * the content view is set at the first getBinding call in onCreate, after super.onCreate,
     * rather than when the field is initialized.
     */
    private final Lazy binding = LazyKt.lazy(new BindingInitializer(this, R.layout.activity_gallery));

    /**
     * Every call returns the one binding instance the lazy holder created on first access.
     */
    private final ActivityGalleryBinding getBinding() {
        return (ActivityGalleryBinding) this.binding.getValue();
    }

    @Override
    public void onClick(View view) {
        // A null view leaves num null, so no branch below matches and the click is ignored; an id
        // with no branch is ignored the same way.
        Integer num;
        if (view != null) {
            num = Integer.valueOf(view.getId());
        } else {
            num = null;
        }
        if (num != null && num.intValue() == R.id.btnMasjidHaram) {
            Logg.e("GalleryListActivity", "btn_masjid_haram");
            // Each gallery branch builds an explicit Intent for GalleryViewActivity, lets a
            // singleton category function add its extras, then starts it with no options bundle.
            Intent intent = new Intent(this, GalleryViewActivity.class);
            // Example: this puts id "1" and the name "Masjid Al Haram" into the intent, while the
            // Nabawi branch below adds only id "2" and no name extra.
            MasjidAlHaramCategory.INSTANCE.invoke(intent);
            startActivity(intent, null);
        } else if (num != null && num.intValue() == R.id.btnMasjidNabawi) {
            Logg.e("GalleryListActivity", "btn_masjid_nabawi");
            Intent intent = new Intent(this, GalleryViewActivity.class);
            MasjidAlNabawiCategory.INSTANCE.invoke(intent);
            startActivity(intent, null);
        } else if (num != null && num.intValue() == R.id.btnImamSchedule) {
            Logg.e("GalleryListActivity", "btn_imam_schedule");
            // Dialog branches show a new fragment through the support fragment manager, tagged
            // with its class name, and start no activity.
            new DialogGalleryImaamsSchedule().show(getSupportFragmentManager(), "DialogGalleryImaamsSchedule");
        } else if (num != null && num.intValue() == R.id.btnKhateebsSchedule) {
            Logg.e("GalleryListActivity", "btn_khateebs_schedule");
            Intent intent = new Intent(this, GalleryViewActivity.class);
            KhateebScheduleCategory.INSTANCE.invoke(intent);
            startActivity(intent, null);
        } else if (num != null && num.intValue() == R.id.btnZiyaarahTime) {
            Logg.e("GalleryListActivity", "btn_ziyaarah_time");
            Intent intent = new Intent(this, GalleryViewActivity.class);
            ZiyaarahTimeCategory.INSTANCE.invoke(intent);
            startActivity(intent, null);
        } else if (num != null && num.intValue() == R.id.btnQuranLineSelect) {
            new DialogQuranLineSelect().show(getSupportFragmentManager(), "DialogQuranLineSelect");
        } else if (num != null && num.intValue() == R.id.back_button) {
            // Only the back button closes this screen; every other branch leaves it on the back
            // stack.
            finish();
        } else if (num != null && num.intValue() == R.id.btnCategory7) {
            // Categories 7 and 8 carry only an id extra, as do the Nabawi, khateebs and ziyaarah
            // branches.
            Intent intent = new Intent(this, GalleryViewActivity.class);
            CategoryLaunch7.INSTANCE.invoke(intent);
            startActivity(intent, null);
        } else if (num != null && num.intValue() == R.id.btnCategory8) {
            Intent intent = new Intent(this, GalleryViewActivity.class);
            CategoryLaunch8.INSTANCE.invoke(intent);
            startActivity(intent, null);
        } else if (num != null && num.intValue() == R.id.btnMuadhins) {
            new DialogGalleryMuadhins().show(getSupportFragmentManager(), "DialogGalleryMuadhins");
        } else if (num != null && num.intValue() == R.id.btnImaams) {
            new DialogGalleryImaams().show(getSupportFragmentManager(), "DialogGalleryImaams");
        } else if (num != null && num.intValue() == R.id.btnHaramainShop) {
            Intent intent = new Intent(this, GalleryViewActivity.class);
            HaramainShopCategory.INSTANCE.invoke(intent);
            startActivity(intent, null);
        } else if (num != null && num.intValue() == R.id.btnExpansionHaram) {
            Intent intent = new Intent(this, GalleryViewActivity.class);
            MasjidAlHaramExpansionCategory.INSTANCE.invoke(intent);
            startActivity(intent, null);
        } else if (num != null && num.intValue() == R.id.btnExpansionNabawi) {
            Intent intent = new Intent(this, GalleryViewActivity.class);
            MasjidAlNabawiExpansionCategory.INSTANCE.invoke(intent);
            startActivity(intent, null);
        } else if (num != null && num.intValue() == R.id.btnSupplications) {
            Intent intent = new Intent(this, GalleryViewActivity.class);
            SupplicationsCategory.INSTANCE.invoke(intent);
            startActivity(intent, null);
        } else if (num != null && num.intValue() == R.id.btnEtiquettesEnglish) {
            Intent intent = new Intent(this, GalleryViewActivity.class);
            EtiquettesHaramainEnglishCategory.INSTANCE.invoke(intent);
            startActivity(intent, null);
        } else if (num != null && num.intValue() == R.id.btnEtiquettesArabic) {
            Intent intent = new Intent(this, GalleryViewActivity.class);
            EtiquettesHaramainArabicCategory.INSTANCE.invoke(intent);
            startActivity(intent, null);
        } else if (num != null && num.intValue() == R.id.btnImaamTerms) {
            Intent intent = new Intent(this, GalleryViewActivity.class);
            ImaamTermsCategory.INSTANCE.invoke(intent);
            startActivity(intent, null);
        } else if (num != null && num.intValue() == R.id.btnMosqueEtiquettes) {
            Intent intent = new Intent(this, GalleryViewActivity.class);
            MosqueEtiquettesCategory.INSTANCE.invoke(intent);
            startActivity(intent, null);
        } else if (num != null && num.intValue() == R.id.btnSalamEtiquettes) {
            Intent intent = new Intent(this, GalleryViewActivity.class);
            SalamEtiquettesCategory.INSTANCE.invoke(intent);
            startActivity(intent, null);
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This first getBinding call sets the content view; the lifecycle owner lets the binding
        // observe LiveData against this activity's lifecycle.
        getBinding().setLifecycleOwner(this);
        // Every button shares this activity as its listener, so a new button needs both a line
        // here and a branch in onClick.
        getBinding().btnMasjidHaram.setOnClickListener(this);
        getBinding().btnMasjidNabawi.setOnClickListener(this);
        getBinding().btnImamSchedule.setOnClickListener(this);
        getBinding().btnKhateebsSchedule.setOnClickListener(this);
        getBinding().btnZiyaarahTime.setOnClickListener(this);
        getBinding().btnQuranLineSelect.setOnClickListener(this);
        // The back button sits in the included toolbar. Its id must equal R.id.back_button for
        // onClick to reach finish.
        getBinding().toolbar.backButton.setOnClickListener(this);
        getBinding().btnCategory7.setOnClickListener(this);
        getBinding().btnCategory8.setOnClickListener(this);
        getBinding().btnMuadhins.setOnClickListener(this);
        getBinding().btnImaams.setOnClickListener(this);
        getBinding().btnHaramainShop.setOnClickListener(this);
        getBinding().btnExpansionHaram.setOnClickListener(this);
        getBinding().btnExpansionNabawi.setOnClickListener(this);
        getBinding().btnSupplications.setOnClickListener(this);
        getBinding().btnEtiquettesEnglish.setOnClickListener(this);
        getBinding().btnEtiquettesArabic.setOnClickListener(this);
        getBinding().btnImaamTerms.setOnClickListener(this);
        getBinding().btnMosqueEtiquettes.setOnClickListener(this);
        getBinding().btnSalamEtiquettes.setOnClickListener(this);
        // Logs the visit with the value saved under the analytics key, passing an empty default.
        Logg.e("Gallery Screen Visit", mSessionManager.getString(getString(R.string.analyticsPrefKey), ""));
        // The gallery dialogs read their rows from the stored gallery data and the shop screen its
        // items from the stored shop data: both are fetched here, where the gallery is opened (the
        // progress dialog holds the buttons until the gallery data is in).
        new ApiRequest<>(this, AppController.getApiInterface().getGalleryCategories(), 0, true, this::storeData);
        // This shop request shows no progress dialog and its answer goes to the same callback.
        // storeData saves under the gallery key only when the answer's type is 0, which the
        // categories request passes, and under the shop key otherwise.
        new ApiRequest<>(this, AppController.getApiInterface().getShopItems(), 1, false, this::storeData);
    }

    /** Stores the gallery categories (the answer's data list) or the shop answer as the screens read them. */
    private void storeData(ApiResponseManager apiResponseManager) {
        try {
            // The cast expects the answer to hold an OkHttp ResponseBody. string() reads the whole
            // body, which can be consumed only once, so it is kept in body for use below.
            String body = ((ResponseBody) apiResponseManager.response).string();
            // optJSONArray returns null when "data" is absent or is not an array; then nothing is
            // stored and any earlier saved value stays in place.
            JSONArray data = new JSONObject(body).optJSONArray("data");
            if (data != null && apiResponseManager.type == 0) {
                // Example: for {"data":[{...}]} the gallery key gets just the array text
                // "[{...}]", while the shop branch below stores the whole body, and only if a data
                // array exists.
                mSessionManager.setString(getString(R.string.key_gallery), data.toString());
            } else if (data != null) {
                mSessionManager.setString(getString(R.string.shop_data_key), body);
            }
        } catch (IOException | JSONException e) {
            // Read or parse failures are only logged, so the screen stays usable and the store
            // keeps its previous values.
            Logg.e("GalleryListActivity", e.toString());
        }
    }
}
