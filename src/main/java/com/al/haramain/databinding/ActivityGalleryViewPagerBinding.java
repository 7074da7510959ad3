/*
 * Gives its screen the layout's toolbar and ViewPager, both looked up once when the binding is
 * built.
 */
package com.al.haramain.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.al.haramain.R;

/** Binding of layout activity_gallery_view_pager: the views its screen uses. */
public class ActivityGalleryViewPagerBinding extends ViewDataBinding {
    /**
     * Held as the androidx Toolbar view itself, whereas other bindings here wrap their toolbars in
     * a ToolbarBinding.
     */
    public final Toolbar toolbar;
    public final ViewPager viewPager;

    public ActivityGalleryViewPagerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        toolbar = root.findViewById(R.id.toolbar);
        viewPager = root.findViewById(R.id.view_pager);
    }
}
