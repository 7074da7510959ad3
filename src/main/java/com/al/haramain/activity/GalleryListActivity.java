package com.al.haramain.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import analytics.Analytics;

import com.al.haramain.fragment.DialogQuranLineSelect;

import core.AppLogger;

import k4.ActivityGalleryBinding;

import dialog.GalleryImaamsDialog;
import dialog.GalleryImaamsScheduleDialog;
import dialog.GalleryMuadhinsDialog;

import kotlin.Lazy;
import kotlin.LazyKt;

import res.DimensionIds;
import res.StringIds;
import res.ViewIds;

/**
 * Menu screen for the gallery. Every button shares the one onClick below, which opens
 * GalleryViewActivity with category extras, shows a dialog, or finishes.
 */
public final class GalleryListActivity extends BaseActivity implements View.OnClickListener {
    /**
     * The binding is created on the first getValue, which sets the layout as the content view.
     * That first access must come after super.onCreate, as it does in onCreate.
     */
    private final Lazy binding = LazyKt.lazy(new BindingInitializer(this, com.al.haramain.R.layout.activity_gallery));

    private final ActivityGalleryBinding getBinding() {
        return (ActivityGalleryBinding) this.binding.getValue();
    }

    @Override
    public void onClick(View view) {
        // A null view leaves num null, and every branch tests num first. So a null view or an
        // unmatched id does nothing.
        Integer num;
        if (view != null) {
            num = Integer.valueOf(view.getId());
        } else {
            num = null;
        }
        if (num != null && num.intValue() == ViewIds.btnMasjidHaram) {
            AppLogger.INSTANCE.logEvent("GalleryListActivity", "btn_masjid_haram");
            // The category object writes its id, and sometimes a name, into the intent. It must
            // run before startActivity, or the extras are not sent.
            Intent intent = new Intent(this, GalleryViewActivity.class);
            MasjidAlHaramCategory.INSTANCE.invoke(intent);
            startActivity(intent, null);
        } else if (num != null && num.intValue() == ViewIds.btnMasjidNabawi) {
            AppLogger.INSTANCE.logEvent("GalleryListActivity", "btn_masjid_nabawi");
            Intent intent = new Intent(this, GalleryViewActivity.class);
            MasjidAlNabawiCategory.INSTANCE.invoke(intent);
            startActivity(intent, null);
        } else if (num != null && num.intValue() == ViewIds.btnImamSchedule) {
            AppLogger.INSTANCE.logEvent("GalleryListActivity", "btn_imam_schedule");
            // Each click creates a new dialog instance, and the tag names it in the fragment
            // manager.
            new GalleryImaamsScheduleDialog().show(getSupportFragmentManager(), "DialogGalleryImaamsSchedule");
        } else if (num != null && num.intValue() == ViewIds.btnKhateebsSchedule) {
            AppLogger.INSTANCE.logEvent("GalleryListActivity", "btn_khateebs_schedule");
            Intent intent = new Intent(this, GalleryViewActivity.class);
            KhateebScheduleCategory.INSTANCE.invoke(intent);
            startActivity(intent, null);
        } else if (num != null && num.intValue() == ViewIds.btnZiyaarahTime) {
            AppLogger.INSTANCE.logEvent("GalleryListActivity", "btn_ziyaarah_time");
            Intent intent = new Intent(this, GalleryViewActivity.class);
            ZiyaarahTimeCategory.INSTANCE.invoke(intent);
            startActivity(intent, null);
        } else if (num != null && num.intValue() == ViewIds.btnQuranLineSelect) {
            // From here down, the branches log no event, unlike the five above.
            new DialogQuranLineSelect().show(getSupportFragmentManager(), "DialogQuranLineSelect");
        } else if (num != null && num.intValue() == ViewIds.btnBack) {
            finish();
        } else if (num != null && num.intValue() == ViewIds.btnCategory7) {
            Intent intent = new Intent(this, GalleryViewActivity.class);
            CategoryLaunch7.INSTANCE.invoke(intent);
            startActivity(intent, null);
        } else if (num != null && num.intValue() == ViewIds.btnCategory8) {
            Intent intent = new Intent(this, GalleryViewActivity.class);
            CategoryLaunch8.INSTANCE.invoke(intent);
            startActivity(intent, null);
        } else if (num != null && num.intValue() == ViewIds.btnMuadhins) {
            new GalleryMuadhinsDialog().show(getSupportFragmentManager(), "DialogGalleryMuadhins");
        } else if (num != null && num.intValue() == ViewIds.btnImaams) {
            new GalleryImaamsDialog().show(getSupportFragmentManager(), "DialogGalleryImaams");
        } else if (num != null && num.intValue() == ViewIds.btnHaramainShop) {
            Intent intent = new Intent(this, GalleryViewActivity.class);
            HaramainShopCategory.INSTANCE.invoke(intent);
            startActivity(intent, null);
        } else if (num != null && num.intValue() == ViewIds.btnExpansionHaram) {
            Intent intent = new Intent(this, GalleryViewActivity.class);
            MasjidAlHaramExpansionCategory.INSTANCE.invoke(intent);
            startActivity(intent, null);
        } else if (num != null && num.intValue() == ViewIds.btnExpansionNabawi) {
            Intent intent = new Intent(this, GalleryViewActivity.class);
            MasjidAlNabawiExpansionCategory.INSTANCE.invoke(intent);
            startActivity(intent, null);
        } else if (num != null && num.intValue() == ViewIds.btnSupplications) {
            Intent intent = new Intent(this, GalleryViewActivity.class);
            SupplicationsCategory.INSTANCE.invoke(intent);
            startActivity(intent, null);
        } else if (num != null && num.intValue() == ViewIds.btnEtiquettesEnglish) {
            Intent intent = new Intent(this, GalleryViewActivity.class);
            EtiquettesHaramainEnglishCategory.INSTANCE.invoke(intent);
            startActivity(intent, null);
        } else if (num != null && num.intValue() == ViewIds.btnEtiquettesArabic) {
            Intent intent = new Intent(this, GalleryViewActivity.class);
            EtiquettesHaramainArabicCategory.INSTANCE.invoke(intent);
            startActivity(intent, null);
        } else if (num != null && num.intValue() == ViewIds.btnImaamTerms) {
            Intent intent = new Intent(this, GalleryViewActivity.class);
            ImaamTermsCategory.INSTANCE.invoke(intent);
            startActivity(intent, null);
        } else if (num != null && num.intValue() == ViewIds.btnMosqueEtiquettes) {
            Intent intent = new Intent(this, GalleryViewActivity.class);
            MosqueEtiquettesCategory.INSTANCE.invoke(intent);
            startActivity(intent, null);
        } else if (num != null && num.intValue() == ViewIds.btnSalamEtiquettes) {
            Intent intent = new Intent(this, GalleryViewActivity.class);
            SalamEtiquettesCategory.INSTANCE.invoke(intent);
            startActivity(intent, null);
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This is the first getBinding call, where the layout becomes the content view. The
        // listener setup below depends on it coming first.
        getBinding().setLifecycleOwner(this);
        getBinding().btnMasjidHaram.setOnClickListener(this);
        getBinding().btnMasjidNabawi.setOnClickListener(this);
        getBinding().btnImamSchedule.setOnClickListener(this);
        getBinding().btnKhateebsSchedule.setOnClickListener(this);
        getBinding().btnZiyaarahTime.setOnClickListener(this);
        getBinding().btnQuranLineSelect.setOnClickListener(this);
        // The back button sits in the included toolbar. Its id must equal ViewIds.btnBack for
        // onClick to reach finish.
        getBinding().toolbar.btnBack.setOnClickListener(this);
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
        // Sends the stored analytics preference value with the visit event, or an empty string
        // when that preference is unset.
        Analytics.INSTANCE.trackEvent("Gallery Screen Visit", getPrefs().getString(getString(StringIds.analyticsPrefKey), ""));
    }
}
