/*
 * Exposes the layout's header binding and its RecyclerView, both resolved once at construction.
 */
package com.al.haramain.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.al.haramain.R;

/** Binding of layout activity_gallery_muadhins: the views its screen uses. */
public class ActivityGalleryMuadhinsBinding extends ViewDataBinding {
    public final ToolbarBinding header;
    public final RecyclerView rcvGalleryMuadhins;

    public ActivityGalleryMuadhinsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // The header is found by id header, not toolbar as in most bindings here, and is still
        // wrapped in a ToolbarBinding.
        header = new ToolbarBinding(bindingComponent, root.findViewById(R.id.header));
        rcvGalleryMuadhins = root.findViewById(R.id.rcv_gallery_muadhins);
    }
}
