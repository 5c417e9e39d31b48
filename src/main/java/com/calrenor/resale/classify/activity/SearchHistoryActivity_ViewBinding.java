/*
 * Looks up the search box and history list in the given root and stores them on the activity.
 * Clicks on tv_search and tv_clear go to the activity's single onClick, which tells them apart by
 * id; neither button is kept on the activity. unbind clears both fields and both listeners, and
 * may run only once.
 */
package com.calrenor.resale.classify.activity;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrenor.resale.R;

/**
 * Binds SearchHistoryActivity's search box and history list; tv_search and tv_clear go to its onClick.
 */
public class SearchHistoryActivity_ViewBinding implements Unbinder {
  private SearchHistoryActivity target;

  private View tvSearchClickView;

  private View tvClearClickView;

  /**
   * Roots the lookup at the window's decor view, so the activity's content must be in place before
   * this runs.
   */
  public SearchHistoryActivity_ViewBinding(SearchHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchHistoryActivity_ViewBinding(final SearchHistoryActivity target, View source) {
    this.target = target;

    View view;
    target.edSearch = Utils.findRequiredViewAsType(source, R.id.ed_search, "field 'edSearch'", EditText.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
    tvSearchClickView = view;
    // Debounced, so quick repeat taps arrive once; the activity's own isClickFast check applies on
    // top of this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear, "method 'onClick'");
    tvClearClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchHistoryActivity target = this.target;
    // Guards against a second unbind: target is nulled on the next line, so a repeated call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edSearch = null;
    target.rv = null;

    tvSearchClickView.setOnClickListener(null);
    tvSearchClickView = null;
    tvClearClickView.setOnClickListener(null);
    tvClearClickView = null;
  }
}
