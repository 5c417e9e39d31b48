/*
 * Connects MainActivity's annotated fields to views under a root view and sends taps on the four
 * tab texts to MainActivity.onClick. unbind clears those fields and listeners again, and one
 * binding can be unbound only once.
 */
package com.calrenor.resale.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrenor.resale.R;
import com.obridor.baselib.common.view.NoScrollViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View tvHomeView;

  private View tvClassifyView;

  private View tvGroupView;

  private View tvMineView;

  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw when an id is missing from the layout, and the message names the
    // field or method that needed it.
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", NoScrollViewPager.class);
    target.mainLl = Utils.findRequiredView(source, R.id.main_ll, "field 'mainLl'");
    target.imgKefu = Utils.findRequiredViewAsType(source, R.id.img_kefu, "field 'imgKefu'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_home, "method 'onClick'");
    // Each clickable view is kept so that unbind can remove its listener.
    tvHomeView = view;
    // ButterKnife's debouncing listener drops a click that arrives right after another. onClick
    // also does its own isClickFast check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_classify, "method 'onClick'");
    tvClassifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_group, "method 'onClick'");
    tvGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine, "method 'onClick'");
    tvMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Builds tvTabs in the order home, classify, group, mine, which MainActivity uses as tab
    // indices. Each lookup is required, so all four entries are present.
    target.tvTabs = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tvTabs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_classify, "field 'tvTabs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_group, "field 'tvTabs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_mine, "field 'tvTabs'", TextView.class));
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp = null;
    target.mainLl = null;
    target.imgKefu = null;
    target.tvTabs = null;

    tvHomeView.setOnClickListener(null);
    tvHomeView = null;
    tvClassifyView.setOnClickListener(null);
    tvClassifyView = null;
    tvGroupView.setOnClickListener(null);
    tvGroupView = null;
    tvMineView.setOnClickListener(null);
    tvMineView = null;
  }
}
