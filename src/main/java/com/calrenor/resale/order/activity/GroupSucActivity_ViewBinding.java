/*
 * Connects GroupSucActivity's fields to views in its layout and routes clicks on three buttons to
 * its onClick. The one-argument constructor searches from the window's decor view. Every lookup is
 * required, so a missing view or the wrong type fails at bind time. The views that received
 * listeners are kept in fields so unbind can detach those listeners after nulling the activity's
 * view fields.
 */
package com.calrenor.resale.order.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrenor.resale.R;

public class GroupSucActivity_ViewBinding implements Unbinder {
  private GroupSucActivity target;

  /**
   * Held only so unbind can remove the click listeners set on these views.
   */
  private View tvInviteView;
  private View tvContinueView;
  private View tvOrderView;

  @UiThread
  public GroupSucActivity_ViewBinding(GroupSucActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupSucActivity_ViewBinding(final GroupSucActivity target, View source) {
    this.target = target;

    View view;
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl_img, "field 'rl'", RelativeLayout.class);
    target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvRecommend'", RecyclerView.class);
    target.vTimer = Utils.findRequiredView(source, R.id.layout_timer, "field 'vTimer'");
    target.tvSuc = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvSuc'", TextView.class);
    target.llUnDone = Utils.findRequiredView(source, R.id.ll_undone, "field 'llUnDone'");
    target.llDone = Utils.findRequiredView(source, R.id.ll_done, "field 'llDone'");
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_tip1, "field 'tv1'", TextView.class);
    target.tvP = Utils.findRequiredViewAsType(source, R.id.tv_people, "field 'tvP'", TextView.class);
    // tv_invite is bound both as a field and as a click source, so its lookup message names both.
    view = Utils.findRequiredView(source, R.id.tv_invite, "field 'tvInvite' and method 'onClick'");
    target.tvInvite = Utils.castView(view, R.id.tv_invite, "field 'tvInvite'", TextView.class);
    tvInviteView = view;
    // Each click passes through a debouncing listener before reaching target.onClick, which then
    // applies its own isClickFast check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_continue and tv_order have no field in the activity; they are looked up only to attach
    // click handling.
    view = Utils.findRequiredView(source, R.id.tv_continue, "method 'onClick'");
    tvContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order, "method 'onClick'");
    tvOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Builds tvs in the order day, hour, minute, second, which matches the indexes the countdown
    // uses. Each lookup is required, so all four entries are present.
    target.tvs = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.tv_day_seckill_tip, "field 'tvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_h, "field 'tvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_min, "field 'tvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tvs'", TextView.class));
  }

  @Override
  public void unbind() {
    GroupSucActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw.
    this.target = null;

    target.rl = null;
    target.rvRecommend = null;
    target.vTimer = null;
    target.tvSuc = null;
    target.llUnDone = null;
    target.llDone = null;
    target.tv1 = null;
    target.tvP = null;
    target.tvInvite = null;
    target.tvs = null;

    // Removing the listeners stops these views from holding a reference to the activity through
    // the click handlers.
    tvInviteView.setOnClickListener(null);
    tvInviteView = null;
    tvContinueView.setOnClickListener(null);
    tvContinueView = null;
    tvOrderView.setOnClickListener(null);
    tvOrderView = null;
  }
}
