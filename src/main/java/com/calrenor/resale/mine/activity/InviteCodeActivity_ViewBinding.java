/*
 * Connects InviteCodeActivity to its layout: the constructor fills the four view fields and routes
 * clicks on the share title to onClick, and unbind undoes both.
 */
package com.calrenor.resale.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrenor.resale.R;

public class InviteCodeActivity_ViewBinding implements Unbinder {
  private InviteCodeActivity target;

  private View ercodeTitleTvView;

  public InviteCodeActivity_ViewBinding(InviteCodeActivity target) {
    // Uses the window's decor view as the search root, so the views must be in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public InviteCodeActivity_ViewBinding(final InviteCodeActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has the wrong type, so a layout
    // change shows up at bind time.
    target.ercodeRecylist = Utils.findRequiredViewAsType(source, R.id.ercode_recylist, "field 'ercodeRecylist'", RecyclerView.class);
    target.imgCode = Utils.findRequiredViewAsType(source, R.id.ercode_title_iv, "field 'imgCode'", ImageView.class);
    target.ercodeBg = Utils.findRequiredViewAsType(source, R.id.ercode_bg, "field 'ercodeBg'", ImageView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ercode_title_tv, "method 'onClick'");
    ercodeTitleTvView = view;
    // The debouncing listener drops clicks that come close together before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InviteCodeActivity target = this.target;
    // A second unbind throws instead of doing nothing, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ercodeRecylist = null;
    target.imgCode = null;
    target.ercodeBg = null;
    target.tvCode = null;

    // Removing the listener drops the click handler's reference to the activity.
    ercodeTitleTvView.setOnClickListener(null);
    ercodeTitleTvView = null;
  }
}
