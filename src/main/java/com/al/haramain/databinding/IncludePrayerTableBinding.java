/*
 * Wraps the root of its layout with no child lookups, leaving any view inside it for callers to
 * find.
 */
package com.al.haramain.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout include_prayer_table. */
public class IncludePrayerTableBinding extends ViewDataBinding {
    public IncludePrayerTableBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
