/*
 * Binds AddressActivity's list and add button, sends add-button taps to onClick, and releases both
 * on unbind, which throws if run twice.
 */
package com.calrenor.resale.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrenor.resale.R;

public class AddressActivity_ViewBinding implements Unbinder {
  private AddressActivity target;

  private View view7f08039a;

  public AddressActivity_ViewBinding(AddressActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public AddressActivity_ViewBinding(final AddressActivity target, View source) {
    this.target = target;
    // One lookup serves both the tvAdd field and the click handler, so the description names both
    // for the error raised when the id is missing.
    View view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onClick'");
    // castView checks that the found view is a TextView before assigning it.
    target.tvAdd = butterknife.internal.Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    this.view7f08039a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
    target.rv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  public void unbind() {
    AddressActivity target = this.target;
    if (target != null) {
      this.target = null;
      target.tvAdd = null;
      target.rv = null;
      // Clearing the listener lets the activity be released even if the button outlives it.
      this.view7f08039a.setOnClickListener(null);
      this.view7f08039a = null;
    } else {
      throw new IllegalStateException("Bindings already cleared.");
    }
  }
}
