/*
 * Binds refreshLayout and rv from the layout by id, checking each view's type; no click handling
 * is set up. unbind nulls both fields and throws IllegalStateException on a second call.
 */
package com.calrenor.resale.mine.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrenor.resale.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class StatisticsDetailActivity_ViewBinding implements Unbinder {
  private StatisticsDetailActivity target;

  public StatisticsDetailActivity_ViewBinding(StatisticsDetailActivity target) {
    // Searching the window decor view only finds the views once setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  public StatisticsDetailActivity_ViewBinding(StatisticsDetailActivity target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StatisticsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rv = null;
  }
}
