/*
 * Connects ConfirmOrderActivity's fields to views from its layout and routes clicks to its onclick
 * method. The constructor finds each view by id in the source and assigns it to the matching
 * field. For the four clickable ids it also keeps the view and attaches a listener that calls
 * target.onclick, where the activity switches on the view id. unbind reverses all of this and may
 * run only once.
 */
package com.calrenor.resale.order.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrenor.resale.R;
import com.obridor.baselib.common.view.CommonItem;

public class ConfirmOrderActivity_ViewBinding implements Unbinder {
  private ConfirmOrderActivity target;

  private View itemAddressView;

  private View itemCouponView;

  private View itemPayWayView;

  private View commitView;

  /**
   * The window's decor view is used as the source, so the activity's layout must already be set
   * when this runs.
   */
  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.item_address, "field 'itemAddress' and method 'onclick'");
    target.itemAddress = Utils.castView(view, R.id.item_address, "field 'itemAddress'", CommonItem.class);
    itemAddressView = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks before doClick forwards the
    // view. The activity also checks isClickFast on top of this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.item_coupon, "field 'itemCoupon' and method 'onclick'");
    target.itemCoupon = Utils.castView(view, R.id.item_coupon, "field 'itemCoupon'", CommonItem.class);
    itemCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.itemGoodsMoney = Utils.findRequiredViewAsType(source, R.id.item_goods_money, "field 'itemGoodsMoney'", CommonItem.class);
    target.itemFreight = Utils.findRequiredViewAsType(source, R.id.item_freight, "field 'itemFreight'", CommonItem.class);
    target.itemAllMoney = Utils.findRequiredViewAsType(source, R.id.item_all, "field 'itemAllMoney'", CommonItem.class);
    target.edRemark = Utils.findRequiredViewAsType(source, R.id.ed_remark, "field 'edRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.item_pay_way, "field 'itemPayWay' and method 'onclick'");
    target.itemPayWay = Utils.castView(view, R.id.item_pay_way, "field 'itemPayWay'", CommonItem.class);
    itemPayWayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tvNeedPay = Utils.findRequiredViewAsType(source, R.id.tv_need_pay, "field 'tvNeedPay'", TextView.class);
    // The submit button has no field. Its view is kept only so that unbind can detach the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onclick'");
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConfirmOrderActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemAddress = null;
    target.rvGoods = null;
    target.itemCoupon = null;
    target.itemGoodsMoney = null;
    target.itemFreight = null;
    target.itemAllMoney = null;
    target.edRemark = null;
    target.itemPayWay = null;
    target.tvNeedPay = null;

    // Removing the listeners stops the views from holding the activity after unbind.
    itemAddressView.setOnClickListener(null);
    itemAddressView = null;
    itemCouponView.setOnClickListener(null);
    itemCouponView = null;
    itemPayWayView.setOnClickListener(null);
    itemPayWayView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
