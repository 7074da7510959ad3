/*
 * Passes the component and root straight to ViewDataBinding and declares no fields, so no child
 * view is exposed.
 */
package com.al.haramain.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout activity_live_radio_player. */
public class ActivityLiveRadioPlayerBinding extends ViewDataBinding {
    public ActivityLiveRadioPlayerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
