/*
 * Holds the two text views of a row_tawaf row, which are looked up once by id when the binding is
 * built so callers can set round names and times directly.
 */
package com.al.haramain.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.al.haramain.R;

/** Binding of layout row_tawaf: the views its screen uses. */
public class RowTawafBinding extends ViewDataBinding {
    public final TextView roundName;
    public final TextView roundTime;

    public RowTawafBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // findViewById gives null when the layout lacks this id, so a renamed id leaves the field
        // null.
        roundName = root.findViewById(R.id.round_name);
        roundTime = root.findViewById(R.id.round_time);
    }
}
