/*
 * Binds ShopCartActivity's view fields by id and routes clicks on the collect, delete and
 * settlement views to its onClick through debouncing listeners. The binding is made through either
 * constructor and is undone by unbind, which nulls every bound field and detaches the three
 * listeners. A second unbind throws IllegalStateException.
 */
package com.calrenor.resale.home.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrenor.resale.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ShopCartActivity_ViewBinding implements Unbinder {
  private ShopCartActivity target;

  /**
   * The clickable views are kept only so unbind can remove their listeners.
   */
  private View viewCollect;

  private View viewDelete;

  private View viewSettlement;

  public ShopCartActivity_ViewBinding(ShopCartActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ShopCartActivity_ViewBinding(final ShopCartActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the exception thrown when a required view is missing.
    target.rvEffect = Utils.findRequiredViewAsType(source, R.id.rv_effect_goods, "field 'rvEffect'", RecyclerView.class);
    target.rvUnEffect = Utils.findRequiredViewAsType(source, R.id.rv_uneffect_goods, "field 'rvUnEffect'", RecyclerView.class);
    target.vBottom = Utils.findRequiredView(source, R.id.bottom, "field 'vBottom'");
    target.chAll = Utils.findRequiredViewAsType(source, R.id.cd_all, "field 'chAll'", CheckBox.class);
    target.rlSettlement = Utils.findRequiredView(source, R.id.rl_settlement, "field 'rlSettlement'");
    target.rlEdit = Utils.findRequiredView(source, R.id.rl_edit, "field 'rlEdit'");
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tvSum'", TextView.class);
    target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rvRecommend'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_collect, "method 'onClick'");
    viewCollect = view;
    // DebouncingOnClickListener drops a click that arrives right after another, and onClick also
    // checks isClickFast.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onClick'");
    viewDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_settlement, "method 'onClick'");
    viewSettlement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ShopCartActivity target = this.target;
    // The target is nulled first, so a repeated unbind fails here instead of dereferencing cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvEffect = null;
    target.rvUnEffect = null;
    target.vBottom = null;
    target.chAll = null;
    target.rlSettlement = null;
    target.rlEdit = null;
    target.refreshLayout = null;
    target.tvSum = null;
    target.rvRecommend = null;

    viewCollect.setOnClickListener(null);
    viewCollect = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
    viewSettlement.setOnClickListener(null);
    viewSettlement = null;
  }
}
