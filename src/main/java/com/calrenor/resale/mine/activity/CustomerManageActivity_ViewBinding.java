/*
 * Finds the customer-management screen's views under a root view and stores them in the activity's
 * fields. It also attaches a debounced click handler to the search view, which forwards to the
 * activity's onClick. The one-argument constructor uses the window's decor view as the root, so
 * the activity's content view must already be set. unbind clears those fields and removes the
 * listener, and it works only once per binding.
 */
package com.calrenor.resale.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrenor.resale.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CustomerManageActivity_ViewBinding implements Unbinder {
  private CustomerManageActivity target;

  /**
   * Held only so unbind can remove the click listener, because the activity keeps no field for
   * this view.
   */
  private View tvSearchView;

  @UiThread
  public CustomerManageActivity_ViewBinding(CustomerManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerManageActivity_ViewBinding(final CustomerManageActivity target, View source) {
    this.target = target;

    View view;
    target.tvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tvSum'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.edSearch = Utils.findRequiredViewAsType(source, R.id.ed_search, "field 'edSearch'", EditText.class);
    // The description string goes into the error raised when this id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerManageActivity target = this.target;
    // This method clears target before doing anything else, so a second call stops here with an
    // exception instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSum = null;
    target.refreshLayout = null;
    target.rv = null;
    target.edSearch = null;

    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
