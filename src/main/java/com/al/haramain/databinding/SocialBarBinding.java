/*
 * Wraps an inflated social_bar view for data binding; it exposes no child view fields, only the
 * base binding's root.
 */
package com.al.haramain.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout social_bar. */
public class SocialBarBinding extends ViewDataBinding {
    public SocialBarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
