/*
 * Holds only the root of its layout. The constructor passes the component and root to
 * ViewDataBinding and stores nothing else.
 */
package com.al.haramain.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout activity_daily_salah_list. */
public class ActivityDailySalahListBinding extends ViewDataBinding {
    public ActivityDailySalahListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
