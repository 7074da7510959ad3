/*
 * Exposes the two buttons of its layout, each looked up once when the binding is built.
 */
package com.al.haramain.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.al.haramain.R;

/** Binding of layout activity_tawaf_counter_start: the views its screen uses. */
public class ActivityTawafCounterStartBinding extends ViewDataBinding {
    public final Button backButton;
    public final Button startButton;

    /**
     * Runs super first, then sets both final fields. An id missing from the layout leaves its
     * field null.
     */
    public ActivityTawafCounterStartBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        backButton = root.findViewById(R.id.back_button);
        startButton = root.findViewById(R.id.start_button);
    }
}
