package com.al.haramain.activity;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Sets the given layout as the activity's content view and returns its binding. */
public final class BindingInitializer extends Lambda implements Function0 {
    final BaseActivity holder;
    /**
     * Layout resource id passed straight to setContentView. The holder must be an activity, as
     * that call requires.
     */
    final int layoutId;

    public BindingInitializer(BaseActivity holder, int layoutId) {
        super(0);
        this.holder = holder;
        this.layoutId = layoutId;
    }

    @Override
    public final ViewDataBinding invoke() {
        // When wrapped in lazy, as GalleryListActivity does, this runs once, so the content view
        // is set a single time.
        return DataBindingUtil.setContentView(this.holder, this.layoutId);
    }
}
