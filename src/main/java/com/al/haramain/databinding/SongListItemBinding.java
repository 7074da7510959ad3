/*
 * Wraps an inflated song_list_item view for data binding; it declares no fields of its own, so
 * callers only get the root view.
 */
package com.al.haramain.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout song_list_item. */
public class SongListItemBinding extends ViewDataBinding {
    public SongListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
