/*
 * Looks up RegisterActivity's views by id and writes them into its fields. It gives the picture
 * image, SMS button and submit button click listeners that all call the activity's onClick. Those
 * three views are also kept here so unbind can detach their listeners and clear the activity's
 * fields.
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

/**
 * Binds RegisterActivity's fields and routes clicks on img_pic, tv_get_code and tv_sure to its onClick.
 */
public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View imgPicClickView;

  private View tvGetCodeClickView;

  private View tvSureClickView;

  /**
   * Uses the window's decor view as the root to search, so the activity's layout must be set
   * before binding.
   */
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the field if the id is missing or the
    // view is of another type.
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    target.edPwd = Utils.findRequiredViewAsType(source, R.id.ed_pwd, "field 'edPwd'", EditText.class);
    target.edPic = Utils.findRequiredViewAsType(source, R.id.ed_pic, "field 'edPic'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_pic, "field 'imgPic' and method 'onClick'");
    target.imgPic = Utils.castView(view, R.id.img_pic, "field 'imgPic'", ImageView.class);
    imgPicClickView = view;
    // DebouncingOnClickListener drops a click that follows another one too quickly, on top of the
    // activity's own isClickFast check.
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
    // tv_sure has no field in the activity; it is found only to attach its listener and is kept
    // for unbind.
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
    RegisterActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running on fields that were
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edPhone = null;
    target.edPwd = null;
    target.edPic = null;
    target.imgPic = null;
    target.edCode = null;
    target.tvGetCode = null;

    // Detaching the listeners stops these views from holding references to the activity after
    // unbind.
    imgPicClickView.setOnClickListener(null);
    imgPicClickView = null;
    tvGetCodeClickView.setOnClickListener(null);
    tvGetCodeClickView = null;
    tvSureClickView.setOnClickListener(null);
    tvSureClickView = null;
  }
}
