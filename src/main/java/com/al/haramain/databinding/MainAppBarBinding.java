/*
 * Forwards the component and root to the superclass and keeps no child views of its own.
 */
package com.al.haramain.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout main_app_bar. */
public class MainAppBarBinding extends ViewDataBinding {
    public MainAppBarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
