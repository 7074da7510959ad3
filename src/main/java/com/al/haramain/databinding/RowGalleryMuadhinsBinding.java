/*
 * Declares no fields, so the row's children are not exposed. Construction just calls the
 * ViewDataBinding constructor.
 */
package com.al.haramain.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout row_gallery_muadhins. */
public class RowGalleryMuadhinsBinding extends ViewDataBinding {
    public RowGalleryMuadhinsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
