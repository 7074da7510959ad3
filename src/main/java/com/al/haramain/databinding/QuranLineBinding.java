/*
 * Exposes the layout's toolbar binding and its RecyclerView, both looked up once when constructed.
 */
package com.al.haramain.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.al.haramain.R;

/** Binding of layout quran_line: the views its screen uses. */
public class QuranLineBinding extends ViewDataBinding {
    public final ToolbarBinding toolbar;
    public final RecyclerView rlvQuranLine;

    public QuranLineBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // Wraps the view with id toolbar in a nested ToolbarBinding built from the same component.
        // The list field below stays null if its id is absent.
        toolbar = new ToolbarBinding(bindingComponent, root.findViewById(R.id.toolbar));
        rlvQuranLine = root.findViewById(R.id.rlv_quran_line);
    }
}
