/*
 * Forwards the component and inflated root to ViewDataBinding. No fields are declared, so no child
 * view is exposed.
 */
package com.al.haramain.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout activity_shuyookh_list. */
public class ActivityShuyookhListBinding extends ViewDataBinding {
    public ActivityShuyookhListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
