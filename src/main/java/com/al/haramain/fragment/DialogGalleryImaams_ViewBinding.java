/*
 * Fills rcvGalleryMuadhins of DialogGalleryImaams from the inflated view, failing when the id is
 * missing or holds another view type. unbind sets the field back to null and throws if it is
 * called after the bindings are already cleared.
 */
package com.al.haramain.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.al.haramain.R;

public class DialogGalleryImaams_ViewBinding implements Unbinder
{
    private DialogGalleryImaams target;

    public DialogGalleryImaams_ViewBinding(DialogGalleryImaams target, View source)
    {
        this.target = target;

        target.rcvGalleryMuadhins = Utils.findRequiredViewAsType(source, R.id.rcvGalleryMuadhins, "field 'rcvGalleryMuadhins'", RecyclerView.class);
    }

    @Override
    public void unbind()
    {
        DialogGalleryImaams target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcvGalleryMuadhins = null;
    }
}
