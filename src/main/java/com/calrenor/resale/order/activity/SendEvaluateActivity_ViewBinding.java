package com.calrenor.resale.order.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrenor.resale.R;

/**
 * The layout must contain rv and tv_send, or binding throws.
 */
public class SendEvaluateActivity_ViewBinding implements Unbinder {
  private SendEvaluateActivity target;

  private View sendClickView;

  public SendEvaluateActivity_ViewBinding(SendEvaluateActivity target) {
    // For an Activity, views are searched from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * @param target Target class for view binding.
   * @param source Source on which the binding operations will be performed.  The source can be a {@link
   *               android.view.View}, {@link android.app.Activity}, or {@link android.app.Dialog}.
   */
  public SendEvaluateActivity_ViewBinding(SendEvaluateActivity target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'onClick'");
    sendClickView = view;
    // Debounced, so rapid double taps do not send the comments twice from one click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    SendEvaluateActivity target = this.target;
    // unbind() may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;

    // Detaching the listener drops the view's reference to the activity.
    sendClickView.setOnClickListener(null);
    sendClickView = null;
  }
}
