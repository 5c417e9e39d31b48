/*
 * Binds TopUpSucActivity's views from a source view: the tip text view goes into a field, and taps
 * on the go-to-order button go to the activity's no-argument onClick(). The button itself is kept
 * only so unbind() can detach its listener.
 */
package com.calrenor.resale.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrenor.resale.R;

/**
 * Binds tvTip and the bt_goto_order click for TopUpSucActivity. unbind() clears both so the view
 * tree no longer holds the activity.
 */
public class TopUpSucActivity_ViewBinding implements Unbinder {
  private TopUpSucActivity target;

  private View btGotoOrderView;

  public TopUpSucActivity_ViewBinding(TopUpSucActivity target) {
    // Without an explicit source, views are looked up under the window's decor view, so the
    // activity's layout must already be in place or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public TopUpSucActivity_ViewBinding(final TopUpSucActivity target, View source) {
    this.target = target;

    View view;
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_goto_order, "method 'onClick'");
    btGotoOrderView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so one quick double tap triggers
    // onClick() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    TopUpSucActivity target = this.target;
    // target doubles as the bound flag: it is nulled on the first call, so a second unbind()
    // throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTip = null;

    btGotoOrderView.setOnClickListener(null);
    btGotoOrderView = null;
  }
}
