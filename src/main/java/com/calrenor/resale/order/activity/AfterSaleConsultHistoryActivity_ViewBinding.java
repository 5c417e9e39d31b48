/*
 * Binds AfterSaleConsultHistoryActivity's refresh layout and RecyclerView from a root view, and
 * clears both fields again in unbind; no click handlers are attached.
 */
package com.calrenor.resale.order.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrenor.resale.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AfterSaleConsultHistoryActivity_ViewBinding implements Unbinder {
  private AfterSaleConsultHistoryActivity target;

  public AfterSaleConsultHistoryActivity_ViewBinding(AfterSaleConsultHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AfterSaleConsultHistoryActivity_ViewBinding(AfterSaleConsultHistoryActivity target,
      View source) {
    this.target = target;

    // If either view is missing from the layout, findRequiredViewAsType throws
    // IllegalStateException.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AfterSaleConsultHistoryActivity target = this.target;
    // Calling unbind twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rv = null;
  }
}
