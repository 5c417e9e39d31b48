/*
 * Binds the return-detail screen: the address text view and three buttons (return, fill in, copy).
 * Each button gets a debounced listener that forwards to the activity's single onClick, which
 * tells the buttons apart by view id. The one-argument constructor searches the window's decor
 * view. unbind may run only once and detaches all three listeners.
 */
package com.calrenor.resale.order.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrenor.resale.R;

public class AfterSaleGoodsPassActivity_ViewBinding implements Unbinder {
  private AfterSaleGoodsPassActivity target;

  private View view2131231827;

  private View view2131231709;

  private View view2131231689;

  public AfterSaleGoodsPassActivity_ViewBinding(AfterSaleGoodsPassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AfterSaleGoodsPassActivity_ViewBinding(final AfterSaleGoodsPassActivity target,
      View source) {
    this.target = target;

    // One local is reused for each button; the fields keep every view so unbind can still reach it
    // later.
    View view;
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_return, "method 'onClick'");
    view2131231827 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fill_in, "method 'onClick'");
    view2131231709 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onClick'");
    view2131231689 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AfterSaleGoodsPassActivity target = this.target;
    // Throwing here catches a second unbind, because target is set to null just below, before
    // anything else is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddress = null;

    view2131231827.setOnClickListener(null);
    view2131231827 = null;
    view2131231709.setOnClickListener(null);
    view2131231709 = null;
    view2131231689.setOnClickListener(null);
    view2131231689 = null;
  }
}
