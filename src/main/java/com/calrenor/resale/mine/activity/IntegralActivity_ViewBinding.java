/*
 * Binds IntegralActivity's refresh layout, list and points text under a root view. It wires a
 * debounced click on the sort icon to the activity's no-argument onClick. The one-argument
 * constructor uses the window's decor view, so the content view must already be set. unbind sets
 * the fields to null, removes the listener, and throws on a second call.
 */
package com.calrenor.resale.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrenor.resale.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class IntegralActivity_ViewBinding implements Unbinder {
  private IntegralActivity target;

  /**
   * Kept only so unbind can remove the sort icon's listener; the activity has no field for it.
   */
  private View imgSortView;

  @UiThread
  public IntegralActivity_ViewBinding(IntegralActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralActivity_ViewBinding(final IntegralActivity target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    // The description names only the method, because this view is a click target and not a field
    // of the activity.
    view = Utils.findRequiredView(source, R.id.img_sort, "method 'onClick'");
    imgSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The activity's handler takes no argument, so the clicked view p0 is not passed on.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local lets the method clear this.target first, so a repeat call fails at
    // the null check.
    IntegralActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rv = null;
    target.tvIntegral = null;

    imgSortView.setOnClickListener(null);
    imgSortView = null;
  }
}
