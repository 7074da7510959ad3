/*
 * Sets rcvGalleryMuadhins on DialogGalleryMuadhins from the view passed to ButterKnife.bind,
 * failing if no RecyclerView has that id. unbind drops the target first, then clears the field, so
 * a repeated call finds no target and throws.
 */
package com.al.haramain.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.al.haramain.R;

public class DialogGalleryMuadhins_ViewBinding implements Unbinder
{
    private DialogGalleryMuadhins target;

    public DialogGalleryMuadhins_ViewBinding(DialogGalleryMuadhins target, View source)
    {
        this.target = target;

        target.rcvGalleryMuadhins = Utils.findRequiredViewAsType(source, R.id.rcvGalleryMuadhins, "field 'rcvGalleryMuadhins'", RecyclerView.class);
    }

    @Override
    public void unbind()
    {
        DialogGalleryMuadhins target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcvGalleryMuadhins = null;
    }
}
