/*
 * Holds the row root and nothing else. The constructor only forwards it, with the component, to
 * ViewDataBinding.
 */
package com.al.haramain.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout row_gallery. */
public class RowGalleryBinding extends ViewDataBinding {
    public RowGalleryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
