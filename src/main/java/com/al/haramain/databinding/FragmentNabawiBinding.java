/*
 * Keeps the layout root only: no field is declared and no findViewById call is made.
 */
package com.al.haramain.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout fragment_nabawi. */
public class FragmentNabawiBinding extends ViewDataBinding {
    public FragmentNabawiBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
