/*
 * Connects a GoodsDetailActivity to views in its layout: the constructor finds each required view
 * by id, stores most of them in the activity's fields, and attaches one click listener per
 * tappable view, every one forwarding to the activity's single onClick. Sixteen clickable views
 * are also kept in this binding's private fields, seven of which the activity gets no field for.
 * unbind() reverses this in two passes, nulling the activity's fields and then detaching and
 * forgetting the listeners, and a second call throws.
 */
package com.calrenor.resale.goods.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrenor.resale.R;
import com.obridor.baselib.widget.Xbanner;

public class GoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); the null afterwards is how a repeated unbind() is
   * detected.
   */
  private GoodsDetailActivity target;

  /**
   * Each of these sixteen fields holds a view that received a click listener; unbind() detaches
   * through them rather than through the activity's fields, which are already cleared by then and
   * do not exist for the last seven views.
   */
  private View tvGroupBtnView;
  private View tvCollectView;
  private View rlSaleView;
  private View rlGuaranteeView;
  private View tvCommentNewView;
  private View tvCommentsPicView;
  private View tvCommentsAddView;
  private View llBargainGoonView;
  private View rlDiscountView;
  private View tvMoreCommentsView;
  private View tvBargainMoreView;
  private View tvShareView;
  private View toBuyView;
  private View tvAddCartView;
  private View tvToPinView;
  private View imgCartView;

  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    // Looks up views under the window's decor view, so setContentView must have run first or the
    // first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    this.target = target;

    View view;
    // Every findRequired call throws an IllegalStateException naming the field when the id is
    // absent, and the AsType variants also throw when the view is not of the given class, so a
    // layout missing any of these ids fails here rather than at first use.
    target.xBanner = Utils.findRequiredViewAsType(source, R.id.xbanner, "field 'xBanner'", Xbanner.class);
    target.rlBargain = Utils.findRequiredViewAsType(source, R.id.rl_bargain, "field 'rlBargain'", RelativeLayout.class);
    target.rlGroup = Utils.findRequiredViewAsType(source, R.id.rl_group, "field 'rlGroup'", RelativeLayout.class);
    target.rlPriceNormal = Utils.findRequiredViewAsType(source, R.id.rl_price_normal, "field 'rlPriceNormal'", RelativeLayout.class);
    target.rlSeckill = Utils.findRequiredViewAsType(source, R.id.rl_seckill, "field 'rlSeckill'", RelativeLayout.class);
    target.tvPriceNormal = Utils.findRequiredViewAsType(source, R.id.tv_price_normal, "field 'tvPriceNormal'", TextView.class);
    target.tvAllPonitPrice = Utils.findRequiredViewAsType(source, R.id.tv_price_all_points, "field 'tvAllPonitPrice'", TextView.class);
    target.tvBothPrice = Utils.findRequiredViewAsType(source, R.id.tv_price_points_and_money, "field 'tvBothPrice'", TextView.class);
    target.rlBottomNoral = Utils.findRequiredViewAsType(source, R.id.rl_bottom_narmal, "field 'rlBottomNoral'", RelativeLayout.class);
    // Lookup and cast are split so one view object serves both as the activity's tvBottomgroup
    // field and as the listener holder; the description string names both uses for the error
    // message.
    view = Utils.findRequiredView(source, R.id.tv_group_btn, "field 'tvBottomgroup' and method 'onClick'");
    target.tvBottomgroup = Utils.castView(view, R.id.tv_group_btn, "field 'tvBottomgroup'", TextView.class);
    tvGroupBtnView = view;
    // The debouncing listener drops further clicks until it re-enables itself on the main thread,
    // so a quick double tap reaches onClick once; since all sixteen listeners call the same
    // method, onClick can tell them apart only by the clicked view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.llBottomBargain = Utils.findRequiredViewAsType(source, R.id.ll_bargain_bottom, "field 'llBottomBargain'", LinearLayout.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvSaleCount = Utils.findRequiredViewAsType(source, R.id.tv_sale_count, "field 'tvSaleCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_collect, "field 'tvCollect' and method 'onClick'");
    target.tvCollect = Utils.castView(view, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    tvCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sale, "field 'rlSaleItem' and method 'onClick'");
    target.rlSaleItem = Utils.castView(view, R.id.rl_sale, "field 'rlSaleItem'", RelativeLayout.class);
    rlSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvSaleTip = Utils.findRequiredViewAsType(source, R.id.tv_sale, "field 'tvSaleTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_guarantee, "field 'rlGuaranteeItem' and method 'onClick'");
    target.rlGuaranteeItem = Utils.castView(view, R.id.rl_guarantee, "field 'rlGuaranteeItem'", RelativeLayout.class);
    rlGuaranteeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvGuaranteeTip = Utils.findRequiredViewAsType(source, R.id.tv_guarantee, "field 'tvGuaranteeTip'", TextView.class);
    target.rvDetails = Utils.findRequiredViewAsType(source, R.id.rv_details, "field 'rvDetails'", RecyclerView.class);
    target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rvRecommend'", RecyclerView.class);
    // Three RecyclerViews are bound in a row; the binding only stores them and sets no adapter or
    // layout manager on any of them.
    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comments, "field 'rvComment'", RecyclerView.class);
    target.llComments = Utils.findRequiredViewAsType(source, R.id.ll_comments, "field 'llComments'", LinearLayout.class);
    target.tvCommentsNum = Utils.findRequiredViewAsType(source, R.id.tv_comments_num, "field 'tvCommentsNum'", TextView.class);
    // These three comment tab ids are the same ones EvaluateActivity's binding requires, so this
    // layout must contain them too; unlike that binding, no array groups them here.
    view = Utils.findRequiredView(source, R.id.tv_comment_new, "field 'tvCommentsNew' and method 'onClick'");
    target.tvCommentsNew = Utils.castView(view, R.id.tv_comment_new, "field 'tvCommentsNew'", TextView.class);
    tvCommentNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comments_pic, "field 'tvCommentsPic' and method 'onClick'");
    target.tvCommentsPic = Utils.castView(view, R.id.tv_comments_pic, "field 'tvCommentsPic'", TextView.class);
    tvCommentsPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comments_add, "field 'tvCommentsAdd' and method 'onClick'");
    target.tvCommentsAdd = Utils.castView(view, R.id.tv_comments_add, "field 'tvCommentsAdd'", TextView.class);
    tvCommentsAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvPriceSeckill = Utils.findRequiredViewAsType(source, R.id.tv_price_seckill, "field 'tvPriceSeckill'", TextView.class);
    target.tvPriceSeckillPoints = Utils.findRequiredViewAsType(source, R.id.tv_price_seckill_points, "field 'tvPriceSeckillPoints'", TextView.class);
    // seckillTimer, groupTimer, rlTeam, bargainTimer and mainLl are bound with findRequiredView
    // and no cast, so any View type with the id is accepted and the activity receives plain Views.
    target.seckillTimer = Utils.findRequiredView(source, R.id.layout_seckill_timer, "field 'seckillTimer'");
    target.tvPriceGroup = Utils.findRequiredViewAsType(source, R.id.tv_price_group, "field 'tvPriceGroup'", TextView.class);
    target.tvPriceGroupOrg = Utils.findRequiredViewAsType(source, R.id.tv_price_group_org, "field 'tvPriceGroupOrg'", TextView.class);
    target.groupTimer = Utils.findRequiredView(source, R.id.layout_group_timer, "field 'groupTimer'");
    target.rlTeam = Utils.findRequiredView(source, R.id.rl_group_team, "field 'rlTeam'");
    target.tvTeamTip = Utils.findRequiredViewAsType(source, R.id.tv_team_tip, "field 'tvTeamTip'", TextView.class);
    // The ids img and tv_name are generic; if the hierarchy holds several views with one of them,
    // the lookup returns whichever the view tree search meets first.
    target.imgTeam = Utils.findRequiredViewAsType(source, R.id.img, "field 'imgTeam'", ImageView.class);
    target.tvTeamTip1 = Utils.findRequiredViewAsType(source, R.id.tv_team1, "field 'tvTeamTip1'", TextView.class);
    target.tvTeamTime = Utils.findRequiredViewAsType(source, R.id.tv_team_time, "field 'tvTeamTime'", TextView.class);
    target.tvTeamUserName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvTeamUserName'", TextView.class);
    target.tvPriceBargain = Utils.findRequiredViewAsType(source, R.id.tv_price_bargain, "field 'tvPriceBargain'", TextView.class);
    target.tvPriceBargainOrg = Utils.findRequiredViewAsType(source, R.id.tv_price_bargain_org, "field 'tvPriceBargainOrg'", TextView.class);
    target.bargainTimer = Utils.findRequiredView(source, R.id.layout_bargain_timer, "field 'bargainTimer'");
    view = Utils.findRequiredView(source, R.id.ll_bargain_goon, "field 'llBargainGoon' and method 'onClick'");
    target.llBargainGoon = Utils.castView(view, R.id.ll_bargain_goon, "field 'llBargainGoon'", LinearLayout.class);
    llBargainGoonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // tvBargaintip and tvBargainTip1 are separate fields bound to separate ids,
    // tv_bargain_bottom_tip and tv_bargain_tip.
    target.tvBargaintip = Utils.findRequiredViewAsType(source, R.id.tv_bargain_bottom_tip, "field 'tvBargaintip'", TextView.class);
    target.tvTimeBargain = Utils.findRequiredViewAsType(source, R.id.tv_time_bargain, "field 'tvTimeBargain'", TextView.class);
    target.tvCartCount = Utils.findRequiredViewAsType(source, R.id.tv_cart_count, "field 'tvCartCount'", TextView.class);
    target.llCoupons = Utils.findRequiredViewAsType(source, R.id.ll_discounts, "field 'llCoupons'", LinearLayout.class);
    // rl_discounts goes into rlDiscount without castView, so no class check is made on it and any
    // View with that id binds.
    view = Utils.findRequiredView(source, R.id.rl_discounts, "field 'rlDiscount' and method 'onClick'");
    target.rlDiscount = view;
    rlDiscountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvBargainTip1 = Utils.findRequiredViewAsType(source, R.id.tv_bargain_tip, "field 'tvBargainTip1'", TextView.class);
    target.mainLl = Utils.findRequiredView(source, R.id.main_ll, "field 'mainLl'");
    target.imgKefu = Utils.findRequiredViewAsType(source, R.id.img_kefu, "field 'imgKefu'", ImageView.class);
    // From here on the clickable views have no activity field: the description mentions only the
    // method, and this binding's private field is the sole reference unbind() can use to remove
    // the listener.
    view = Utils.findRequiredView(source, R.id.tv_more_comments, "method 'onClick'");
    tvMoreCommentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bargain_more, "method 'onClick'");
    tvBargainMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onClick'");
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_buy, "method 'onClick'");
    toBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_cart, "method 'onClick'");
    tvAddCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_pin, "method 'onClick'");
    tvToPinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Last listener wired; if any earlier lookup threw, the constructor never reaches here and no
    // Unbinder is returned, while listeners already set on earlier views stay attached.
    view = Utils.findRequiredView(source, R.id.img_cart, "method 'onClick'");
    imgCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    GoodsDetailActivity target = this.target;
    // Reading target, checking it, then nulling it makes unbind() single-use: the second call
    // finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The list mirrors the constructor's assignments so the activity stops referencing views after
    // unbinding; a field added to the constructor must also be cleared here.
    target.xBanner = null;
    target.rlBargain = null;
    target.rlGroup = null;
    target.rlPriceNormal = null;
    target.rlSeckill = null;
    target.tvPriceNormal = null;
    target.tvAllPonitPrice = null;
    target.tvBothPrice = null;
    target.rlBottomNoral = null;
    target.tvBottomgroup = null;
    target.llBottomBargain = null;
    target.tvGoodsName = null;
    target.tvSaleCount = null;
    target.tvCollect = null;
    target.rlSaleItem = null;
    target.tvSaleTip = null;
    target.rlGuaranteeItem = null;
    target.tvGuaranteeTip = null;
    target.rvDetails = null;
    target.rvRecommend = null;
    target.rvComment = null;
    target.llComments = null;
    target.tvCommentsNum = null;
    target.tvCommentsNew = null;
    target.tvCommentsPic = null;
    target.tvCommentsAdd = null;
    target.tvPriceSeckill = null;
    target.tvPriceSeckillPoints = null;
    target.seckillTimer = null;
    target.tvPriceGroup = null;
    target.tvPriceGroupOrg = null;
    target.groupTimer = null;
    target.rlTeam = null;
    target.tvTeamTip = null;
    target.imgTeam = null;
    target.tvTeamTip1 = null;
    target.tvTeamTime = null;
    target.tvTeamUserName = null;
    target.tvPriceBargain = null;
    target.tvPriceBargainOrg = null;
    target.bargainTimer = null;
    target.llBargainGoon = null;
    target.tvBargaintip = null;
    target.tvTimeBargain = null;
    target.tvCartCount = null;
    target.llCoupons = null;
    target.rlDiscount = null;
    target.tvBargainTip1 = null;
    target.mainLl = null;
    target.imgKefu = null;

    // Listeners are removed through the private fields because the anonymous listener classes hold
    // the activity, and the views would otherwise keep reaching it; each field is then nulled so
    // this binding drops the views as well.
    tvGroupBtnView.setOnClickListener(null);
    tvGroupBtnView = null;
    tvCollectView.setOnClickListener(null);
    tvCollectView = null;
    rlSaleView.setOnClickListener(null);
    rlSaleView = null;
    rlGuaranteeView.setOnClickListener(null);
    rlGuaranteeView = null;
    tvCommentNewView.setOnClickListener(null);
    tvCommentNewView = null;
    tvCommentsPicView.setOnClickListener(null);
    tvCommentsPicView = null;
    tvCommentsAddView.setOnClickListener(null);
    tvCommentsAddView = null;
    llBargainGoonView.setOnClickListener(null);
    llBargainGoonView = null;
    rlDiscountView.setOnClickListener(null);
    rlDiscountView = null;
    tvMoreCommentsView.setOnClickListener(null);
    tvMoreCommentsView = null;
    tvBargainMoreView.setOnClickListener(null);
    tvBargainMoreView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    toBuyView.setOnClickListener(null);
    toBuyView = null;
    tvAddCartView.setOnClickListener(null);
    tvAddCartView = null;
    tvToPinView.setOnClickListener(null);
    tvToPinView = null;
    // imgCartView, like the other views with no activity field, is reachable only through this
    // binding, so without this line its listener would keep calling onClick on the unbound
    // activity.
    imgCartView.setOnClickListener(null);
    imgCartView = null;
  }
}
