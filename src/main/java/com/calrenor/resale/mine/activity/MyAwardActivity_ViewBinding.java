/*
 * Connects MyAwardActivity to its layout: it fills five view fields and sends clicks on the sort
 * icon and the withdraw button to the same onClick, which tells them apart by id.
 */
package com.calrenor.resale.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrenor.resale.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyAwardActivity_ViewBinding implements Unbinder {
  private MyAwardActivity target;

  /**
   * Kept so unbind can remove this view's click listener.
   */
  private View imgSortView;

  private View withdrawView;

  public MyAwardActivity_ViewBinding(MyAwardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyAwardActivity_ViewBinding(final MyAwardActivity target, View source) {
    this.target = target;

    // Each required lookup throws at bind time if the view is missing or, for typed lookups, has
    // the wrong class.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tvNow = Utils.findRequiredViewAsType(source, R.id.tv_now, "field 'tvNow'", TextView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    // The untyped lookup returns a plain View, which is all the activity needs in order to hide
    // it.
    target.ll = Utils.findRequiredView(source, R.id.ll, "field 'll'");
    View view;
    view = Utils.findRequiredView(source, R.id.img_sort, "method 'onClick'");
    imgSortView = view;
    // Both listeners debounce rapid taps and pass the clicked view, so onClick can check its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdraw, "method 'onClick'");
    withdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyAwardActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rv = null;
    target.tvNow = null;
    target.tvAll = null;
    target.ll = null;

    // Both listeners are removed so neither view keeps a reference to the activity.
    imgSortView.setOnClickListener(null);
    imgSortView = null;
    withdrawView.setOnClickListener(null);
    withdrawView = null;
  }
}
