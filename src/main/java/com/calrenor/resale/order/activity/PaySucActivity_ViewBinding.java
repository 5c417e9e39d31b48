/*
 * Binds PaySucActivity's recommendation list and three text views, and routes clicks on tv_comment
 * and tv_continue into its single onClick, which tells them apart by view id. The clickable views
 * are kept in fields so unbind can detach their listeners as well as null the activity fields.
 */
package com.calrenor.resale.order.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrenor.resale.R;

public class PaySucActivity_ViewBinding implements Unbinder {
  private PaySucActivity target;

  private View commentClickView;

  private View continueClickView;

  public PaySucActivity_ViewBinding(PaySucActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * @param target Target class for view binding.
   * @param source Source on which the binding operations will be performed.  The source can be a {@link
   *               android.view.View}, {@link android.app.Activity}, or {@link android.app.Dialog}.
   */
  public PaySucActivity_ViewBinding(PaySucActivity target, View source) {
    this.target = target;

    target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvRecommend'", RecyclerView.class);
    View view;
    // tv_comment is both a field and a click target, so one lookup serves both and castView only
    // checks its type.
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'onClick'");
    target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
    commentClickView = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the main
    // thread. This works on top of the activity's own isClickFast check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.tvTipTitle = Utils.findRequiredViewAsType(source, R.id.tv_tip0, "field 'tvTipTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_continue, "method 'onClick'");
    continueClickView = view;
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
    PaySucActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRecommend = null;
    target.tvComment = null;
    target.tvTip = null;
    target.tvTipTitle = null;

    // Listeners are removed so these views no longer call into the released activity.
    commentClickView.setOnClickListener(null);
    commentClickView = null;
    continueClickView.setOnClickListener(null);
    continueClickView = null;
  }
}
