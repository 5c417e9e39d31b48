/*
 * Binds the result screen's two tip texts, the product image and the eleven-entry tvs array. It
 * attaches no click listeners, so unbind only clears fields. The one-argument constructor uses the
 * window's decor view as the search root.
 */
package com.calrenor.resale.order.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrenor.resale.R;

public class AfterSaleGoodsResultActivity_ViewBinding implements Unbinder {
  private AfterSaleGoodsResultActivity target;

  public AfterSaleGoodsResultActivity_ViewBinding(AfterSaleGoodsResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AfterSaleGoodsResultActivity_ViewBinding(AfterSaleGoodsResultActivity target, View source) {
    this.target = target;

    // tv_tip1 is looked up twice, once here and once as the first tvs entry, so both fields refer
    // to the same view.
    target.tvTip1 = Utils.findRequiredViewAsType(source, R.id.tv_tip1, "field 'tvTip1'", TextView.class);
    target.tvTip2 = Utils.findRequiredViewAsType(source, R.id.tv_tip2, "field 'tvTip2'", TextView.class);
    target.imgProduct = Utils.findRequiredViewAsType(source, R.id.img_goods, "field 'imgProduct'", ImageView.class);
    // Entries follow the annotation order, from index 0 (tv_tip1) to index 10 (tv2). Each required
    // lookup throws if its view is missing, so nothing is filtered out and the array always has 11
    // items.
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
    AfterSaleGoodsResultActivity target = this.target;
    // A second unbind throws, because target is set to null right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTip1 = null;
    target.tvTip2 = null;
    target.imgProduct = null;
    target.tvs = null;
  }
}
