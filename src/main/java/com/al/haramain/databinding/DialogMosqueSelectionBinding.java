/*
 * Declares no view fields. The constructor only forwards the component and root view to the
 * ViewDataBinding constructor.
 */
package com.al.haramain.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout dialog_mosque_selection. */
public class DialogMosqueSelectionBinding extends ViewDataBinding {
    public DialogMosqueSelectionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
