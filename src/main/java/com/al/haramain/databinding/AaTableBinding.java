/*
 * Wraps the inflated root view alone: no child view is looked up, so nothing beyond the root is
 * exposed.
 */
package com.al.haramain.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout aa_table. */
public class AaTableBinding extends ViewDataBinding {
    public AaTableBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
