/*
 * Looks up each of SearchActivity's views in the given root and writes it into the activity's
 * fields. It then wires six clickable views (sort, sale, price, search, reset, confirm) to the one
 * shared target.onClick, which must tell them apart by view id. The bound views stay in the
 * activity's fields until unbind, which nulls those fields and detaches the listeners. Every
 * lookup is required, so the activity's content must already be in place when binding runs. A
 * second unbind throws.
 */
package com.calrenor.resale.classify.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrenor.resale.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds SearchActivity's views from its layout and sends the clicks of the sort, search and drawer
 * buttons to target.onClick.
 */
public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind and then used as the already-unbound marker.
   */
  private SearchActivity target;

  private View tvSortView;

  private View tvSaleView;

  private View tvPriceView;

  /**
   * The search, reset and confirm views have no field on the activity, so these references are the
   * only way for unbind to reach them and remove their listeners.
   */
  private View tvSearchView;

  private View tvResetView;

  private View tvConfirmView;

  /**
   * Uses the window's decor view as the root, so each id is searched across the whole window,
   * drawer included.
   */
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the quoted description, if the id is missing or the
    // view has another type. A layout change that drops or retypes one of these views therefore
    // fails at binding time.
    target.edSearch = Utils.findRequiredViewAsType(source, R.id.ed_search, "field 'edSearch'", EditText.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The same view is both stored in tvSort and given a click listener, which is why the
    // description names both the field and the method.
    view = Utils.findRequiredView(source, R.id.tv_sort, "field 'tvSort' and method 'onClick'");
    target.tvSort = Utils.castView(view, R.id.tv_sort, "field 'tvSort'", TextView.class);
    tvSortView = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so rapid taps reach
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.draw = Utils.findRequiredViewAsType(source, R.id.draw, "field 'draw'", DrawerLayout.class);
    target.rlDraw = Utils.findRequiredViewAsType(source, R.id.ll_draw, "field 'rlDraw'", RelativeLayout.class);
    target.edPriceLow = Utils.findRequiredViewAsType(source, R.id.ed_price_low, "field 'edPriceLow'", EditText.class);
    target.edPriceHigh = Utils.findRequiredViewAsType(source, R.id.ed_price_high, "field 'edPriceHigh'", EditText.class);
    target.rvLabel = Utils.findRequiredViewAsType(source, R.id.rv_label, "field 'rvLabel'", RecyclerView.class);
    target.rvCate = Utils.findRequiredViewAsType(source, R.id.rv_cate, "field 'rvCate'", RecyclerView.class);
    // The list found under rv_brand is stored in the field named rvBand.
    target.rvBand = Utils.findRequiredViewAsType(source, R.id.rv_brand, "field 'rvBand'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_sale, "field 'tvSale' and method 'onClick'");
    target.tvSale = Utils.castView(view, R.id.tv_sale, "field 'tvSale'", TextView.class);
    tvSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_price, "field 'tvPrice' and method 'onClick'");
    target.tvPrice = Utils.castView(view, R.id.tv_price, "field 'tvPrice'", TextView.class);
    tvPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // tv_search only gets a listener and is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onClick'");
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // A repeated unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so the guard above trips on a later call even if a following
    // line throws.
    this.target = null;

    // After this point, code that touches these activity fields sees null.
    target.edSearch = null;
    target.rvGoods = null;
    target.refreshLayout = null;
    target.tvSort = null;
    target.draw = null;
    target.rlDraw = null;
    target.edPriceLow = null;
    target.edPriceHigh = null;
    target.rvLabel = null;
    target.rvCate = null;
    target.rvBand = null;
    target.tvSale = null;
    target.tvPrice = null;

    // Each listener captures target, so the listeners are removed as well to drop that reference.
    tvSortView.setOnClickListener(null);
    tvSortView = null;
    tvSaleView.setOnClickListener(null);
    tvSaleView = null;
    tvPriceView.setOnClickListener(null);
    tvPriceView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
