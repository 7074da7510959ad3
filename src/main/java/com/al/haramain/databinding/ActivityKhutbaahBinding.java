/*
 * Binds the layout's root alone. Any child view must be found by the caller, since none is stored
 * here.
 */
package com.al.haramain.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout activity_khutbaah. */
public class ActivityKhutbaahBinding extends ViewDataBinding {
    public ActivityKhutbaahBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
