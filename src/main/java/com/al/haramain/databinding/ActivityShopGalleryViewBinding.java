/*
 * Resolves the layout's header binding and RecyclerView once, when the binding is built.
 */
package com.al.haramain.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.al.haramain.R;

/** Binding of layout activity_shop_gallery_view: the views its screen uses. */
public class ActivityShopGalleryViewBinding extends ViewDataBinding {
    public final ToolbarBinding header;
    public final RecyclerView rcvGalleryView;

    public ActivityShopGalleryViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // Looks up id header, not toolbar, and wraps that view in a ToolbarBinding sharing this
        // binding's component.
        header = new ToolbarBinding(bindingComponent, root.findViewById(R.id.header));
        rcvGalleryView = root.findViewById(R.id.rcv_gallery_view);
    }
}
