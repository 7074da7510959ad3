/*
 * Carries only the root view of its layout. No child lookups are made, so callers reach children
 * themselves.
 */
package com.al.haramain.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout activity_home. */
public class ActivityHomeBinding extends ViewDataBinding {
    public ActivityHomeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
