/*
 * Connects CollectActivity's annotated view fields to views in its layout, and routes
 * delete-button clicks to onClick. The one-argument constructor searches the window's decor view.
 * Each lookup is a required lookup by id and type, so a missing view or wrong view type fails
 * while binding. unbind clears the fields and the listener, and may run only once.
 */
package com.calrenor.resale.mine.activity;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrenor.resale.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CollectActivity_ViewBinding implements Unbinder {
  private CollectActivity target;

  /**
   * Keeps the delete view so unbind can detach the listener set on it.
   */
  private View view7f0803d4;

  @UiThread
  public CollectActivity_ViewBinding(CollectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectActivity_ViewBinding(final CollectActivity target, View source) {
    this.target = target;

    View view;
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.rvUnEffect = Utils.findRequiredViewAsType(source, R.id.rv_uneffect_goods, "field 'rvUnEffect'", RecyclerView.class);
    target.rvEffect = Utils.findRequiredViewAsType(source, R.id.rv_effect_goods, "field 'rvEffect'", RecyclerView.class);
    target.bottom = Utils.findRequiredView(source, R.id.bottom, "field 'bottom'");
    target.chAll = Utils.findRequiredViewAsType(source, R.id.cd_all, "field 'chAll'", CheckBox.class);
    target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rvRecommend'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onClick'");
    view7f0803d4 = view;
    // The debouncing listener ignores a click that comes too soon after another, before onClick's
    // own isClickFast check runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectActivity target = this.target;
    // The first unbind nulls target, so a second call throws here instead of clearing fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh = null;
    target.rvUnEffect = null;
    target.rvEffect = null;
    target.bottom = null;
    target.chAll = null;
    target.rvRecommend = null;

    // Removing the listener stops the view from holding a reference to the activity through it.
    view7f0803d4.setOnClickListener(null);
    view7f0803d4 = null;
  }
}
