/*
 * Resolves the form views of its layout once, when constructed: an error container, the toolbar
 * binding, six text inputs and a submit button.
 */
package com.al.haramain.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.al.haramain.R;

/** Binding of layout activity_competition: the views its screen uses. */
public class ActivityCompetitionBinding extends ViewDataBinding {
    /**
     * Typed as CoordinatorLayout, so code using it gets that class's API without a cast.
     */
    public final CoordinatorLayout errorLayout;
    public final ToolbarBinding toolbar;
    public final EditText nameInput;
    public final EditText phoneInput;
    public final EditText emailInput;
    public final EditText addressInput;
    public final EditText cityInput;
    public final EditText notesInput;
    public final Button submitButton;

    /**
     * super must run first. Then each final field is assigned exactly once, and any id missing
     * from the layout leaves its field null.
     */
    public ActivityCompetitionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        errorLayout = root.findViewById(R.id.error_layout);
        // The toolbar is wrapped in a nested ToolbarBinding that shares this binding's component.
        toolbar = new ToolbarBinding(bindingComponent, root.findViewById(R.id.toolbar));
        nameInput = root.findViewById(R.id.name_input);
        phoneInput = root.findViewById(R.id.phone_input);
        emailInput = root.findViewById(R.id.email_input);
        addressInput = root.findViewById(R.id.address_input);
        cityInput = root.findViewById(R.id.city_input);
        notesInput = root.findViewById(R.id.notes_input);
        submitButton = root.findViewById(R.id.submit_button);
    }
}
