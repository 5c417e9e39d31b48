/*
 * Wires ChangePhoneActivity to its layout. The constructor finds the phone field, code field and
 * resend button in a root view, failing if one is missing. tv_get_code and tv_sure each get a
 * debouncing listener that forwards to the activity's onClick, which branches on the view id.
 * unbind clears the fields and listeners, and may run once.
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
 * Binds ChangePhoneActivity's fields and routes tv_get_code and tv_sure to its onClick.
 */
public class ChangePhoneActivity_ViewBinding implements Unbinder {
  private ChangePhoneActivity target;

  private View tvGetCodeClickView;

  private View tvSureClickView;

  public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target) {
    // The decor view is the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePhoneActivity_ViewBinding(final ChangePhoneActivity target, View source) {
    this.target = target;

    View view;
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    target.edCode = Utils.findRequiredViewAsType(source, R.id.ed_code, "field 'edCode'", EditText.class);
    // tv_get_code is looked up once and used both as the tvGetCode field and as a click target.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onClick'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    tvGetCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    ChangePhoneActivity target = this.target;
    // target is nulled right after, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edPhone = null;
    target.edCode = null;
    target.tvGetCode = null;

    // Clearing the listeners ends their references to the activity.
    tvGetCodeClickView.setOnClickListener(null);
    tvGetCodeClickView = null;
    tvSureClickView.setOnClickListener(null);
    tvSureClickView = null;
  }
}
