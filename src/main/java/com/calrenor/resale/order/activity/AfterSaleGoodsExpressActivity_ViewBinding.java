/*
 * Binds the express form: three edit fields, the tip text view under id tv4, and the commit
 * button. The button's clicks are debounced and passed to the activity's onClick. The one-argument
 * constructor searches the window's decor view. unbind clears the fields and the button's listener
 * once; a second call throws.
 */
package com.calrenor.resale.order.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrenor.resale.R;

public class AfterSaleGoodsExpressActivity_ViewBinding implements Unbinder {
  private AfterSaleGoodsExpressActivity target;

  private View view2131231681;

  public AfterSaleGoodsExpressActivity_ViewBinding(AfterSaleGoodsExpressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AfterSaleGoodsExpressActivity_ViewBinding(final AfterSaleGoodsExpressActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view is not of the given class, so
    // the activity fields are never left null after construction.
    target.edCompony = Utils.findRequiredViewAsType(source, R.id.ed_compony, "field 'edCompony'", EditText.class);
    target.edNum = Utils.findRequiredViewAsType(source, R.id.ed_num, "field 'edNum'", EditText.class);
    target.edRemark = Utils.findRequiredViewAsType(source, R.id.ed_remark, "field 'edRemark'", EditText.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tvTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onClick'");
    view2131231681 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AfterSaleGoodsExpressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edCompony = null;
    target.edNum = null;
    target.edRemark = null;
    target.tvTip = null;

    // Removing the listener drops the button's hold on the anonymous listener, which in turn
    // references the activity.
    view2131231681.setOnClickListener(null);
    view2131231681 = null;
  }
}
