/*
 * Connects a GalleryMuadhinsActivity to four views of its layout and later lets go of them. The
 * constructor looks up each view by id in the given source view and stores it in the matching
 * field of the target, and unbind sets those fields back to null.
 */
package com.al.haramain.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.al.haramain.R;

public class GalleryMuadhinsActivity_ViewBinding implements Unbinder {
  private GalleryMuadhinsActivity target;

  public GalleryMuadhinsActivity_ViewBinding(GalleryMuadhinsActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvToolbar = Utils.findRequiredViewAsType(source, R.id.tv_toolbar, "field 'tvToolbar'", TextView.class);
    target.rlvToolbar = Utils.findRequiredViewAsType(source, R.id.rlv_toolbar, "field 'rlvToolbar'", RelativeLayout.class);
    target.rcvGalleryMuadhins = Utils.findRequiredViewAsType(source, R.id.rcv_gallery_muadhins, "field 'rcvGalleryMuadhins'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GalleryMuadhinsActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding is cleared at most
    // once and the activity no longer holds its views afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvToolbar = null;
    target.rlvToolbar = null;
    target.rcvGalleryMuadhins = null;
  }
}
