/*
 * Holds the layout root and nothing more. No child is looked up, so callers find views in it
 * themselves.
 */
package com.al.haramain.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout activity_select_language. */
public class ActivitySelectLanguageBinding extends ViewDataBinding {
    public ActivitySelectLanguageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
