/*
 * Binds a HomeFragment's fields and click handling to an inflated layout. The constructor looks up
 * each required view by id under the source view and stores the typed ones in the fragment's
 * fields. Six of the views also get a debouncing click listener that forwards to the fragment's
 * onClick, and each of these is kept in a private field. unbind must run exactly once: it nulls
 * the fragment's view fields and detaches those six listeners.
 */
package com.calrenor.resale.main.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrenor.resale.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value marks the binding as already cleared.
   */
  private HomeFragment target;

  /**
   * Each view7f field holds a view that received a click listener, so that unbind can remove that
   * listener later.
   */
  private View view7f080175;

  private View view7f080183;

  private View view7f080110;

  private View view7f080173;

  private View view7f08017c;

  private View view7f08018b;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    target.xbanner = Utils.findRequiredViewAsType(source, R.id.xbanner, "field 'xbanner'", XBanner.class);
    // This view fills a field and also triggers onClick, so it is fetched as a plain View, cast
    // for the field, and then reused for the listener.
    View view = Utils.findRequiredView(source, R.id.ed_search, "field 'edSearch' and method 'onClick'");
    target.edSearch = Utils.castView(view, R.id.ed_search, "field 'edSearch'", EditText.class);
    view7f080110 = view;
    // Butterknife's debouncing listener drops a repeat click that comes right after one it just
    // handled, then calls doClick with the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgBac = Utils.findRequiredViewAsType(source, R.id.img1, "field 'imgBac'", ImageView.class);
    // Kept as a plain View with no cast, so any view type under v_top is accepted.
    target.top = Utils.findRequiredView(source, R.id.v_top, "field 'top'");
    view = Utils.findRequiredView(source, R.id.img_bargain, "field 'imgBargain' and method 'onClick'");
    target.imgBargain = Utils.castView(view, R.id.img_bargain, "field 'imgBargain'", ImageView.class);
    view7f080173 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_group, "field 'imgGroup' and method 'onClick'");
    target.imgGroup = Utils.castView(view, R.id.img_group, "field 'imgGroup'", ImageView.class);
    view7f08017c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_seckill, "field 'imgSeckill' and method 'onClick'");
    target.imgSeckill = Utils.castView(view, R.id.img_seckill, "field 'imgSeckill'", ImageView.class);
    view7f08018b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    target.rvClassify = Utils.findRequiredViewAsType(source, R.id.rv_classify, "field 'rvClassify'", RecyclerView.class);
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_unread_count, "field 'tvCount'", TextView.class);
    // img_cart and img_msg only trigger onClick and have no fragment field, so the view7f field is
    // the only reference to them.
    view = Utils.findRequiredView(source, R.id.img_cart, "method 'onClick'");
    view7f080175 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_msg, "method 'onClick'");
    view7f080183 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second call to unbind throws here instead of running the clean-up again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xbanner = null;
    target.edSearch = null;
    target.imgBac = null;
    target.top = null;
    target.imgBargain = null;
    target.imgGroup = null;
    target.imgSeckill = null;
    target.refreshLayout = null;
    target.rvGoods = null;
    target.rvClassify = null;
    target.sv = null;
    target.tvCount = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer keep the fragment reachable.
    view7f080110.setOnClickListener(null);
    view7f080110 = null;
    view7f080173.setOnClickListener(null);
    view7f080173 = null;
    view7f08017c.setOnClickListener(null);
    view7f08017c = null;
    view7f08018b.setOnClickListener(null);
    view7f08018b = null;
    view7f080175.setOnClickListener(null);
    view7f080175 = null;
    view7f080183.setOnClickListener(null);
    view7f080183 = null;
  }
}
