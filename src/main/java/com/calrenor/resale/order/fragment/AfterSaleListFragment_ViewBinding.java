/*
 * Butter Knife binding for AfterSaleListFragment: it fills the refresh layout and list fields from
 * the inflated view and sets them back to null on unbind.
 */
package com.calrenor.resale.order.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrenor.resale.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AfterSaleListFragment_ViewBinding implements Unbinder {
  private AfterSaleListFragment target;

  public AfterSaleListFragment_ViewBinding(AfterSaleListFragment target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view has another type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AfterSaleListFragment target = this.target;
    // Unbinding is allowed once. A second call throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rv = null;
  }
}
