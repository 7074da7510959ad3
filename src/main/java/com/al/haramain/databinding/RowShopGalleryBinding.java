/*
 * Binds the row layout's root alone. Any view inside the row must be found by whoever uses it.
 */
package com.al.haramain.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout row_shop_gallery. */
public class RowShopGalleryBinding extends ViewDataBinding {
    public RowShopGalleryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
