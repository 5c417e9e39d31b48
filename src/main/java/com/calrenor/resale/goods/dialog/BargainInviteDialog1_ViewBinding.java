/*
 * Wires BargainInviteDialog1's annotated fields and its click handler. The constructors find each
 * view in the dialog's window, assign the fields, and route share and close clicks to
 * onViewClicked; unbind reverses all of this once.
 */
package com.calrenor.resale.goods.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrenor.resale.R;

public class BargainInviteDialog1_ViewBinding implements Unbinder {
  private BargainInviteDialog1 target;

  private View mybargainShareView;
  private View mybargainCloseView;

  public BargainInviteDialog1_ViewBinding(BargainInviteDialog1 target) {
    // The one-argument form searches from the dialog window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public BargainInviteDialog1_ViewBinding(final BargainInviteDialog1 target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent, naming the field in its message. The share
    // and close views are kept so unbind can detach their listeners.
    target.mybargainTv = Utils.findRequiredViewAsType(source, R.id.mybargain_tv, "field 'mybargainTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mybargain_share, "field 'mybargainShare' and method 'onViewClicked'");
    target.mybargainShare = Utils.castView(view, R.id.mybargain_share, "field 'mybargainShare'", TextView.class);
    mybargainShareView = view;
    // DebouncingOnClickListener ignores a click that follows another before it resets, so a double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mybargain_close, "field 'mybargainClose' and method 'onViewClicked'");
    target.mybargainClose = Utils.castView(view, R.id.mybargain_close, "field 'mybargainClose'", ImageView.class);
    mybargainCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BargainInviteDialog1 target = this.target;
    // A second unbind throws, because target has already been cleared to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields and listeners drops the references between the dialog and its views.
    target.mybargainTv = null;
    target.mybargainShare = null;
    target.mybargainClose = null;

    mybargainShareView.setOnClickListener(null);
    mybargainShareView = null;
    mybargainCloseView.setOnClickListener(null);
    mybargainCloseView = null;
  }
}
