/*
 * Passes the component and root to the superclass and declares nothing else, so it exposes only
 * the root.
 */
package com.al.haramain.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout activity_taraweeh. */
public class ActivityTaraweehBinding extends ViewDataBinding {
    public ActivityTaraweehBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
