/*
 * Looks up three views in the inflated layout once, at construction, and exposes them as final
 * fields for its screen to use.
 */
package com.al.haramain.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.al.haramain.R;

/** Binding of layout activity_al_haram_videos: the views its screen uses. */
public class ActivityAlHaramVideosBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final ToolbarBinding toolbar;
    public final RecyclerView rlvAlHaramVideos;

    public ActivityAlHaramVideosBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // findViewById also matches the root itself, so rootLayout is the root when the root
        // carries this id. A missing id leaves the field null.
        rootLayout = root.findViewById(R.id.root_layout);
        toolbar = new ToolbarBinding(bindingComponent, root.findViewById(R.id.toolbar));
        rlvAlHaramVideos = root.findViewById(R.id.rlv_al_haram_videos);
    }
}
