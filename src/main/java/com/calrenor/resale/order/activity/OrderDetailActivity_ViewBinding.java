/*
 * Binds the views of an order detail screen into the fields of OrderDetailActivity and releases
 * them again. The constructor looks up each view by id in the given source, casting where a type
 * is named. It also groups four amount rows and eight order text rows into arrays. unbind nulls
 * the same fields, and only once. Every lookup is required, so a layout missing any of these ids
 * makes binding throw rather than leave a field null.
 */
package com.calrenor.resale.order.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrenor.resale.R;
import com.obridor.baselib.common.view.CommonItem;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  private OrderDetailActivity target;

  /**
   * Binding an activity searches its window decor view, so the activity's content view must
   * already be set when this runs.
   */
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * @param target Target class for view binding.
   * @param source Source on which the binding operations will be performed.  The source can be a {@link
   *               android.view.View}, {@link android.app.Activity}, or {@link android.app.Dialog}.
   */
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
    // Stored so unbind knows whose fields to clear; a null here later marks the bindings as
    // released.
    this.target = target;

    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvPayment = Utils.findRequiredViewAsType(source, R.id.tv_payment, "field 'tvPayment'", TextView.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);
    target.itemAddress = Utils.findRequiredViewAsType(source, R.id.item_address, "field 'itemAddress'", CommonItem.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    target.tvBtn1 = Utils.findRequiredViewAsType(source, R.id.btn1, "field 'tvBtn1'", TextView.class);
    target.tvBtn2 = Utils.findRequiredViewAsType(source, R.id.btn2, "field 'tvBtn2'", TextView.class);
    target.tvBtn3 = Utils.findRequiredViewAsType(source, R.id.btn3, "field 'tvBtn3'", TextView.class);
    target.tvBtn4 = Utils.findRequiredViewAsType(source, R.id.btn4, "field 'tvBtn4'", TextView.class);
    // title and llTeam are bound as plain View with no type cast, so a view of any class with
    // these ids is accepted.
    target.title = Utils.findRequiredView(source, R.id.title, "field 'title'");
    target.llTeam = Utils.findRequiredView(source, R.id.ll_team, "field 'llTeam'");
    // The team title field is read from the generic id tv1, so that id in the layout must belong
    // to this TextView.
    target.tvTeamTitle = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tvTeamTitle'", TextView.class);
    target.rlImgs = Utils.findRequiredViewAsType(source, R.id.rl_imgs, "field 'rlImgs'", RelativeLayout.class);
    // Array order follows argument order: index 0 is item_goods_money, 1 item_freight, 2
    // item_coupon, 3 item_real_money. Any code reading items by index depends on this order.
    target.items = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.item_goods_money, "field 'items'", CommonItem.class), 
        Utils.findRequiredViewAsType(source, R.id.item_freight, "field 'items'", CommonItem.class), 
        Utils.findRequiredViewAsType(source, R.id.item_coupon, "field 'items'", CommonItem.class), 
        Utils.findRequiredViewAsType(source, R.id.item_real_money, "field 'items'", CommonItem.class));
    // Likewise tvs holds eight views in argument order, from tv_pay_type at index 0 to tv_remark
    // at index 7.
    target.tvs = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_send_time, "field 'tvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_finish_time, "field 'tvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_receive_time, "field 'tvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvs'", TextView.class));
  }

  @CallSuper
  @Override
  public void unbind() {
    // Copied to a local before the field is cleared, so the nulling below still reaches the
    // activity while a second call sees null and throws.
    OrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvState = null;
    target.tvPayment = null;
    target.imgIcon = null;
    target.itemAddress = null;
    target.rvGoods = null;
    target.tvBtn1 = null;
    target.tvBtn2 = null;
    target.tvBtn3 = null;
    target.tvBtn4 = null;
    target.title = null;
    target.llTeam = null;
    target.tvTeamTitle = null;
    target.rlImgs = null;
    target.items = null;
    target.tvs = null;
  }
}
