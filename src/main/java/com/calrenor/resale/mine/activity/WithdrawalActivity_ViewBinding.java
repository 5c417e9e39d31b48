/*
 * Looks up WithdrawalActivity's views in a source view and assigns them to its fields, with the
 * three tip views collected into one array. Taps on tv_withdraw go to onClick(View). Only the
 * withdraw button is kept in its own field, because it is the only view whose listener unbind()
 * must remove.
 */
package com.calrenor.resale.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrenor.resale.R;

public class WithdrawalActivity_ViewBinding implements Unbinder {
  private WithdrawalActivity target;

  private View tvWithdrawView;

  public WithdrawalActivity_ViewBinding(WithdrawalActivity target) {
    // Views are looked up under the window's decor view, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawalActivity_ViewBinding(final WithdrawalActivity target, View source) {
    this.target = target;

    View view;
    target.tvTit = Utils.findRequiredViewAsType(source, R.id.tvtitle1, "field 'tvTit'", TextView.class);
    target.edMoney = Utils.findRequiredViewAsType(source, R.id.ed_money, "field 'edMoney'", EditText.class);
    target.tvWeChat = Utils.findRequiredViewAsType(source, R.id.tv_wechat, "field 'tvWeChat'", TextView.class);
    target.tvAplipay = Utils.findRequiredViewAsType(source, R.id.tv_apliay, "field 'tvAplipay'", TextView.class);
    target.tvCard = Utils.findRequiredViewAsType(source, R.id.tv_card, "field 'tvCard'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_withdraw, "method 'onClick'");
    tvWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The array order tv1, tv2, tv3 matches the tvTips[0..2] indexes the activity fills; every
    // lookup is required, so null filtering still leaves all three views.
    target.tvTips = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tvTips'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tvTips'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tvTips'", TextView.class));
  }

  @Override
  public void unbind() {
    WithdrawalActivity target = this.target;
    // target is nulled first, so a second unbind() throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTit = null;
    target.edMoney = null;
    target.tvWeChat = null;
    target.tvAplipay = null;
    target.tvCard = null;
    target.tvTips = null;

    tvWithdrawView.setOnClickListener(null);
    tvWithdrawView = null;
  }
}
