/*
 * Binds the single button of a GalleryMuadhinsAdapter row holder to the view with that id in the
 * row, and unbinds it by clearing the field.
 */
package com.al.haramain.adapter;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.al.haramain.R;

public class GalleryMuadhinsAdapter$GalleryMuadhins_ViewBinding implements Unbinder {
  private GalleryMuadhinsAdapter.GalleryMuadhins target;

  public GalleryMuadhinsAdapter$GalleryMuadhins_ViewBinding(GalleryMuadhinsAdapter.GalleryMuadhins target,
      View source) {
    this.target = target;

    target.btnRowGalleryMuadhins = Utils.findRequiredViewAsType(source, R.id.btn_row_gallery_muadhins, "field 'btnRowGalleryMuadhins'", Button.class);
  }

  @Override
  public void unbind() {
    GalleryMuadhinsAdapter.GalleryMuadhins target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw instead of running twice.
    this.target = null;

    target.btnRowGalleryMuadhins = null;
  }
}
