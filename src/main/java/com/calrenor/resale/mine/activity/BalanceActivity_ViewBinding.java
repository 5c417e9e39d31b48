/*
 * Binds BalanceActivity's refresh layout, list and balance text, and routes taps on the sort icon,
 * pay and withdraw buttons to the activity's single onClick, which tells them apart by view id.
 * unbind clears the fields and all three listeners once; a second call throws
 * IllegalStateException.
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

public class BalanceActivity_ViewBinding implements Unbinder {
  private BalanceActivity target;

  private View view2131231883;

  private View view2131231786;

  private View view2131231116;

  public BalanceActivity_ViewBinding(BalanceActivity activity) {
    // Searches the whole window, starting from the decor view.
    this(activity, activity.getWindow().getDecorView());
  }

  public BalanceActivity_ViewBinding(final BalanceActivity target, View source) {
    this.target = target;
    // Every lookup is required, so the layout must contain refresh, rv and tv_balance with the
    // matching types, or binding fails at construction.
    target.refreshLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tvBalance = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    // The three click views share one local variable, but each is saved in its own field so unbind
    // can detach it.
    View view = butterknife.internal.Utils.findRequiredView(source, R.id.img_sort, "method 'onClick'");
    this.view2131231116 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_pay, "method 'onClick'");
    this.view2131231786 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_withdraw, "method 'onClick'");
    this.view2131231883 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
  }

  public void unbind() {
    BalanceActivity target = this.target;
    if (target != null) {
      this.target = null;
      target.refreshLayout = null;
      target.rv = null;
      target.tvBalance = null;
      // Listeners are removed before the fields are nulled, since each view is reached only
      // through its field.
      this.view2131231116.setOnClickListener(null);
      this.view2131231116 = null;
      this.view2131231786.setOnClickListener(null);
      this.view2131231786 = null;
      this.view2131231883.setOnClickListener(null);
      this.view2131231883 = null;
    } else {
      throw new IllegalStateException("Bindings already cleared.");
    }
  }
}
