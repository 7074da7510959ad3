/*
 * Binds only the root view. The constructor calls ViewDataBinding and resolves no child views or
 * fields.
 */
package com.al.haramain.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout activity_prayer_time. */
public class ActivityPrayerTimeBinding extends ViewDataBinding {
    public ActivityPrayerTimeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
