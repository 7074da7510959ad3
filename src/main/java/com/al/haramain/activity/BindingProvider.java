/*
 * Supplies a no-argument function that, when invoked, inflates the stored layout into the stored
 * activity through data binding and returns the binding.
 */
package com.al.haramain.activity;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BindingProvider extends Lambda implements Function0 {

    final BaseActivity holder;
    final int layoutId;

    public BindingProvider(BaseActivity holder, int layoutId) {
        // Arity 0 tells the Kotlin Lambda base that this function takes no arguments.
        super(0);
        this.holder = holder;
        this.layoutId = layoutId;
    }

    @Override
    public final ViewDataBinding invoke() {
        return DataBindingUtil.setContentView(this.holder, this.layoutId);
    }
}
