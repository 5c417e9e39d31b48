/*
 * Connects BargainHelpSucActivity's annotated fields to views in its layout and sends taps on the
 * buy view to the activity's onClick. The buy view is both a field and a click target, so it is
 * looked up once and then cast. unbind clears every field and the listener, and may be called only
 * once.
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

public class BargainHelpSucActivity_ViewBinding implements Unbinder {
  private BargainHelpSucActivity target;

  private View tvBuyView;

  public BargainHelpSucActivity_ViewBinding(BargainHelpSucActivity target) {
    // The single-argument form uses the window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  public BargainHelpSucActivity_ViewBinding(final BargainHelpSucActivity target, View source) {
    this.target = target;

    View view;
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.imgGoods = Utils.findRequiredViewAsType(source, R.id.img_goods, "field 'imgGoods'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // One required lookup feeds both the cast to TextView and the listener, so the view is found
    // once for both uses.
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onClick'");
    target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    // Kept so unbind can remove the listener.
    tvBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BargainHelpSucActivity target = this.target;
    // Guards against a second unbind, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgAvatar = null;
    target.tvName = null;
    target.tvTip = null;
    target.imgGoods = null;
    target.tvProductName = null;
    target.tvPrice = null;
    target.tvBuy = null;
    target.refreshLayout = null;
    target.rv = null;

    // Detaching the listener drops the view's reference to the activity.
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
  }
}
