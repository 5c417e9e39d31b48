/*
 * Binds CouponCenterActivity's TabLayout and ViewPager fields by id and type, searching the
 * window's decor view by default. A missing view or wrong type fails at binding.
 */
package com.calrenor.resale.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrenor.resale.R;
import com.google.android.material.tabs.TabLayout;

public class CouponCenterActivity_ViewBinding implements Unbinder {
  private CouponCenterActivity target;

  @UiThread
  public CouponCenterActivity_ViewBinding(CouponCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponCenterActivity_ViewBinding(CouponCenterActivity target, View source) {
    this.target = target;

    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponCenterActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab = null;
    target.vp = null;
  }
}
