/*
 * Wraps the row's root view without looking up any child, passing the component and root to the
 * superclass.
 */
package com.al.haramain.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout row_imaam_data. */
public class RowImaamDataBinding extends ViewDataBinding {
    public RowImaamDataBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
