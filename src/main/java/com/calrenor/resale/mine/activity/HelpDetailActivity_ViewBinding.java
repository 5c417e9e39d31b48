/*
 * Fills HelpDetailActivity's tvs array with the title and content views found under a root view,
 * and sets the array to null on unbind. A second unbind call throws IllegalStateException.
 */
package com.calrenor.resale.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrenor.resale.R;

public class HelpDetailActivity_ViewBinding implements Unbinder {
  private HelpDetailActivity target;

  @UiThread
  public HelpDetailActivity_ViewBinding(HelpDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpDetailActivity_ViewBinding(HelpDetailActivity target, View source) {
    this.target = target;

    // arrayFilteringNull removes null entries, but both lookups are required and throw on a
    // missing id. So the array always has two entries, in the listed order.
    target.tvs = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.tv_question_title, "field 'tvs'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvs'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvs = null;
  }
}
