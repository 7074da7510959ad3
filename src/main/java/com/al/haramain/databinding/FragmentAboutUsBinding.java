/*
 * Exposes only the root view. The constructor calls the superclass and looks up no child views.
 */
package com.al.haramain.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout fragment_about_us. */
public class FragmentAboutUsBinding extends ViewDataBinding {
    public FragmentAboutUsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
