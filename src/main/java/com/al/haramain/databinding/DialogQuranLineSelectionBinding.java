/*
 * Wraps the inflated root and nothing else, so children of this layout are not reachable through
 * fields here.
 */
package com.al.haramain.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout dialog_quran_line_selection. */
public class DialogQuranLineSelectionBinding extends ViewDataBinding {
    public DialogQuranLineSelectionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
