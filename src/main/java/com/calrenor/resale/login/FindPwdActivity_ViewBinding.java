/*
 * Connects FindPwdActivity's views to its fields and click handler. The constructor looks up each
 * view by id in the given root, assigns it to the activity's field, and routes clicks on the
 * picture image, get-code button and sure button to onClick. unbind reverses this, clearing the
 * fields and removing the listeners.
 */
package com.calrenor.resale.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrenor.resale.R;

public class FindPwdActivity_ViewBinding implements Unbinder {
  private FindPwdActivity target;

  private View imgPicClickView;

  private View tvGetCodeClickView;

  private View tvSureClickView;

  public FindPwdActivity_ViewBinding(FindPwdActivity target) {
    // With no root given, the activity's window decor view is searched, so the layout must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public FindPwdActivity_ViewBinding(final FindPwdActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view is of another type, and the
    // message names the field.
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    target.edPwd = Utils.findRequiredViewAsType(source, R.id.ed_pwd, "field 'edPwd'", EditText.class);
    target.edPic = Utils.findRequiredViewAsType(source, R.id.ed_pic, "field 'edPic'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_pic, "field 'imgPic' and method 'onClick'");
    target.imgPic = Utils.castView(view, R.id.img_pic, "field 'imgPic'", ImageView.class);
    imgPicClickView = view;
    // DebouncingOnClickListener drops a click that arrives before it re-enables after the previous
    // click. Otherwise it passes the tapped view to onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edCode = Utils.findRequiredViewAsType(source, R.id.ed_code, "field 'edCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onClick'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    tvGetCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_sure has no field on the activity, so its view is kept here only so unbind can remove the
    // listener.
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
    FindPwdActivity target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edPhone = null;
    target.edPwd = null;
    target.edPic = null;
    target.imgPic = null;
    target.edCode = null;
    target.tvGetCode = null;

    imgPicClickView.setOnClickListener(null);
    imgPicClickView = null;
    tvGetCodeClickView.setOnClickListener(null);
    tvGetCodeClickView = null;
    tvSureClickView.setOnClickListener(null);
    tvSureClickView = null;
  }
}
