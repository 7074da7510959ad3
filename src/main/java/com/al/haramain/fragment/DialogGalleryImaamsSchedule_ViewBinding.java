/*
 * Wires the RecyclerView field of DialogGalleryImaamsSchedule when ButterKnife.bind runs. The
 * constructor looks the view up by id and casts it, failing if it is absent or not a RecyclerView.
 * unbind clears the field and works once; a second call throws.
 */
package com.al.haramain.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.al.haramain.R;

public class DialogGalleryImaamsSchedule_ViewBinding implements Unbinder
{
    private DialogGalleryImaamsSchedule target;

    public DialogGalleryImaamsSchedule_ViewBinding(DialogGalleryImaamsSchedule target, View source)
    {
        this.target = target;

        target.rcvGalleryMuadhins = Utils.findRequiredViewAsType(source, R.id.rcvGalleryMuadhins, "field 'rcvGalleryMuadhins'", RecyclerView.class);
    }

    @Override
    public void unbind()
    {
        DialogGalleryImaamsSchedule target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcvGalleryMuadhins = null;
    }
}
