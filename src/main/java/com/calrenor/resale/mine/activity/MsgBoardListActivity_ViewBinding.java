/*
 * Connects MsgBoardListActivity to its layout, filling the refresh container and the recycler
 * view; unbind clears them again.
 */
package com.calrenor.resale.mine.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrenor.resale.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MsgBoardListActivity_ViewBinding implements Unbinder {
  private MsgBoardListActivity target;

  public MsgBoardListActivity_ViewBinding(MsgBoardListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MsgBoardListActivity_ViewBinding(MsgBoardListActivity target, View source) {
    this.target = target;

    // Required lookups throw at bind time if either view is missing or has the wrong type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MsgBoardListActivity target = this.target;
    // A second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rv = null;
  }
}
