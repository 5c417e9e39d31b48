/*
 * Finds the tab strip and pager in ActiveActivity's window and writes them into its tab and vp
 * fields; unbind clears them and may run only once.
 */
package com.calrenor.resale.mine.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrenor.resale.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds ActiveActivity's tab strip and pager.
 */
public class ActiveActivity_ViewBinding implements Unbinder {
  private ActiveActivity target;

  public ActiveActivity_ViewBinding(ActiveActivity target) {
    // Searches the decor view, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ActiveActivity_ViewBinding(ActiveActivity target, View source) {
    this.target = target;

    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ActiveActivity target = this.target;
    // The target is cleared first, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab = null;
    target.vp = null;
  }
}
