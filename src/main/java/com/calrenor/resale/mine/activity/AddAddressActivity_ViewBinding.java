/*
 * Wires AddAddressActivity to its layout. It looks up the confirm button and the area item, routes
 * their clicks to the activity's onclick, and collects five CommonEditTextItem views into the
 * activity's items array. Lookups fail when an id is absent, so the constructor must run after the
 * activity's content view is set. unbind reverses the binding once and throws on a second call.
 */
package com.calrenor.resale.mine.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrenor.resale.R;
import com.obridor.baselib.common.view.CommonEditTextItem;

public class AddAddressActivity_ViewBinding implements Unbinder {
  private AddAddressActivity target;

  private View view2131231852;

  private View view2131231128;

  public AddAddressActivity_ViewBinding(AddAddressActivity activity) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(activity, activity.getWindow().getDecorView());
  }

  public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
    this.target = target;
    View view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_sure, "method 'onclick'");
    this.view2131231852 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        public void doClick(View clicked) {
          target.onclick(clicked);
        }
      });
    // The area item is both a click target here and the fourth entry of items, so the same view
    // acts as a field and as a button.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.item_area, "method 'onclick'");
    this.view2131231128 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        public void doClick(View clicked) {
          target.onclick(clicked);
        }
      });
    // Argument order fixes the array index: name 0, phone 1, postal code 2, area 3, address 4.
    // Required lookups fail rather than return null, so the filter keeps all five.
    target.items = butterknife.internal.Utils.arrayFilteringNull((butterknife.internal.Utils.findRequiredViewAsType(source, R.id.item_name, "field 'items'", CommonEditTextItem.class)), (butterknife.internal.Utils.findRequiredViewAsType(source, R.id.item_phone, "field 'items'", CommonEditTextItem.class)), (butterknife.internal.Utils.findRequiredViewAsType(source, R.id.item_postal_code, "field 'items'", CommonEditTextItem.class)), (butterknife.internal.Utils.findRequiredViewAsType(source, R.id.item_area, "field 'items'", CommonEditTextItem.class)), (butterknife.internal.Utils.findRequiredViewAsType(source, R.id.item_address, "field 'items'", CommonEditTextItem.class)));
  }

  public void unbind() {
    AddAddressActivity target = this.target;
    if (target != null) {
      this.target = null;
      target.items = null;
      this.view2131231852.setOnClickListener(null);
      this.view2131231852 = null;
      this.view2131231128.setOnClickListener(null);
      this.view2131231128 = null;
    } else {
      throw new IllegalStateException("Bindings already cleared.");
    }
  }
}
