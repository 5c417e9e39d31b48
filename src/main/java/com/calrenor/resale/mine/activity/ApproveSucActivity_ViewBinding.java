/*
 * Routes taps on the tv_back view to ApproveSucActivity.onClick through a debouncing listener and
 * removes that listener on unbind.
 */
package com.calrenor.resale.mine.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrenor.resale.R;

public class ApproveSucActivity_ViewBinding implements Unbinder {
  private ApproveSucActivity target;

  private View view2131231652;

  public ApproveSucActivity_ViewBinding(ApproveSucActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public ApproveSucActivity_ViewBinding(final ApproveSucActivity target, View source) {
    this.target = target;
    // Fails at bind time if the layout lacks tv_back.
    View view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_back, "method 'onClick'");
    this.view2131231652 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
  }

  /**
   * No target fields were assigned, so unbind only clears the listener. target still acts as the
   * guard, so a second call throws IllegalStateException.
   */
  public void unbind() {
    if (this.target != null) {
      this.target = null;
      this.view2131231652.setOnClickListener(null);
      this.view2131231652 = null;
    } else {
      throw new IllegalStateException("Bindings already cleared.");
    }
  }
}
