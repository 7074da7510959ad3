/*
 * Exposes no views of its layout beyond the root, which the constructor forwards to
 * ViewDataBinding with the component.
 */
package com.al.haramain.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout activity_muadhins_aadhan. */
public class ActivityMuadhinsAadhanBinding extends ViewDataBinding {
    public ActivityMuadhinsAadhanBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
