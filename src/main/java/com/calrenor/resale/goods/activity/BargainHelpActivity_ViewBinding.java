/*
 * Connects BargainHelpActivity's annotated fields to views in its layout and routes taps on the
 * invite view to the activity's onClick through a debouncing listener. Every lookup is required
 * and fails when a view id is missing, so the constructor must run after the layout is set. unbind
 * reverses the binding and may run only once.
 */
package com.calrenor.resale.goods.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrenor.resale.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BargainHelpActivity_ViewBinding implements Unbinder {
  private BargainHelpActivity target;

  private View tvInviteView;

  public BargainHelpActivity_ViewBinding(BargainHelpActivity target) {
    // Without an explicit root, views are looked up from the window's decor view, which contains
    // the content layout.
    this(target, target.getWindow().getDecorView());
  }

  public BargainHelpActivity_ViewBinding(final BargainHelpActivity target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.imgGoods = Utils.findRequiredViewAsType(source, R.id.img_goods, "field 'imgGoods'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvGoodPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvGoodPrice'", TextView.class);
    target.tvCurrentPrice = Utils.findRequiredViewAsType(source, R.id.tv_current_price, "field 'tvCurrentPrice'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // The invite view is bound only for its click handler; it is kept in a field so unbind can
    // detach the listener.
    view = Utils.findRequiredView(source, R.id.tv_invite, "method 'onClick'");
    tvInviteView = view;
    // DebouncingOnClickListener suppresses repeated clicks in quick succession, on top of the
    // activity's own isClickFast check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BargainHelpActivity target = this.target;
    // A second unbind call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.imgAvatar = null;
    target.tvName = null;
    target.imgGoods = null;
    target.tvProductName = null;
    target.tvGoodPrice = null;
    target.tvCurrentPrice = null;
    target.tvNum = null;
    target.rv = null;

    // Removing the listener stops the view from holding a reference to the activity after
    // unbinding.
    tvInviteView.setOnClickListener(null);
    tvInviteView = null;
  }
}
