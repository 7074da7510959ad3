/*
 * Declares no fields: only the root view, passed to ViewDataBinding along with the component, is
 * bound.
 */
package com.al.haramain.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout masjid_layout. */
public class MasjidLayoutBinding extends ViewDataBinding {
    public MasjidLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
