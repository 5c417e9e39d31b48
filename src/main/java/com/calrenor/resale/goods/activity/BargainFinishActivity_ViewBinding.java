/*
 * Binds the activity's image, price, list and two name views by id, and routes debounced clicks on
 * tv_current_price to onClick. unbind nulls those fields, removes the listener, and throws
 * IllegalStateException if called twice.
 */
package com.calrenor.resale.goods.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrenor.resale.R;

public class BargainFinishActivity_ViewBinding implements Unbinder {
  private BargainFinishActivity target;

  private View tvCurrentPriceView;

  public BargainFinishActivity_ViewBinding(BargainFinishActivity target) {
    // The decor view is the root, so lookups cover the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public BargainFinishActivity_ViewBinding(final BargainFinishActivity target, View source) {
    this.target = target;

    View view;
    target.imgGoods = Utils.findRequiredViewAsType(source, R.id.img_goods, "field 'imgGoods'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_current_price, "field 'tvCurrentPrice' and method 'onClick'");
    target.tvCurrentPrice = Utils.castView(view, R.id.tv_current_price, "field 'tvCurrentPrice'", TextView.class);
    tvCurrentPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // Both views are required, so arrayFilteringNull drops nothing here. tvNames keeps the order
    // tv_product_name, tv_product_name1, which the activity reads as indexes 0 and 1.
    target.tvNames = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvNames'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_product_name1, "field 'tvNames'", TextView.class));
  }

  @Override
  public void unbind() {
    BargainFinishActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgGoods = null;
    target.tvPrice = null;
    target.tvCurrentPrice = null;
    target.rv = null;
    target.tvNames = null;

    // Only this view has a listener, so it is the only view kept for unbind.
    tvCurrentPriceView.setOnClickListener(null);
    tvCurrentPriceView = null;
  }
}
