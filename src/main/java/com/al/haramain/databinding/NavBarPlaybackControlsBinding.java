/*
 * Binds the layout root only. None of the views inside it are looked up, so none are exposed as
 * fields.
 */
package com.al.haramain.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout nav_bar_playback_controls. */
public class NavBarPlaybackControlsBinding extends ViewDataBinding {
    public NavBarPlaybackControlsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
