/*
 * Connects MsgBoardActivity to its layout: it fills the message input field and routes clicks on
 * the comment button to onClick, and unbind clears both.
 */
package com.calrenor.resale.mine.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrenor.resale.R;

public class MsgBoardActivity_ViewBinding implements Unbinder {
  private MsgBoardActivity target;

  private View commentView;

  public MsgBoardActivity_ViewBinding(MsgBoardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MsgBoardActivity_ViewBinding(final MsgBoardActivity target, View source) {
    this.target = target;

    // Throws at bind time if the layout has no EditText with this id.
    target.edContent = Utils.findRequiredViewAsType(source, R.id.ed, "field 'edContent'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_comment, "method 'onClick'");
    commentView = view;
    // Rapid repeat taps are dropped here, and onClick adds its own isClickFast check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MsgBoardActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edContent = null;

    commentView.setOnClickListener(null);
    commentView = null;
  }
}
