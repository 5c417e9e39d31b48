/*
 * Binds AfterSaleDetailActivity's image, money row and eleven text views from a root view, and
 * forwards clicks on item_history to the activity's onClick. unbind clears the fields and removes
 * that listener. The one-argument constructor uses the activity window's decor view as the root.
 */
package com.calrenor.resale.order.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrenor.resale.R;
import com.obridor.baselib.common.view.CommonItem;

public class AfterSaleDetailActivity_ViewBinding implements Unbinder {
  private AfterSaleDetailActivity target;

  /**
   * Held only so unbind can detach the history row's listener.
   */
  private View view2131231141;

  public AfterSaleDetailActivity_ViewBinding(AfterSaleDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AfterSaleDetailActivity_ViewBinding(final AfterSaleDetailActivity target, View source) {
    this.target = target;

    View view;
    target.imgProduct = Utils.findRequiredViewAsType(source, R.id.img_goods, "field 'imgProduct'", ImageView.class);
    target.itemMoney = Utils.findRequiredViewAsType(source, R.id.item_money, "field 'itemMoney'", CommonItem.class);
    // item_history has no field; it is found only to attach the listener.
    view = Utils.findRequiredView(source, R.id.item_history, "method 'onClick'");
    view2131231141 = view;
    // ButterKnife's DebouncingOnClickListener ignores repeat clicks that arrive before it
    // re-enables itself. This comes before the activity's own isClickFast check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The array is built in the same order as the @BindViews ids, so index 0 is tv_tip1 and index
    // 10 is tv2. arrayFilteringNull drops null entries, but findRequiredViewAsType throws instead
    // of returning null, so all eleven entries remain and the indices hold.
    target.tvs = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.tv_tip1, "field 'tvs'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvs'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvs'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_sku_name, "field 'tvs'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvs'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'tvs'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvs'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvs'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'tvs'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvs'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tvs'", TextView.class));
  }

  @Override
  public void unbind() {
    AfterSaleDetailActivity target = this.target;
    // A second unbind throws, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgProduct = null;
    target.itemMoney = null;
    target.tvs = null;

    view2131231141.setOnClickListener(null);
    view2131231141 = null;
  }
}
