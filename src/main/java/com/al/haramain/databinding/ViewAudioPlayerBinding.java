/*
 * Data binding for the view_audio_player layout, which only hands the component and root view to
 * ViewDataBinding.
 */
package com.al.haramain.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout view_audio_player. */
public class ViewAudioPlayerBinding extends ViewDataBinding {
    public ViewAudioPlayerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
