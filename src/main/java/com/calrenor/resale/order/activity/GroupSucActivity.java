/*
 * Confirms a joined group purchase. onCreate sets up a two-column recommendation grid and sends
 * two presenter requests, tagged GROUP_TEAM and GUESS_LIKE. onSuc dispatches on that tag. The
 * order detail goes to initView, which picks the finished or waiting panel and may start a
 * countdown, and to initGroup, which draws one avatar slot per required member. The guess list
 * refills the grid, and neither handler needs the other's result. Clicks open the order detail, go
 * back to the main screen or share to WeChat. onDestroy stops the countdown.
 */
package com.calrenor.resale.order.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.calrenor.resale.R;
import com.calrenor.resale.base.GoldImpl;
import com.calrenor.resale.goods.bean.GoodsBean;
import com.calrenor.resale.goods.bean.RecommendGoodBean;
import com.calrenor.resale.home.adapter.GoodsVerAdapter;
import com.calrenor.resale.main.activity.MainActivity;
import com.calrenor.resale.order.bean.OrderBean;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.obridor.baselib.common.utils.CountTwowayTimer;
import com.obridor.baselib.mvp.activity.BaseActivity;
import com.obridor.baselib.mvp.view.IBaseLoadView;
import com.obridor.baselib.utils.CollectionUtil;
import com.obridor.baselib.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class GroupSucActivity extends BaseActivity<IBaseLoadView, GoldImpl> {

    @BindView(R.id.rl_img)
    RelativeLayout rl;
    @BindView(R.id.rv_goods)

    RecyclerView rvRecommend;

    @BindView(R.id.layout_timer)
    View vTimer;

    @BindView(R.id.tv_tip)
    TextView tvSuc;

    @BindView(R.id.ll_undone)
    View llUnDone;
    @BindView(R.id.ll_done)
    View llDone;

    @BindView(R.id.tv_tip1)
    TextView tv1;

    @BindView(R.id.tv_people)
    TextView tvP;
    @BindView(R.id.tv_invite)
    TextView tvInvite;

    /**
     * Indexes 0 to 3 hold the day, hour, minute and second labels, in the order the countdown
     * writes them.
     */
    @BindViews({R.id.tv_day_seckill_tip, R.id.tv_h, R.id.tv_min, R.id.tv_second})
    TextView[] tvs;

    /**
     * Created only for a waiting group (status 9), so it can still be null when the activity is
     * destroyed.
     */
    CountTwowayTimer timer;
    GoodsVerAdapter recommendAdapter;
    List<GoodsBean> recommendGoods;
    /**
     * Latest order detail; initGroup and the invite share both read it.
     */
    OrderBean teamBean;
    int productId;
    String orderId;
    /**
     * Request codes passed to the presenter and returned to onSuc, which uses them to tell the two
     * responses apart.
     */
    private static final int GROUP_TEAM = 5;
    private static final int GUESS_LIKE = 3;

    @Override
    protected int attachLayoutRes() {
        return R.layout.act_group_suc;
    }

    @Override
    protected void createPresenter() {
        presenter = new GoldImpl(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settitle("参团成功");
        initGoBack();
        // The tip label stays hidden until the countdown runs out.
        tv1.setVisibility(View.GONE);
        recommendGoods = new ArrayList<>();
        // The adapter keeps this same list instance, so onSuc edits the list in place and does not
        // replace it.
        recommendAdapter = new GoodsVerAdapter(this, recommendGoods);
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(this, 2);
        rvRecommend.setLayoutManager(mGridLayoutManager);
        rvRecommend.setAdapter(recommendAdapter);
        productId = getIntent().getIntExtra("productId", 0);
        orderId = getIntent().getStringExtra("orderId");
        presenter.getOrderDetail(GROUP_TEAM, orderId, false, 0);
        presenter.getRecommendGuess(GUESS_LIKE, 0);
    }

    @Override
    public void onSuc(int responseCode, Object data) {
        super.onSuc(responseCode, data);
        if (responseCode == GROUP_TEAM) {
            teamBean = (OrderBean) data;
            initView(teamBean);
            initGroup();
        } else if (responseCode == GUESS_LIKE) {
            // A null guess result leaves the grid as it was.
            if (data == null) {
                return;
            }
            RecommendGoodBean result = (RecommendGoodBean) data;
            // Cleared first, so an empty guess list empties the grid and a repeat result does not
            // duplicate items.
            recommendGoods.clear();
            if (!CollectionUtil.isEmpty(result.getGuess_you_like_it())) {
                recommendGoods.addAll(result.getGuess_you_like_it());
            }
            recommendAdapter.notifyDataSetChanged();
        }

    }

    private void initView(OrderBean data) {
        // Milliseconds left until the group's end time; zero or negative once that time has
        // passed.
        long time = DateUtil.timeToTimeMillis(data.getEnd_time()) - System.currentTimeMillis();
        // Only refund order type 4 changes the panels; other types keep the layout's default
        // visibility.
        switch (data.getRefundOrderType()) {
            case 4:
                // Status 2 or 5 shows the finished panel and status 9 the waiting panel with
                // countdown. Any other status changes nothing.
                if (data.getStatus() == 2 || data.getStatus() == 5) {
                    //成功
                    llUnDone.setVisibility(View.GONE);
                    tvSuc.setVisibility(View.VISIBLE);
                    vTimer.setVisibility(View.GONE);
                    llDone.setVisibility(View.VISIBLE);
                } else if (data.getStatus() == 9) {
                    // Members still needed. For example, a group of 3 with one member in team_list
                    // gives 2, shown as "还差2人…".
                    int left = data.getGroup_number() - data.getTeam_list().size();
                    llUnDone.setVisibility(View.VISIBLE);
                    tvSuc.setVisibility(View.GONE);
                    vTimer.setVisibility(View.VISIBLE);
                    llDone.setVisibility(View.GONE);
                    tv1.setVisibility(View.GONE);
                    tvs[0].setVisibility(View.VISIBLE);
                    tvs[1].setVisibility(View.VISIBLE);
                    tvs[2].setVisibility(View.VISIBLE);
                    tvs[3].setVisibility(View.VISIBLE);
                    tvP.setText("还差" + left + "人，赶快邀请好友来拼单吧");
                    // countdown to the group end time, split into days, hours, minutes and seconds
                    timer = new CountTwowayTimer(time, 1000) {

                        @Override
                        public void onTick(long millis) {
                            if (millis > 0) {
                                // Whole days from integer division. For 93,784,000 ms: 93,784,000
                                // / 3,600,000 = 26 hours, and 26 / 24 = 1 day.
                                long day = millis / (1000 * 60 * 60) / 24;
                                if (day < 1) {
                                    day = 0;
                                }
                                // Subtracting whole days and then whole hours leaves the parts.
                                // Continuing the example: h = 7,384,000 / 3,600,000 = 2, min =
                                // 184,000 / 60,000 = 3, second = 4,000 / 1000 = 4, so the labels
                                // read 1天 02:03:04.
                                long h = (millis - day * 24 * 60 * 60 * 1000) / (1000 * 60 * 60);
                                long min = (millis - day * 24 * 60 * 60 * 1000 - h * 60 * 60 * 1000) / (1000 * 60);
                                long second = (millis - day * 24 * 60 * 60 * 1000 - h * 60 * 60 * 1000 - min * 60 * 1000) / 1000;
                                // The day label is shown only when at least one full day remains.
                                if (day > 0) {
                                    tvs[0].setVisibility(View.VISIBLE);
                                    tvs[0].setText(day + "天");
                                } else {
                                    tvs[0].setVisibility(View.GONE);
                                }
                                // Pads to two digits, so 7 becomes "07" and 12 stays "12". The
                                // same applies to minutes and seconds below.
                                if (h > 9) {
                                    tvs[1].setText(h + "");
                                } else {
                                    tvs[1].setText("0" + h);
                                }
                                if (min > 9) {
                                    tvs[2].setText(min + "");
                                } else {
                                    tvs[2].setText("0" + min);
                                }
                                if (second > 9) {
                                    tvs[3].setText(second + "");
                                } else {
                                    tvs[3].setText("0" + second);
                                }
                            } else {
                                // Once the time reaches zero, stops ticking, swaps the digits for
                                // the end text and hides the invite button.
                                cancel();
                                tv1.setText("参团已结束");
                                tv1.setVisibility(View.VISIBLE);
                                tvs[0].setVisibility(View.GONE);
                                tvs[1].setVisibility(View.GONE);
                                tvs[2].setVisibility(View.GONE);
                                tvs[3].setVisibility(View.GONE);
                                tvInvite.setVisibility(View.GONE);
                            }
                        }
                    }.start();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            // Stops ticks from updating views after the activity has gone.
            timer.cancel();
        }
    }

    @OnClick({R.id.tv_order, R.id.tv_continue, R.id.tv_invite})
    public void onClick(View view) {
        // Does nothing when isClickFast reports the click; otherwise handles it by view id.
        if (!isClickFast(view)) {
            switch (view.getId()) {
                case R.id.tv_order:
                    // Opens the same order's detail and closes this screen, so Back does not
                    // return here.
                    startActivity(new Intent(this, OrderDetailActivity.class).putExtra("orderId", orderId));
                    finish();
                    break;
                case R.id.tv_continue:
                    startActivity(new Intent(this, MainActivity.class).putExtra("index", 2));
                    finish();
                    break;
                case R.id.tv_invite:
                    // The share link is built from the first order item's product id, so it needs
                    // teamBean loaded with at least one item.
                    UMWeb web = new UMWeb("https://shop.example/h5/#/pages/product/index?id="+teamBean.getOrdersItem().get(0).getProductId());
                    web.setTitle(getString(R.string.app_name));//标题
                    web.setThumb(new UMImage(this, R.mipmap.ic_launcher));  //缩略图
                    web.setDescription("my description");//描述

                    // Shares the link to WeChat and reports the result, an error or a cancel
                    // through a toast.
                    new ShareAction(this)
                            .setPlatform(SHARE_MEDIA.WEIXIN)
                            .withMedia(web)
                            .setCallback(new UMShareListener() {
                                @Override
                                public void onStart(SHARE_MEDIA share_media) {

                                }

                                @Override
                                public void onResult(SHARE_MEDIA share_media) {
                                    toast("分享成功");
                                }

                                @Override
                                public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                    toast("分享失败");
                                }

                                @Override
                                public void onCancel(SHARE_MEDIA share_media) {
                                    toast("分享取消");
                                }
                            })
                            .share();
                    break;
            }
        }
    }

    private void initGroup() {
        // Cleared first so a repeated GROUP_TEAM result redraws the slots instead of stacking
        // them.
        rl.removeAllViews();
        // Any exception ends the loop with no message, keeping the slots already added.
        try {
            // One slot per required member. The first team_list.size() slots show member avatars,
            // with a fallback image if loading fails, and the rest show the empty-seat image.
            for (int i = 0; i < teamBean.getGroup_number(); i++) {
                View view = LayoutInflater.from(this).inflate(R.layout.item_img_pin, null);
                ImageView img = view.findViewById(R.id.img);
                if (i < teamBean.getTeam_list().size()) {
                    Glide.with(this).load(teamBean.getTeam_list().get(i).getHeadImg())
                            .transform(new CircleCrop()).error(R.mipmap.shangpin_img_touxiang)
                            .into(img);
                } else {
                    Glide.with(this).load(R.mipmap.pintuan_img_canyu).transform(new CircleCrop()).into(img);
                }

                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) img.getLayoutParams();
                // Each slot is shifted by i × dp_20 inside the RelativeLayout, so slots form a
                // row: slot 0 at 0, slot 2 at twice dp_20.
                lp.leftMargin = i * getResources().getDimensionPixelOffset(R.dimen.dp_20);
                img.setLayoutParams(lp);
                rl.addView(view);
            }
        } catch (Exception e) {
        }
    }

}
