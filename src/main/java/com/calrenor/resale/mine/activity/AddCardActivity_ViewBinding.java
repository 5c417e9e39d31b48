/*
 * Binds AddCardActivity's five text fields and bank section to their layout views and routes taps
 * on the confirm button to the activity's onClick. Lookups fail on a missing id or a wrong view
 * type, so the layout must hold every id used here. unbind clears the fields and the listener once
 * and throws if called again.
 */
package com.calrenor.resale.mine.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrenor.resale.R;

public class AddCardActivity_ViewBinding implements Unbinder {
  private AddCardActivity target;

  private View view7f08046c;

  public AddCardActivity_ViewBinding(AddCardActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public AddCardActivity_ViewBinding(final AddCardActivity target, View source) {
    this.target = target;
    target.edName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
    target.edId = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ed_id, "field 'edId'", EditText.class);
    target.edOpenBank = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ed_open_bank, "field 'edOpenBank'", EditText.class);
    target.edBankBranch = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ed_open_bank_branch, "field 'edBankBranch'", EditText.class);
    target.edCard = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ed_card_id, "field 'edCard'", EditText.class);
    // Kept as a plain View, since the activity only toggles its visibility.
    target.llBank = butterknife.internal.Utils.findRequiredView(source, R.id.ll_bank, "field 'llBank'");
    View view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
    this.view7f08046c = view;
    // The debouncing listener drops taps that arrive too soon after one already handled, on top of
    // the activity's own isClickFast check.
    view.setOnClickListener(new DebouncingOnClickListener() {
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
  }

  public void unbind() {
    AddCardActivity target = this.target;
    if (target != null) {
      this.target = null;
      target.edName = null;
      target.edId = null;
      target.edOpenBank = null;
      target.edBankBranch = null;
      target.edCard = null;
      target.llBank = null;
      // Removing the listener drops its hold on the activity, so the view no longer reaches it.
      this.view7f08046c.setOnClickListener(null);
      this.view7f08046c = null;
    } else {
      throw new IllegalStateException("Bindings already cleared.");
    }
  }
}
