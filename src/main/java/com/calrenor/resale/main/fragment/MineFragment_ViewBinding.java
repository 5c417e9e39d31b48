/*
 * Binds MineFragment: thirteen of its fields receive views found in source, and twenty-five views
 * get listeners that each forward to target.onClick, so that one method dispatches every entry by
 * view id. Every clickable view is also kept in a field here so unbind can remove its listener
 * later. unbind clears the fragment's fields and those listeners and can run only once.
 */
package com.calrenor.resale.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrenor.resale.R;

/**
 * Binds MineFragment's views from source and sends the clicks of every entry to target.onClick.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private MineFragment target;

  /**
   * Only tv_liveness is both a fragment field (tvActive) and a click target; the other stored
   * views are kept only for their listeners.
   */
  private View tvLivenessView;

  /**
   * Each of these stored views is set once in the constructor and read only in unbind.
   */
  private View llRewardView;

  private View flUnpayView;

  private View flUnsendView;

  private View flUnevaluateView;

  private View flUnreceiveView;

  private View tvAllOrderView;

  private View tvAddressView;

  private View imgMsgView;

  /**
   * Kept apart from tvLivenessView because tv_liness and tv_liveness are two different ids.
   */
  private View tvLinessView;

  private View tvMyCardView;

  private View tvSettingView;

  /**
   * img_scan and img_msg are stored as plain View like the text entries, since only their
   * listeners are needed.
   */
  private View imgScanView;

  private View tvHelpView;

  private View llIntegralView;

  private View llBalanceView;

  private View tvCollectGoodsView;

  private View tvAboutUsView;

  private View tvPwdView;

  private View tvCardView;

  private View tvKehuView;

  /**
   * Holds the view with the bare id tv, which has no field in the fragment.
   */
  private View tvView;

  private View flAfterView;

  private View rlInfoView;

  private View tvCouponView;

  /**
   * Takes the root view from the caller, as there is no window-based constructor here; every
   * lookup below searches inside source.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // The count labels of the order entries are bound as plain fields, while the clicks go to
    // their fl_ containers further down.
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_unread_count, "field 'tvCount'", TextView.class);
    target.tvAfter = Utils.findRequiredViewAsType(source, R.id.tv_after, "field 'tvAfter'", TextView.class);
    target.tvUnevaluate = Utils.findRequiredViewAsType(source, R.id.tv_unevaluate, "field 'tvUnevaluate'", TextView.class);
    target.tvUnreceive = Utils.findRequiredViewAsType(source, R.id.tv_unreceive, "field 'tvUnreceive'", TextView.class);
    // One lookup serves both roles: the view is cast into tvActive and also gets a click listener.
    view = Utils.findRequiredView(source, R.id.tv_liveness, "field 'tvActive' and method 'onClick'");
    target.tvActive = Utils.castView(view, R.id.tv_liveness, "field 'tvActive'", TextView.class);
    tvLivenessView = view;
    // Each listener calls the same target.onClick with the clicked view, so routing depends on the
    // view id inside MineFragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Reward, balance and integral values are shown by these tv_ labels, but taps are taken by the
    // ll_ rows bound below.
    target.tvReward = Utils.findRequiredViewAsType(source, R.id.tv_reward, "field 'tvReward'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvUnsend = Utils.findRequiredViewAsType(source, R.id.tv_unsend, "field 'tvUnsend'", TextView.class);
    target.tvUnpay = Utils.findRequiredViewAsType(source, R.id.tv_unpay, "field 'tvUnpay'", TextView.class);
    // imgAvatar is bound as a field only and gets no listener here.
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", ImageView.class);
    // Found with a message naming only the method, since no fragment field receives this view.
    view = Utils.findRequiredView(source, R.id.ll_reward, "method 'onClick'");
    llRewardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The five order-status containers fl_unpay, fl_unsend, fl_unevaluate, fl_unreceive and
    // fl_after each pair with a tv_ count label bound above.
    view = Utils.findRequiredView(source, R.id.fl_unpay, "method 'onClick'");
    flUnpayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_unsend, "method 'onClick'");
    flUnsendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_unevaluate, "method 'onClick'");
    flUnevaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_unreceive, "method 'onClick'");
    flUnreceiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // From here on, entries are bound for clicks only and none is written into a fragment field.
    view = Utils.findRequiredView(source, R.id.tv_all_order, "method 'onClick'");
    tvAllOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address, "method 'onClick'");
    tvAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Stored only for its listener; tvCount, bound from tv_unread_count, is a separate view.
    view = Utils.findRequiredView(source, R.id.img_msg, "method 'onClick'");
    imgMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_liness, "method 'onClick'");
    tvLinessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_card, "method 'onClick'");
    tvMyCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting, "method 'onClick'");
    tvSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_scan, "method 'onClick'");
    imgScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_help, "method 'onClick'");
    tvHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // ll_integral and ll_balance take the taps for the tv_integral and tv_balance labels bound
    // earlier.
    view = Utils.findRequiredView(source, R.id.ll_integral, "method 'onClick'");
    llIntegralView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_balance, "method 'onClick'");
    llBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collect_goods, "method 'onClick'");
    tvCollectGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about_us, "method 'onClick'");
    tvAboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // tv_pwd, tv_card and tv_kehu follow the same pattern: required, stored, and forwarded to
    // onClick.
    view = Utils.findRequiredView(source, R.id.tv_pwd, "method 'onClick'");
    tvPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_card, "method 'onClick'");
    tvCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kehu, "method 'onClick'");
    tvKehuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Uses the bare id R.id.tv; its listener is kept in tvView like the others.
    view = Utils.findRequiredView(source, R.id.tv, "method 'onClick'");
    tvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_after, "method 'onClick'");
    flAfterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // rl_info is bound for clicks only, with no fragment field.
    view = Utils.findRequiredView(source, R.id.rl_info, "method 'onClick'");
    rlInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Last of the twenty-five listeners; unbind detaches them in this same order.
    view = Utils.findRequiredView(source, R.id.tv_coupon, "method 'onClick'");
    tvCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local before nulling the field, so the clearing below still reaches the
    // fragment.
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling first means a second unbind throws IllegalStateException instead of touching views
    // already released.
    this.target = null;

    // Dropping the view references lets the fragment outlive its views without holding on to them.
    target.tvCount = null;
    target.tvAfter = null;
    target.tvUnevaluate = null;
    target.tvUnreceive = null;
    target.tvActive = null;
    target.tvReward = null;
    target.tvBalance = null;
    target.tvIntegral = null;
    target.tvPhone = null;
    target.tvName = null;
    target.tvUnsend = null;
    target.tvUnpay = null;
    target.imgAvatar = null;

    // Each stored view loses its listener, which would otherwise keep a reference to the fragment
    // through target, and is then forgotten.
    tvLivenessView.setOnClickListener(null);
    tvLivenessView = null;
    llRewardView.setOnClickListener(null);
    llRewardView = null;
    flUnpayView.setOnClickListener(null);
    flUnpayView = null;
    flUnsendView.setOnClickListener(null);
    flUnsendView = null;
    flUnevaluateView.setOnClickListener(null);
    flUnevaluateView = null;
    flUnreceiveView.setOnClickListener(null);
    flUnreceiveView = null;
    tvAllOrderView.setOnClickListener(null);
    tvAllOrderView = null;
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    imgMsgView.setOnClickListener(null);
    imgMsgView = null;
    tvLinessView.setOnClickListener(null);
    tvLinessView = null;
    tvMyCardView.setOnClickListener(null);
    tvMyCardView = null;
    tvSettingView.setOnClickListener(null);
    tvSettingView = null;
    imgScanView.setOnClickListener(null);
    imgScanView = null;
    tvHelpView.setOnClickListener(null);
    tvHelpView = null;
    llIntegralView.setOnClickListener(null);
    llIntegralView = null;
    llBalanceView.setOnClickListener(null);
    llBalanceView = null;
    tvCollectGoodsView.setOnClickListener(null);
    tvCollectGoodsView = null;
    tvAboutUsView.setOnClickListener(null);
    tvAboutUsView = null;
    tvPwdView.setOnClickListener(null);
    tvPwdView = null;
    tvCardView.setOnClickListener(null);
    tvCardView = null;
    tvKehuView.setOnClickListener(null);
    tvKehuView = null;
    tvView.setOnClickListener(null);
    tvView = null;
    flAfterView.setOnClickListener(null);
    flAfterView = null;
    rlInfoView.setOnClickListener(null);
    rlInfoView = null;
    // The final pair; any view added above needs a matching pair here, or its listener keeps
    // pointing at the fragment.
    tvCouponView.setOnClickListener(null);
    tvCouponView = null;
  }
}
