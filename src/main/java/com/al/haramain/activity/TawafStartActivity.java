/*
 * Shows the Tawaf counter start screen. Its layout is inflated lazily through BindingProvider. The
 * start button opens TawafCounterActivity with a category extra, and the back button finishes the
 * screen. The binding must first be read after super.onCreate, because that first read is what
 * sets the content view.
 */
package com.al.haramain.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.al.haramain.R;
import com.al.haramain.common.Logg;

import com.al.haramain.databinding.ActivityTawafCounterStartBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class TawafStartActivity extends BaseActivity {

    /**
     * The first getValue runs DataBindingUtil.setContentView; every later call returns that same
     * binding without inflating again.
     */
    private final Lazy binding;

    public TawafStartActivity() {
        this.binding = LazyKt.lazy(new BindingProvider(this, R.layout.activity_tawaf_counter_start));
    }

    /**
     * The cast depends on the layout R.layout.activity_tawaf_counter_start producing an
     * ActivityTawafCounterStartBinding; any other binding type throws ClassCastException.
     */
    private final ActivityTawafCounterStartBinding getBinding() {
        return (ActivityTawafCounterStartBinding) this.binding.getValue();
    }

    private static final void openTawafCounter(TawafStartActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intent intent = new Intent(activity, TawafCounterActivity.class);
        // Adds gallery_category_id as the String "7" before the launch.
        CategoryExtraSetter.INSTANCE.invoke(intent);
        activity.startActivity(intent, null);
    }

    private static final void closeScreen(TawafStartActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets bound expressions that observe LiveData follow this activity's lifecycle.
        this.getBinding().setLifecycleOwner(this);
        this.getBinding().startButton.setOnClickListener(view -> {
            openTawafCounter(this, view);
        });
        this.getBinding().backButton.setOnClickListener(view -> {
            closeScreen(this, view);
        });
        // Passes a fixed screen-visit label and the session value stored under the preference_key
        // string, or an empty string if there is none, to Logg.e.
        Logg.e("Gps Tawaaf Counter Screen Visit", this.mSessionManager.getString(this.getString(R.string.preference_key), ""));
    }
}
