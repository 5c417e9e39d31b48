/*
 * Assigns the activity's view fields from views found by id under a root view, and routes clicks
 * on tv_comment, tv_record, tv_invite and tv_rule to its onClick. The constructor sets every field
 * and listener in one pass. unbind undoes this by nulling the fields and detaching the listeners,
 * and a second unbind throws IllegalStateException because target is already null.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obridor.baselib.widget.RopeProgressBar;

public class BargainDetailActivity_ViewBinding implements Unbinder {
  private BargainDetailActivity target;

  private View tvCommentView;

  private View tvRecordView;

  private View tvInviteView;

  private View tvRuleView;

  public BargainDetailActivity_ViewBinding(BargainDetailActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public BargainDetailActivity_ViewBinding(final BargainDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the quoted field when the id is absent or
    // the view has another type. A layout mismatch therefore fails at binding time, not later as a
    // null.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.imgGoods = Utils.findRequiredViewAsType(source, R.id.img_goods, "field 'imgGoods'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvSeckillDay = Utils.findRequiredViewAsType(source, R.id.tv_day_seckill_tip, "field 'tvSeckillDay'", TextView.class);
    target.tvH = Utils.findRequiredViewAsType(source, R.id.tv_h, "field 'tvH'", TextView.class);
    target.tvMin = Utils.findRequiredViewAsType(source, R.id.tv_min, "field 'tvMin'", TextView.class);
    target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tvSecond'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", RopeProgressBar.class);
    target.tvPro = Utils.findRequiredViewAsType(source, R.id.item_bargainingdetails_tv3, "field 'tvPro'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'onClick'");
    target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
    // The clicked views are kept in their own fields because tv_invite and tv_rule have no
    // activity field, and unbind needs each view to remove its listener.
    tvCommentView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still waiting for its re-enable on the main thread, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_record, "field 'tvRecord' and method 'onClick'");
    target.tvRecord = Utils.castView(view, R.id.tv_record, "field 'tvRecord'", TextView.class);
    tvRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_invite, "method 'onClick'");
    tvInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rule, "method 'onClick'");
    tvRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BargainDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so any later unbind fails at the check above instead of nulling
    // twice.
    this.target = null;

    target.refreshLayout = null;
    target.imgGoods = null;
    target.tvGoodsName = null;
    target.tvPrice = null;
    target.tvNum = null;
    target.tvSeckillDay = null;
    target.tvH = null;
    target.tvMin = null;
    target.tvSecond = null;
    target.progressBar = null;
    target.tvPro = null;
    target.tvComment = null;
    target.tvRecord = null;
    target.rv = null;

    // Each listener captures target, so removing it stops the views from keeping the activity
    // reachable.
    tvCommentView.setOnClickListener(null);
    tvCommentView = null;
    tvRecordView.setOnClickListener(null);
    tvRecordView = null;
    tvInviteView.setOnClickListener(null);
    tvInviteView = null;
    tvRuleView.setOnClickListener(null);
    tvRuleView = null;
  }
}
