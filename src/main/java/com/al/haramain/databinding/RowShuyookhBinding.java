/*
 * Wraps an inflated row_shuyookh view for data binding; it exposes no child view fields, only the
 * base binding's root.
 */
package com.al.haramain.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout row_shuyookh. */
public class RowShuyookhBinding extends ViewDataBinding {
    public RowShuyookhBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
