/*
 * Binds the layout's root alone. No child view is resolved, so code using it must look up views
 * itself.
 */
package com.al.haramain.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout dialog_gallery_muadhins. */
public class DialogGalleryMuadhinsBinding extends ViewDataBinding {
    public DialogGalleryMuadhinsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
