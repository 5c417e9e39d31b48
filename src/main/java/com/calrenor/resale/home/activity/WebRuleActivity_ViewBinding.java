/*
 * Binds WebRuleActivity's webView field to the web_view view and clears it in unbind. Calling
 * unbind a second time throws IllegalStateException.
 */
package com.calrenor.resale.home.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrenor.resale.R;

public class WebRuleActivity_ViewBinding implements Unbinder {
  private WebRuleActivity target;

  public WebRuleActivity_ViewBinding(WebRuleActivity target) {
    // Uses the window's decor view as the root, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public WebRuleActivity_ViewBinding(WebRuleActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    WebRuleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
