/*
 * Connects HelpServiceActivity's fields to views under a root view. Clicks on three views go
 * through debounced listeners to the activity's single onClick(View), which tells them apart by
 * id: the hotline row, the online icon and the message entry. The online icon is bound twice, once
 * as a click target and once as element 1 of imgIcons. unbind sets every field to null, removes
 * the three listeners, and throws if it is called again.
 */
package com.calrenor.resale.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrenor.resale.R;

public class HelpServiceActivity_ViewBinding implements Unbinder {
  private HelpServiceActivity target;

  /**
   * These private references exist only so unbind can remove the listeners. rlServerView is the
   * same view object as target.rlPhone.
   */
  private View rlServerView;

  private View ivOnlineView;

  private View rlLiuyanView;

  @UiThread
  public HelpServiceActivity_ViewBinding(HelpServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpServiceActivity_ViewBinding(final HelpServiceActivity target, View source) {
    this.target = target;

    View view;
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    // This one view is both the rlPhone field and a click target. Its description names both, for
    // the error raised if the id is missing.
    view = Utils.findRequiredView(source, R.id.rl_server, "field 'rlPhone' and method 'onClick'");
    target.rlPhone = view;
    rlServerView = view;
    // The debouncing listener ignores further clicks until the main thread has handled this one.
    // The activity's own fast-click check runs after that.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPhoneTitle = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tvPhoneTitle'", TextView.class);
    target.tvPhoneTime = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tvPhoneTime'", TextView.class);
    target.tvPhoneWeek = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tvPhoneWeek'", TextView.class);
    // Bound as a plain View because it is only passed on, never used as a more specific type.
    target.rlMain = Utils.findRequiredView(source, R.id.main_ll, "field 'rlMain'");
    // This view is looked up a second time below, for imgIcons.
    view = Utils.findRequiredView(source, R.id.iv_online, "method 'onClick'");
    ivOnlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_liuyan, "method 'onClick'");
    rlLiuyanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both ids are required, so imgIcons always has length 2, with the online icon at index 1.
    target.imgIcons = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.img1, "field 'imgIcons'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.iv_online, "field 'imgIcons'", ImageView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpServiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.rlPhone = null;
    target.tvPhoneTitle = null;
    target.tvPhoneTime = null;
    target.tvPhoneWeek = null;
    target.rlMain = null;
    target.imgIcons = null;

    // Listeners are removed after the target's fields are cleared; the private references stay set
    // until this point.
    rlServerView.setOnClickListener(null);
    rlServerView = null;
    ivOnlineView.setOnClickListener(null);
    ivOnlineView = null;
    rlLiuyanView.setOnClickListener(null);
    rlLiuyanView = null;
  }
}
