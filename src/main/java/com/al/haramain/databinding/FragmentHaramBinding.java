/*
 * Binds the root of its layout without resolving any child view, so it declares no fields.
 */
package com.al.haramain.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout fragment_haram. */
public class FragmentHaramBinding extends ViewDataBinding {
    public FragmentHaramBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
