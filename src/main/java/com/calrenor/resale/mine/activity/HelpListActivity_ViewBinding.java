/*
 * Binds HelpListActivity's ll container under a root view and clears the field on unbind. The
 * one-argument constructor uses the window's decor view as the root. Calling unbind twice throws
 * IllegalStateException.
 */
package com.calrenor.resale.mine.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrenor.resale.R;

public class HelpListActivity_ViewBinding implements Unbinder {
  private HelpListActivity target;

  @UiThread
  public HelpListActivity_ViewBinding(HelpListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpListActivity_ViewBinding(HelpListActivity target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or the view is not a LinearLayout.
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll = null;
  }
}
