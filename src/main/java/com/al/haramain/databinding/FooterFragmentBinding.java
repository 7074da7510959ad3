/*
 * Holds no child references: construction forwards the component and root to ViewDataBinding and
 * does nothing more.
 */
package com.al.haramain.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout footer_fragment. */
public class FooterFragmentBinding extends ViewDataBinding {
    public FooterFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
