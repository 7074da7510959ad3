/*
 * Resolves the toolbar and the gallery RecyclerView of its layout once, in the constructor, into
 * final fields.
 */
package com.al.haramain.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.al.haramain.R;

/** Binding of layout activity_gallery_view_detail: the views its screen uses. */
public class ActivityGalleryViewDetailBinding extends ViewDataBinding {
    public final ToolbarBinding toolbar;
    public final RecyclerView galleryRecyclerView;

    public ActivityGalleryViewDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        toolbar = new ToolbarBinding(bindingComponent, root.findViewById(R.id.toolbar));
        // findViewById yields null here if the layout has no gallery_recycler_view. Because the
        // field is final, it then stays null for good.
        galleryRecyclerView = root.findViewById(R.id.gallery_recycler_view);
    }
}
