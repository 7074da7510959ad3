/*
 * Keeps the toolbar layout's back button and title text, which are found once by id in the
 * constructor, so screens can set the title and back action without searching the view again.
 */
package com.al.haramain.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.al.haramain.R;

/** Binding of layout toolbar: the views its screen uses. */
public class ToolbarBinding extends ViewDataBinding {
    public final Button backButton;
    public final TextView titleText;

    public ToolbarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // A missing id yields a null field here rather than an error.
        backButton = root.findViewById(R.id.back_button);
        titleText = root.findViewById(R.id.title_text);
    }
}
