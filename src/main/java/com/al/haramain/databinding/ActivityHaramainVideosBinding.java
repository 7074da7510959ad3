/*
 * Looks up the toolbar and four buttons of its layout once, at construction, and keeps them in
 * final fields.
 */
package com.al.haramain.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.al.haramain.R;

/** Binding of layout activity_haramain_videos: the views its screen uses. */
public class ActivityHaramainVideosBinding extends ViewDataBinding {
    public final ToolbarBinding toolbar;
    public final Button haramVideoButton;
    public final Button otherVideoButton;
    public final Button firstCategoryButton;
    public final Button secondCategoryButton;

    /**
     * super comes first, as Java requires. Each field is then set exactly once, and a button id
     * absent from the layout leaves that field null.
     */
    public ActivityHaramainVideosBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // Nested binding for the included toolbar, built with the same component.
        toolbar = new ToolbarBinding(bindingComponent, root.findViewById(R.id.toolbar));
        haramVideoButton = root.findViewById(R.id.haram_video_button);
        otherVideoButton = root.findViewById(R.id.other_video_button);
        firstCategoryButton = root.findViewById(R.id.first_category_button);
        secondCategoryButton = root.findViewById(R.id.second_category_button);
    }
}
