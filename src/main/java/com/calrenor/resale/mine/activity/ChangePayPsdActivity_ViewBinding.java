/*
 * Wires ChangePayPsdActivity to its layout. The constructor finds the phone label, code field,
 * resend button and two password fields in a root view, failing if any is missing. tv_get_code and
 * tv_sure each get a debouncing listener that forwards to the activity's single onClick, which
 * branches on the view id. unbind clears the fields and both listeners, and may run once.
 */
package com.calrenor.resale.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrenor.resale.R;

/**
 * Binds ChangePayPsdActivity's fields and routes tv_get_code and tv_sure to its onClick.
 */
public class ChangePayPsdActivity_ViewBinding implements Unbinder {
  private ChangePayPsdActivity target;

  private View tvGetCodeClickView;

  private View tvSureClickView;

  public ChangePayPsdActivity_ViewBinding(ChangePayPsdActivity target) {
    // The decor view is the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePayPsdActivity_ViewBinding(final ChangePayPsdActivity target, View source) {
    this.target = target;

    View view;
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.edCode = Utils.findRequiredViewAsType(source, R.id.ed_code, "field 'edCode'", EditText.class);
    // tv_get_code is fetched once and serves both as the tvGetCode field and as a click target, so
    // it must be a TextView.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onClick'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    tvGetCodeClickView = view;
    // Both listeners call the same onClick with the clicked view, which is how the activity tells
    // the buttons apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edPwd = Utils.findRequiredViewAsType(source, R.id.ed_pwd, "field 'edPwd'", EditText.class);
    target.edPwd2 = Utils.findRequiredViewAsType(source, R.id.ed_pwd2, "field 'edPwd2'", EditText.class);
    // tv_sure is only a click target; the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
    tvSureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePayPsdActivity target = this.target;
    // target is nulled right after this check, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;
    target.edCode = null;
    target.tvGetCode = null;
    target.edPwd = null;
    target.edPwd2 = null;

    // The listeners are cleared so neither view keeps the activity reachable through its anonymous
    // listener.
    tvGetCodeClickView.setOnClickListener(null);
    tvGetCodeClickView = null;
    tvSureClickView.setOnClickListener(null);
    tvSureClickView = null;
  }
}
