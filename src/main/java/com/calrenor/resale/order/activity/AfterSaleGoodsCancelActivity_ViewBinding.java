/*
 * Binds the cancel-result screen's views: a clickable history item whose clicks are debounced and
 * passed to the activity's onClick, and five text views gathered into the activity's tvs array in
 * order tv1 to tv5. The one-argument constructor searches the window's decor view. unbind releases
 * everything and may be called only once.
 */
package com.calrenor.resale.order.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrenor.resale.R;

public class AfterSaleGoodsCancelActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also serves as the marker that the bindings are gone.
   */
  private AfterSaleGoodsCancelActivity target;

  private View view2131231141;

  public AfterSaleGoodsCancelActivity_ViewBinding(AfterSaleGoodsCancelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AfterSaleGoodsCancelActivity_ViewBinding(final AfterSaleGoodsCancelActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.item_history, "method 'onClick'");
    view2131231141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each required lookup throws when its id is missing, so the filtered array always holds five
    // views, indexed 0 to 4.
    target.tvs = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tvs'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tvs'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tvs'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tvs'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tvs'", TextView.class));
  }

  @Override
  public void unbind() {
    AfterSaleGoodsCancelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvs = null;

    view2131231141.setOnClickListener(null);
    view2131231141 = null;
  }
}
