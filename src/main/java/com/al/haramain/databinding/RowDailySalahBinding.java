/*
 * Binds a row layout's root alone and resolves no child view, so callers find their own views.
 */
package com.al.haramain.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout row_daily_salah. */
public class RowDailySalahBinding extends ViewDataBinding {
    public RowDailySalahBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
