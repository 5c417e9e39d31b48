/*
 * Wires three comment tab TextViews, a SmartRefreshLayout and a RecyclerView from an inflated
 * layout into an EvaluateActivity, and sends clicks on the three tabs to its onClick. The
 * constructor fails on any missing or mistyped view, and unbind() clears the same fields and
 * listeners and may run only once.
 */
package com.calrenor.resale.goods.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrenor.resale.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class EvaluateActivity_ViewBinding implements Unbinder {
  private EvaluateActivity target;

  /**
   * Kept here so unbind() can still detach the listeners after it has nulled the activity's own
   * fields.
   */
  private View tvNewView;
  private View tvPicView;
  private View tvAddView;

  public EvaluateActivity_ViewBinding(EvaluateActivity target) {
    // Searches under the window's decor view, so the content view must already be set or the first
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public EvaluateActivity_ViewBinding(final EvaluateActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_comment_new, "field 'tvNew' and method 'onClick'");
    target.tvNew = Utils.castView(view, R.id.tv_comment_new, "field 'tvNew'", TextView.class);
    tvNewView = view;
    // The debouncing listener drops further clicks until it re-enables itself on the main thread;
    // all three tabs call the same onClick, which can tell them apart only by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comments_pic, "field 'tvPic' and method 'onClick'");
    target.tvPic = Utils.castView(view, R.id.tv_comments_pic, "field 'tvPic'", TextView.class);
    tvPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comments_add, "field 'tvAdd' and method 'onClick'");
    target.tvAdd = Utils.castView(view, R.id.tv_comments_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // findRequiredViewAsType throws instead of returning null, so nothing is filtered out: tvs
    // holds the same views as tvNew, tvPic and tvAdd, at indexes 0, 1 and 2.
    target.tvs = Utils.arrayFilteringNull(Utils.findRequiredViewAsType(source, R.id.tv_comment_new, "field 'tvs'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tv_comments_pic, "field 'tvs'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tv_comments_add, "field 'tvs'", TextView.class));
  }

  @Override
  public void unbind() {
    EvaluateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNew = null;
    target.tvPic = null;
    target.tvAdd = null;
    target.refreshLayout = null;
    target.rv = null;
    target.tvs = null;

    tvNewView.setOnClickListener(null);
    tvNewView = null;
    tvPicView.setOnClickListener(null);
    tvPicView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
