/*
 * Binds the back image and the language list of a SelectLanguageActivity to their layout views,
 * and clears them again. The one-argument constructor searches the window's decor view, while the
 * two-argument one searches any given root. Either fails when a required id is missing or has the
 * wrong view type. unbind can run only once: it drops the target first, so a second call throws
 * IllegalStateException.
 */
package com.al.haramain.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.al.haramain.R;

public class SelectLanguageActivity_ViewBinding implements Unbinder {
  private SelectLanguageActivity target;

  @UiThread
  public SelectLanguageActivity_ViewBinding(SelectLanguageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectLanguageActivity_ViewBinding(SelectLanguageActivity target, View source) {
    this.target = target;

    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.lvSelectLanguage = Utils.findRequiredViewAsType(source, R.id.lv_select_language, "field 'lvSelectLanguage'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectLanguageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.lvSelectLanguage = null;
  }
}
