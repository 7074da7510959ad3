/*
 * Wraps the inflated root with no view fields of its own. Construction does nothing beyond the
 * ViewDataBinding constructor call.
 */
package com.al.haramain.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout activity_media_player. */
public class ActivityMediaPlayerBinding extends ViewDataBinding {
    public ActivityMediaPlayerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
