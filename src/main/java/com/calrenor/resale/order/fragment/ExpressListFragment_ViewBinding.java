/*
 * Butter Knife binding for ExpressListFragment: it fills the order-number text, address text and
 * list fields from the inflated view and sets them back to null on unbind.
 */
package com.calrenor.resale.order.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrenor.resale.R;

public class ExpressListFragment_ViewBinding implements Unbinder {
  private ExpressListFragment target;

  public ExpressListFragment_ViewBinding(ExpressListFragment target, View source) {
    this.target = target;

    // The view with id tv_order_num goes into the field tvOrderName. Throws if the view is missing
    // or has another type.
    target.tvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ExpressListFragment target = this.target;
    // Unbinding is allowed once. A second call throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderName = null;
    target.tvAddress = null;
    target.rv = null;
  }
}
