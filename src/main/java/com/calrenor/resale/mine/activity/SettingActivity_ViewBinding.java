/*
 * Binds SettingActivity to its layout. It looks up five row views, stores the update row in
 * itemUpdate as a CommonItem, and sends the clicks of all five rows into the activity's single
 * onClick. Each view is also kept in a field so that unbind can remove its listener and drop the
 * reference. unbind clears target first and throws IllegalStateException if it is called again.
 */
package com.calrenor.resale.mine.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrenor.resale.R;
import com.obridor.baselib.common.view.CommonItem;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View view2131231153;

  private View view2131231166;

  private View view2131231131;

  private View view2131231163;

  private View view2131231145;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Searching the window decor view requires the activity's content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.item_update, "field 'itemUpdate' and method 'onClick'");
    // castView throws if the view with id item_update is not a CommonItem.
    target.itemUpdate = Utils.castView(view, R.id.item_update, "field 'itemUpdate'", CommonItem.class);
    view2131231153 = view;
    // Every row gets its own debouncing listener that forwards the clicked view, so onClick tells
    // the rows apart by view.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_privacy, "method 'onClick'");
    view2131231166 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_xieyi, "method 'onClick'");
    view2131231131 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_clear, "method 'onClick'");
    view2131231163 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_logout, "method 'onClick'");
    view2131231145 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The listeners are removed as well as the field being nulled, because each anonymous listener
    // captures target and would keep the activity reachable from its views.
    target.itemUpdate = null;

    view2131231153.setOnClickListener(null);
    view2131231153 = null;
    view2131231166.setOnClickListener(null);
    view2131231166 = null;
    view2131231131.setOnClickListener(null);
    view2131231131 = null;
    view2131231163.setOnClickListener(null);
    view2131231163 = null;
    view2131231145.setOnClickListener(null);
    view2131231145 = null;
  }
}
