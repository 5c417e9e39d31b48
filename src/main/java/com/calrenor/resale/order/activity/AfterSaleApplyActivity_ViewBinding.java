/*
 * Connects AfterSaleApplyActivity to its layout. Each field is found by id under a root view, by
 * default the window's decor view, and checked for type. The reason row and the confirm button
 * forward clicks to the activity's onClick. unbind reverses all of this, clearing fields and
 * listeners, and may run only once.
 */
package com.calrenor.resale.order.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrenor.resale.R;
import com.obridor.baselib.common.view.CommonEditTextItem;
import com.obridor.baselib.common.view.CommonItem;
import com.obridor.baselib.widget.NoScrollGridView;

public class AfterSaleApplyActivity_ViewBinding implements Unbinder {
  private AfterSaleApplyActivity target;

  /**
   * Kept only so unbind can detach their listeners; the confirm button has no field on the
   * activity.
   */
  private View itemReasonView;
  private View tvSureView;

  public AfterSaleApplyActivity_ViewBinding(AfterSaleApplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AfterSaleApplyActivity_ViewBinding(final AfterSaleApplyActivity target, View source) {
    this.target = target;

    target.imgGoods = Utils.findRequiredViewAsType(source, R.id.img_goods, "field 'imgGoods'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvSkuName = Utils.findRequiredViewAsType(source, R.id.tv_sku_name, "field 'tvSkuName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvPrice'", TextView.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'tvQuantity'", TextView.class);
    // The reason row is looked up once and used both as the itemReason field and as a click
    // source, so the required-view message names both.
    View view = Utils.findRequiredView(source, R.id.item_reason, "field 'itemReason' and method 'onClick'");
    target.itemReason = Utils.castView(view, R.id.item_reason, "field 'itemReason'", CommonItem.class);
    itemReasonView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run the runnable
    // it posts after a click. This sits ahead of the activity's own isClickFast check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.itemMoney = Utils.findRequiredViewAsType(source, R.id.item_money, "field 'itemMoney'", CommonItem.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.edDesc = Utils.findRequiredViewAsType(source, R.id.item_des, "field 'edDesc'", CommonEditTextItem.class);
    target.gvPic = Utils.findRequiredViewAsType(source, R.id.gv_pic, "field 'gvPic'", NoScrollGridView.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AfterSaleApplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgGoods = null;
    target.tvGoodsName = null;
    target.tvSkuName = null;
    target.tvPrice = null;
    target.tvQuantity = null;
    target.itemReason = null;
    target.itemMoney = null;
    target.tvTip = null;
    target.edDesc = null;
    target.gvPic = null;

    // The listeners are removed so these views no longer call into the activity once its bindings
    // are cleared.
    itemReasonView.setOnClickListener(null);
    itemReasonView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
