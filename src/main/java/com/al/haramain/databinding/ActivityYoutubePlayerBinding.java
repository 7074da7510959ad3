/*
 * Keeps only the root of its layout. The constructor forwards it with the component to
 * ViewDataBinding and stores nothing.
 */
package com.al.haramain.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout activity_youtube_player. */
public class ActivityYoutubePlayerBinding extends ViewDataBinding {
    public ActivityYoutubePlayerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
