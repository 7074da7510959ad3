/*
 * Keeps only the row root: no child view is looked up or stored by this binding.
 */
package com.al.haramain.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout row_mosque. */
public class RowMosqueBinding extends ViewDataBinding {
    public RowMosqueBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
