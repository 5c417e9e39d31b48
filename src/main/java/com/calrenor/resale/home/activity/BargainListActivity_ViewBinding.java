/*
 * Attaches the bargain screen's refresh layout, both RecyclerViews and the banner to the
 * activity's fields by view id, and clears them on unbind.
 */
package com.calrenor.resale.home.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrenor.resale.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;

public class BargainListActivity_ViewBinding implements Unbinder {
  private BargainListActivity target;

  /**
   * Uses the window's decor view as the root, so the ids are searched across the whole activity
   * layout.
   */
  @UiThread public BargainListActivity_ViewBinding(BargainListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread public BargainListActivity_ViewBinding(BargainListActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view is of another type.
    target.refreshLayout =
        Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'",
            SmartRefreshLayout.class);
    target.rvDoing = Utils.findRequiredViewAsType(source, R.id.rv_doing, "field 'rvDoing'", RecyclerView.class);
    target.rvUndo = Utils.findRequiredViewAsType(source, R.id.rv_undo, "field 'rvUndo'", RecyclerView.class);
    target.xbanner = Utils.findRequiredViewAsType(source, R.id.xbanner, "field 'xbanner'", XBanner.class);
  }

  /**
   * After the first call target is null, so calling unbind again throws instead of clearing twice.
   */
  @Override @CallSuper public void unbind() {
    BargainListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rvDoing = null;
    target.rvUndo = null;
    target.xbanner = null;
  }
}
