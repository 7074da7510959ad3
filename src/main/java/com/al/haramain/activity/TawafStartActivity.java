package com.al.haramain.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import analytics.EventLogger;

import com.al.haramain.common.BaseActivity;

import databinding.TawafStartBinding;

import mc.h_2;
import mc.i_2;

import resources.DimensionIds;
import resources.StringIds;

import yc.l_2;

import zc.s_2;

/**
 * Start screen for the Tawaf counter. The start button opens TawafCounterActivity and the back
 * button finishes this screen.
 */
public final class TawafStartActivity extends BaseActivity {

    private final h_2 binding;

    public TawafStartActivity() {
        int layoutId = DimensionIds.activity_tawaf_start;
        this.binding = i_2.b(new BindingProvider(this, layoutId));
    }

    /**
     * The cast depends on the layout from DimensionIds.activity_tawaf_start producing a
     * TawafStartBinding; any other binding type throws ClassCastException.
     */
    private final TawafStartBinding getBinding() {
        return (TawafStartBinding) this.binding.getValue();
    }

    private static final void openTawafCounter(TawafStartActivity activity, View view) {
        s_2.f(activity, "this$0");
        l_2 extraSetter = CategoryExtraSetter.INSTANCE;
        Intent intent = new Intent(activity, TawafCounterActivity.class);
        // The category extra is added before launching, so the counter screen receives it.
        extraSetter.invoke(intent);
        activity.startActivity(intent, null);
    }

    private static final void closeScreen(TawafStartActivity activity, View view) {
        s_2.f(activity, "this$0");
        activity.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getBinding().setLifecycleOwner(this);
        TawafStartActivity activity = this;
        this.getBinding().startButton.setOnClickListener(view -> {
            openTawafCounter(activity, view);
        });
        this.getBinding().backButton.setOnClickListener(view -> {
            closeScreen(activity, view);
        });
        EventLogger eventLogger = EventLogger.INSTANCE;
        String preferenceKey = this.getString(StringIds.preference_key);
        // This logs once per onCreate, so a recreated activity logs another visit. The stored
        // preference value goes with the event, or an empty string when it is unset.
        eventLogger.logEvent("Gps Tawaaf Counter Screen Visit", this.getPrefs().getString(preferenceKey, ""));
    }
}
