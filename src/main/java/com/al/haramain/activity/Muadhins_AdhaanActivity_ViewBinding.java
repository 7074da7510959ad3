/*
 * Finds the back image, the toolbar and six category buttons in a view tree and stores them in the
 * Muadhins_AdhaanActivity fields. unbind sets each of those fields back to null, which lets the
 * views be released. Every lookup is required, so a layout that lacks one of these ids, or gives
 * one the wrong type, fails at bind time.
 */
package com.al.haramain.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.al.haramain.R;
import com.al.haramain.customcontrol.RegularButton;

public class Muadhins_AdhaanActivity_ViewBinding implements Unbinder {
  private Muadhins_AdhaanActivity target;

  /**
   * Uses the decor view as the root of the search, so setContentView has to run before binding.
   */
  @UiThread
  public Muadhins_AdhaanActivity_ViewBinding(Muadhins_AdhaanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Muadhins_AdhaanActivity_ViewBinding(Muadhins_AdhaanActivity target, View source) {
    this.target = target;

    // The string passed to each lookup names the field it fills, so an error points at that field.
    target.imgMuadhinsBack = Utils.findRequiredViewAsType(source, R.id.img_muadhins_back, "field 'imgMuadhinsBack'", ImageView.class);
    target.toolbarMuadhinsAadhan = Utils.findRequiredViewAsType(source, R.id.toolbar_muadhins_aadhan, "field 'toolbarMuadhinsAadhan'", Toolbar.class);
    target.btnAdhaan = Utils.findRequiredViewAsType(source, R.id.btn_adhaan, "field 'btnAdhaan'", RegularButton.class);
    target.btnTakbeerat = Utils.findRequiredViewAsType(source, R.id.btn_takbeerat, "field 'btnTakbeerat'", RegularButton.class);
    target.btnJanazaah = Utils.findRequiredViewAsType(source, R.id.btn_janazaah, "field 'btnJanazaah'", RegularButton.class);
    target.btnTableegh = Utils.findRequiredViewAsType(source, R.id.btn_tableegh, "field 'btnTableegh'", RegularButton.class);
    target.btnInterviews = Utils.findRequiredViewAsType(source, R.id.btn_interviews, "field 'btnInterviews'", RegularButton.class);
    target.btnTalbiyah = Utils.findRequiredViewAsType(source, R.id.btn_talbiyah, "field 'btnTalbiyah'", RegularButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Muadhins_AdhaanActivity target = this.target;
    // Guards against a double unbind; the stored activity is nulled right after, so a second call
    // always throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all eight fields set in the constructor, so nothing keeps a view alive after
    // unbinding.
    target.imgMuadhinsBack = null;
    target.toolbarMuadhinsAadhan = null;
    target.btnAdhaan = null;
    target.btnTakbeerat = null;
    target.btnJanazaah = null;
    target.btnTableegh = null;
    target.btnInterviews = null;
    target.btnTalbiyah = null;
  }
}
