/*
 * Attaches the seckill screen's refresh layout, RecyclerView and banner to the activity's fields
 * by id, and nulls them on unbind.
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

public class SeckillListActivity_ViewBinding implements Unbinder {
  private SeckillListActivity target;

  /**
   * Searches from the window's decor view, covering the whole activity layout.
   */
  @UiThread public SeckillListActivity_ViewBinding(SeckillListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeckillListActivity_ViewBinding(SeckillListActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw, with the field named in the
    // message.
    target.refreshLayout =
        Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'",
            SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.xbanner = Utils.findRequiredViewAsType(source, R.id.xbanner, "field 'xbanner'", XBanner.class);
  }

  /**
   * Nulling target first makes any later unbind throw.
   */
  @Override @CallSuper public void unbind() {
    SeckillListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rv = null;
    target.xbanner = null;
  }
}
