/*
 * Forwards the component and root to ViewDataBinding and holds no references to child views of the
 * layout.
 */
package com.al.haramain.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout activity_muadhins. */
public class ActivityMuadhinsBinding extends ViewDataBinding {
    public ActivityMuadhinsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
