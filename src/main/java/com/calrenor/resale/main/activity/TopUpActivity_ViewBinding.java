/*
 * Connects TopUpActivity's balance text, amount field and two payment check boxes to views under a
 * root view, and sends taps on tv_pay to TopUpActivity.onClick. unbind clears those fields and the
 * listener, and a second call throws.
 */
package com.calrenor.resale.main.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrenor.resale.R;

public class TopUpActivity_ViewBinding implements Unbinder {
  private TopUpActivity target;

  private View payView;

  public TopUpActivity_ViewBinding(TopUpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TopUpActivity_ViewBinding(final TopUpActivity target, View source) {
    this.target = target;

    View view;
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.edMoney = Utils.findRequiredViewAsType(source, R.id.ed_money, "field 'edMoney'", EditText.class);
    // The pay button view is kept so unbind can detach its debouncing click listener.
    view = Utils.findRequiredView(source, R.id.tv_pay, "method 'onClick'");
    payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The cbs order, cb_award then cb_alipay, is the index order TopUpActivity uses to pick the
    // payment path.
    target.cbs = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.cb_award, "field 'cbs'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.cb_alipay, "field 'cbs'", CheckBox.class));
  }

  @Override
  public void unbind() {
    TopUpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBalance = null;
    target.edMoney = null;
    target.cbs = null;

    payView.setOnClickListener(null);
    payView = null;
  }
}
