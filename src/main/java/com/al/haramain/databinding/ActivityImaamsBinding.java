/*
 * Keeps nothing beyond what ViewDataBinding keeps: the constructor hands over the component and
 * root and resolves no child views.
 */
package com.al.haramain.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout activity_imaams. */
public class ActivityImaamsBinding extends ViewDataBinding {
    public ActivityImaamsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
