/*
 * Wires ChangeLoginPwdActivity to its layout in the ButterKnife style. The constructor looks up
 * the two EditTexts and tv_sure in a root view, failing if one is missing. It hangs a debouncing
 * listener on tv_sure that forwards to the activity's onClick. unbind undoes all of this and may
 * run once.
 */
package com.calrenor.resale.mine.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrenor.resale.R;

/**
 * Binds ChangeLoginPwdActivity's two password fields and routes tv_sure to its onClick.
 */
public class ChangeLoginPwdActivity_ViewBinding implements Unbinder {
  private ChangeLoginPwdActivity target;

  private View tvSureClickView;

  public ChangeLoginPwdActivity_ViewBinding(ChangeLoginPwdActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeLoginPwdActivity_ViewBinding(final ChangeLoginPwdActivity target, View source) {
    this.target = target;

    View view;
    target.edOldPwd = Utils.findRequiredViewAsType(source, R.id.ed_old_pwd, "field 'edOldPwd'", EditText.class);
    target.edPwd = Utils.findRequiredViewAsType(source, R.id.ed_pwd, "field 'edPwd'", EditText.class);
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
    ChangeLoginPwdActivity target = this.target;
    // target is cleared just below, so a second unbind lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edOldPwd = null;
    target.edPwd = null;

    // Dropping the listener ends the view's reference to the activity through the anonymous class.
    tvSureClickView.setOnClickListener(null);
    tvSureClickView = null;
  }
}
