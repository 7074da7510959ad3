/*
 * Attaches the toolbar, drawer, navigation view, player controls and title and artist texts of
 * HomeActivity to its fields by id, searching the decor view unless another source is given, and
 * sets each field back to null on unbind.
 */
package com.al.haramain.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.al.haramain.R;
import com.google.android.material.navigation.NavigationView;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.target = target;

    // Optional lookups leave the field null when the source lacks the id, so HomeActivity has to
    // check toolbar, navigationView, playPauseButton, title, artist and drawer before use.
    target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.navigationView = Utils.findOptionalViewAsType(source, R.id.nav_view, "field 'navigationView'", NavigationView.class);
    target.playPauseButton = Utils.findOptionalViewAsType(source, R.id.audio_player_play_pause, "field 'playPauseButton'", ImageButton.class);
    // loadingBar and lnvPlayerControl are the two required views; a source without either fails
    // the binding with an exception naming the field.
    target.loadingBar = Utils.findRequiredViewAsType(source, R.id.audio_player_loading, "field 'loadingBar'", ProgressBar.class);
    target.lnvPlayerControl = Utils.findRequiredViewAsType(source, R.id.lnv_player_control, "field 'lnvPlayerControl'", LinearLayout.class);
    target.title = Utils.findOptionalViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.artist = Utils.findOptionalViewAsType(source, R.id.artist, "field 'artist'", TextView.class);
    target.drawer = Utils.findOptionalViewAsType(source, R.id.drawer_layout, "field 'drawer'", DrawerLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, which is what makes a repeated unbind throw at the
    // check above.
    this.target = null;

    target.toolbar = null;
    target.navigationView = null;
    target.playPauseButton = null;
    target.loadingBar = null;
    target.lnvPlayerControl = null;
    target.title = null;
    target.artist = null;
    target.drawer = null;
  }
}
