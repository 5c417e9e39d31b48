/*
 * Butter Knife binding for GroupOrderFragment: it fills the total text, the list and the refresh
 * layout fields from the inflated view and sets them back to null on unbind.
 */
package com.calrenor.resale.order.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrenor.resale.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class GroupOrderFragment_ViewBinding implements Unbinder {
  private GroupOrderFragment target;

  public GroupOrderFragment_ViewBinding(GroupOrderFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view has another type.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GroupOrderFragment target = this.target;
    // Unbinding is allowed once. A second call throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv1 = null;
    target.rv = null;
    target.refreshLayout = null;
  }
}
