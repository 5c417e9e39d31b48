/*
 * Looks up the refresh layout and the list of BargainMemberListActivity in a source view and
 * assigns them to its fields. unbind sets those fields back to null and throws if it is called a
 * second time.
 */
package com.calrenor.resale.order.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrenor.resale.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BargainMemberListActivity_ViewBinding implements Unbinder {
  private BargainMemberListActivity target;

  public BargainMemberListActivity_ViewBinding(BargainMemberListActivity target) {
    // The window's decor view is used as the source, so the activity's layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public BargainMemberListActivity_ViewBinding(BargainMemberListActivity target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BargainMemberListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rv = null;
  }
}
