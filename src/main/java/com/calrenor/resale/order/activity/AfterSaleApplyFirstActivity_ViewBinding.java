/*
 * Connects AfterSaleApplyFirstActivity's annotated fields and its onClick handler to views found
 * under a root view, and undoes that in unbind. The one-argument constructor uses the activity
 * window's decor view as that root. Both clickable rows get a DebouncingOnClickListener that
 * forwards to target.onClick. The two listener views are kept in fields so that unbind can detach
 * them.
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

public class AfterSaleApplyFirstActivity_ViewBinding implements Unbinder {
  private AfterSaleApplyFirstActivity target;

  /**
   * Kept so unbind can clear the return option's listener; the next field does the same for
   * item_refund.
   */
  private View view2131231160;

  private View view2131231159;

  public AfterSaleApplyFirstActivity_ViewBinding(AfterSaleApplyFirstActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AfterSaleApplyFirstActivity_ViewBinding(final AfterSaleApplyFirstActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view has
    // another type, so a layout lacking one of these views fails at bind time.
    target.imgGoods = Utils.findRequiredViewAsType(source, R.id.img_goods, "field 'imgGoods'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvSkuName = Utils.findRequiredViewAsType(source, R.id.tv_sku_name, "field 'tvSkuName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvPrice'", TextView.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'tvQuantity'", TextView.class);
    // item_sale_return is both a field and a click target. It is found once as a plain View, cast
    // to CommonItem for the field, and then reused for the listener.
    view = Utils.findRequiredView(source, R.id.item_sale_return, "field 'itemSaleReturn' and method 'onClick'");
    target.itemSaleReturn = Utils.castView(view, R.id.item_sale_return, "field 'itemSaleReturn'", CommonItem.class);
    view2131231160 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // item_refund has no field; it is looked up only to attach the listener.
    view = Utils.findRequiredView(source, R.id.item_refund, "method 'onClick'");
    view2131231159 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AfterSaleApplyFirstActivity target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgGoods = null;
    target.tvGoodsName = null;
    target.tvSkuName = null;
    target.tvPrice = null;
    target.tvQuantity = null;
    target.itemSaleReturn = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the activity.
    view2131231160.setOnClickListener(null);
    view2131231160 = null;
    view2131231159.setOnClickListener(null);
    view2131231159 = null;
  }
}
