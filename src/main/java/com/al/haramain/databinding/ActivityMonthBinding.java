/*
 * Stores no child views: its only work is forwarding the component and root view to the
 * superclass.
 */
package com.al.haramain.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout activity_month. */
public class ActivityMonthBinding extends ViewDataBinding {
    public ActivityMonthBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
