/*
 * Forwards the component and row root to ViewDataBinding and declares no view fields of its own.
 */
package com.al.haramain.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout row_quran_line. */
public class RowQuranLineBinding extends ViewDataBinding {
    public RowQuranLineBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
