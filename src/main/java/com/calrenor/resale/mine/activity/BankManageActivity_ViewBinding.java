/*
 * Finds BankManageActivity's list and add button and writes them into its fields. It forwards
 * debounced add-button clicks to the activity's onClick, and unbind reverses this once.
 */
package com.calrenor.resale.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrenor.resale.R;

/**
 * Binds BankManageActivity's list and add button; tv_add goes to its onClick.
 */
public class BankManageActivity_ViewBinding implements Unbinder {
  private BankManageActivity target;

  private View tvAddClickView;

  public BankManageActivity_ViewBinding(BankManageActivity target) {
    // Searches from the window's decor view, so the content layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public BankManageActivity_ViewBinding(final BankManageActivity target, View source) {
    this.target = target;

    View view;
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onClick'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    // Kept so unbind can detach the listener that holds the activity.
    tvAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BankManageActivity target = this.target;
    // Throws on a second unbind because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.tvAdd = null;

    tvAddClickView.setOnClickListener(null);
    tvAddClickView = null;
  }
}
