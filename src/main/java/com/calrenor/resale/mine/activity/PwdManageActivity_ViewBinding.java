/*
 * Connects PwdManageActivity to its layout. The constructor looks up the three clickable views,
 * stores the payment-password TextView in the activity's tvPayPsd field, and routes every view's
 * clicks into the activity's single onClick. The three view fields keep references so that unbind
 * can detach the listeners later. unbind may run once after construction; a second call throws
 * IllegalStateException.
 */
package com.calrenor.resale.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrenor.resale.R;

public class PwdManageActivity_ViewBinding implements Unbinder {
  private PwdManageActivity target;

  private View view2131231787;

  private View view2131231756;

  private View view2131231710;

  public PwdManageActivity_ViewBinding(PwdManageActivity target) {
    // The one-argument form searches the whole window decor view, so it only finds the views once
    // the activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public PwdManageActivity_ViewBinding(final PwdManageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id; the description string names the field
    // and method for that error message.
    view = Utils.findRequiredView(source, R.id.tv_pay_psd, "field 'tvPayPsd' and method 'onClick'");
    target.tvPayPsd = Utils.castView(view, R.id.tv_pay_psd, "field 'tvPayPsd'", TextView.class);
    view2131231787 = view;
    // DebouncingOnClickListener drops clicks that arrive right after one was handled, before the
    // activity's own isClickFast check is even reached.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_psd, "method 'onClick'");
    view2131231756 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_find_login_psd, "method 'onClick'");
    view2131231710 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PwdManageActivity target = this.target;
    // Nulling target before anything else is what lets a repeated unbind be detected by the check
    // above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPayPsd = null;

    // Each anonymous listener captures target, so removing the listeners cuts the link from the
    // views back to the activity.
    view2131231787.setOnClickListener(null);
    view2131231787 = null;
    view2131231756.setOnClickListener(null);
    view2131231756 = null;
    view2131231710.setOnClickListener(null);
    view2131231710 = null;
  }
}
