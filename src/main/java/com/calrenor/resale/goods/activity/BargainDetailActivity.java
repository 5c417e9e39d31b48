/*
 * Shows one bargain, looked up by the barId extra: product image and name, current price, a
 * progress bar with a percentage, a countdown, and one RecyclerView that switches between the
 * helper list and product comments. Every request goes through the GoldImpl presenter and comes
 * back to onSuc, which branches on the type codes DETAIL, HELP_LIST and COMMENTS. The selected
 * flags of tvRecord and tvComment serve as the tab state: they decide which list onLoadMore pages,
 * and each DETAIL response resets them to the helper tab. The click handler, the load callbacks
 * and onDestroy share bargainBean, page and timer.
 */
package com.calrenor.resale.goods.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.calrenor.resale.R;
import com.calrenor.resale.base.GoldImpl;
import com.calrenor.resale.goods.adapter.CommentAdapter;
import com.calrenor.resale.goods.bean.BargainBean;
import com.calrenor.resale.goods.bean.BargainMemberBean;
import com.calrenor.resale.goods.bean.CommentBean;
import com.calrenor.resale.goods.dialog.BargainInviteDialog1;
import com.calrenor.resale.home.activity.WebRuleActivity;
import com.calrenor.resale.home.adapter.BargainHelpAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.obridor.baselib.common.bean.PageBean;
import com.obridor.baselib.common.utils.CountTwowayTimer;
import com.obridor.baselib.common.utils.ToolUtils;
import com.obridor.baselib.mvp.activity.BaseActivity;
import com.obridor.baselib.mvp.view.IBaseLoadView;
import com.obridor.baselib.utils.CollectionUtil;
import com.obridor.baselib.utils.DateUtil;
import com.obridor.baselib.widget.RopeProgressBar;

import java.util.ArrayList;
import java.util.List;

public class BargainDetailActivity extends BaseActivity<IBaseLoadView, GoldImpl> {

    @BindView(R.id.refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.img_goods)
    ImageView imgGoods;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_day_seckill_tip)
    TextView tvSeckillDay;
    @BindView(R.id.tv_h)
    TextView tvH;
    @BindView(R.id.tv_min)
    TextView tvMin;
    @BindView(R.id.tv_second)
    TextView tvSecond;
    @BindView(R.id.progress_bar)
    RopeProgressBar progressBar;
    @BindView(R.id.item_bargainingdetails_tv3)
    TextView tvPro;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.tv_record)
    TextView tvRecord;
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * initMember replaces helpList and helpAdapter together, and initComments replaces commentList
     * and commentAdapter, so the onSuc branches always fill whichever pair is current.
     */
    BargainHelpAdapter helpAdapter;
    List<BargainMemberBean> helpList;

    CommentAdapter commentAdapter;
    List<CommentBean> commentList;

    /**
     * Type codes: each is passed to a presenter call and returns as the type argument of onSuc to
     * pick the branch.
     */
    private static final int DETAIL = 0;
    private static final int HELP_LIST = 1;
    private static final int COMMENTS = 2;
    /**
     * Read once in onCreate. A missing extra leaves 0, which is still sent in every detail and
     * helper-list request.
     */
    private int barId;
    /**
     * Replaced by each DETAIL response, then read for the product id in comment requests and
     * handed to the invite dialog.
     */
    BargainBean bargainBean;

    @Override
    protected void createPresenter() {
        presenter = new GoldImpl(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settitle("砍价详情");
        initGoBack();
        setThrowLayoutHeight(ToolUtils.dip2px(this, 300));
        initSmartRefresh(refreshLayout);
        // Installs the helper adapter before any response arrives, so a HELP_LIST response finds
        // helpList and helpAdapter already set.
        initMember();
        barId = getIntent().getIntExtra("barId", 0);
        tvRecord.setSelected(true);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.act_bargain_suc_detail;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requested on every resume, not only on creation, so the screen reloads after returning
        // from another activity.
        presenter.getBargainDetail(DETAIL, barId);

    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // Both checks run, but the tab clicks, refresh and the DETAIL handler each select one flag
        // and clear the other. page is the base class counter, used as is.
        if (tvRecord.isSelected()) {
            presenter.getHelpBargainList(HELP_LIST, barId, page);
        }
        if (tvComment.isSelected()) {
            // bargainBean is non-null here because tvComment only becomes selected in the click
            // branch that checks it. The last argument 2 is passed through unchanged.
            presenter.getComments(COMMENTS, bargainBean.getProductId(), page, 2);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // A refresh reloads only the detail. Its response reinstalls the helper adapter, so the
        // list falls back to helpers even if comments were showing.
        presenter.getBargainDetail(DETAIL, barId);
        tvRecord.setSelected(true);
        tvComment.setSelected(false);
    }

    /**
     * Builds a fresh list and adapter and sets them on rv, dropping whatever the previous adapter
     * held. The tab clicks reset page to 1 right after.
     */
    private void initMember() {
        rv.setLayoutManager(new LinearLayoutManager(this));
        helpList = new ArrayList<>();
        helpAdapter = new BargainHelpAdapter(this, helpList);
        rv.setAdapter(helpAdapter);
    }

    /**
     * Same swap as initMember, for comments. After it, rv shows commentList until a DETAIL
     * response or the record tab calls initMember again.
     */
    private void initComments() {
        rv.setLayoutManager(new LinearLayoutManager(this));
        commentList = new ArrayList<>();
        commentAdapter = new CommentAdapter(this, commentList, 0);
        rv.setAdapter(commentAdapter);
    }

    @Override
    public void onFail(String code, String msg) {
        super.onFail(code, msg);
        // Only the code "400" closes the screen. Other failures get only the handling done by
        // super.onFail.
        if (code.equals("400"))
            finish();
    }

    @Override
    public void onSuc(int type, Object obj) {
        super.onSuc(type, obj);

        if (type == DETAIL) {
            // The comments adapter may be showing, so the helper adapter and its tab are put back
            // before the list is filled.
            initMember();
            tvRecord.setSelected(true);
            tvComment.setSelected(false);
            bargainBean = (BargainBean) obj;

            // When the current price has reached the activity price, the bargain is done. The
            // screen hands off to BargainFinishActivity with the bean's bar_id and closes,
            // skipping all the filling below. For example, "9.9" and "9.90" both parse to 9.9 and
            // match.
            if (Double.parseDouble(bargainBean.getAct_price()) == Double.parseDouble(bargainBean.getCur_price())) {
                startActivity(new Intent(BargainDetailActivity.this, BargainFinishActivity.class)
                        .putExtra("barId", bargainBean.getBar_id()));
                finish();
                return;
            }

            helpList.clear();
            if (!CollectionUtil.isEmpty(bargainBean.getMembers_list())) {
                helpList.addAll(bargainBean.getMembers_list());
            }
            helpAdapter.notifyDataSetChanged();
            tvGoodsName.setText(bargainBean.getProductName());
            Glide.with(this).load(bargainBean.getProductImg()).transform(new RoundedCorners(10)).into(imgGoods);

            //砍价进度百分比
            double p = 100;
            // With no positive activity price, progress is the share of the original price already
            // cut; otherwise it is the share of the gap between the original and activity prices.
            // Original 100 and cur 40 give 100 - 40 = 60; original 100, act 20 and cur 60 give 100
            // - 40/80*100 = 50.
            if (Double.parseDouble(bargainBean.getAct_price()) <= 0) {
                double a = Double.parseDouble(bargainBean.getCur_price());
                double b = Double.parseDouble(bargainBean.getOriginal_price());
                p = p - a / b * 100;
            } else {
                p = p - (Double.parseDouble(bargainBean.getCur_price()) - Double.parseDouble(bargainBean.getAct_price())) / (Double.parseDouble(bargainBean.getOriginal_price()) - Double.parseDouble(bargainBean.getAct_price())) * 100;
            }
            // The bar gets the percentage truncated toward zero, so 62.7 becomes 62, while tvPro
            // formats the full double through the double_2 string.
            progressBar.setProgress((int) p);
            tvNum.setText("当前助力好友数：" + bargainBean.getMembers_count() + " 人");
            tvPrice.setText(getString(R.string.str_money, bargainBean.getCur_price()));
            tvPro.setText(getString(R.string.double_2, p) + "%");
            //设置倒计时
            {
                // Milliseconds left until end_date. A past end date gives a negative value, and
                // onTick writes only for a positive remainder.
                long time = DateUtil.timeToTimeMillis(bargainBean.getEnd_date()) - System.currentTimeMillis();
                try {
                    // A new detail replaces the countdown of the last one.
                    if (timer != null) {
                        timer.cancel();
                    }
                    timer = new CountTwowayTimer(time, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // Splits the remainder by successive division and subtraction.
                            // 93,784,000 ms gives 1 day (86,400,000), then 2 h of the 7,384,000
                            // left, 3 min of 184,000 and 4 s of 4,000, shown as 1天 02:03:04.
                            if (millisUntilFinished > 0) {
                                long day = millisUntilFinished / 3600 / 1000 / 24;
                                if (day < 1) {
                                    day = 0;
                                }
                                millisUntilFinished -= day * 3600 * 1000 * 24;
                                long hour = millisUntilFinished / 3600 / 1000;
                                //重新计算时间
                                millisUntilFinished -= hour * 3600 * 1000;

                                long minute = millisUntilFinished / 60 / 1000;
                                millisUntilFinished -= minute * 60 * 1000;

                                long second = millisUntilFinished / 1000;
                                // The binding's unbind sets these views to null, so a tick
                                // arriving after that writes nothing.
                                if (tvH != null && tvSeckillDay != null && tvMin != null && tvSecond != null) {
                                    // The day label appears only for a full day or more and is
                                    // otherwise removed from the layout.
                                    if (day > 0) {
                                        tvSeckillDay.setText(day + "天");
                                        tvSeckillDay.setVisibility(View.VISIBLE);
                                    } else {
                                        tvSeckillDay.setVisibility(View.GONE);
                                    }

                                    // Values 0 to 9 get a leading zero, so 7 shows as 07. Minutes
                                    // and seconds below follow the same rule.
                                    if (hour > 9)
                                        tvH.setText(hour + "");
                                    else
                                        tvH.setText("0" + hour + "");
                                    if (minute > 9)
                                        tvMin.setText(minute + "");
                                    else
                                        tvMin.setText("0" + minute + "");
                                    if (second > 9)
                                        tvSecond.setText(second + "");
                                    else
                                        tvSecond.setText("0" + second + "");
                                }
                            }
                        }
                    };
                    timer.start();
                } catch (Exception e) {
                }
            }
        } else if (type == HELP_LIST) {
            // Page 1 means a fresh list, so earlier records are dropped. Later pages append.
            if (page == 1)
                helpList.clear();
            List<BargainMemberBean> l = (List<BargainMemberBean>) obj;
            // An empty first page shows the empty-state layout. An empty later page calls
            // onLoadAll instead and keeps the records already loaded.
            if (CollectionUtil.isEmpty(l)) {
                if (page == 1) {
                    showNullMessageLayout("暂无砍价记录~", R.mipmap.cantuan_img_wu, null);
                } else {
                    onLoadAll();
                }
            } else {
                helpList.addAll(l);
            }
            helpAdapter.notifyDataSetChanged();
        } else if (type == COMMENTS) {
            if (page == 1)
                commentList.clear();
            // Comments arrive wrapped in a PageBean and follow the same page-1 clearing and empty
            // handling as the helper list.
            PageBean<CommentBean> pageBean = (PageBean<CommentBean>) obj;
            if (CollectionUtil.isEmpty(pageBean.getList())) {
                if (page == 1) {
                    showNullMessageLayout("暂无晒单记录~", R.mipmap.cantuan_img_wu, null);
                } else {
                    onLoadAll();
                }
            } else {
                commentList.addAll(pageBean.getList());
            }
            commentAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 点击事件
     */
    @OnClick({R.id.tv_comment, R.id.tv_record, R.id.tv_invite, R.id.tv_rule})
    public void onClick(View view) {
        if (isClickFast(view))
            return;
        switch (view.getId()) {
            case R.id.tv_comment:
                // Switching tabs swaps the adapter and resets page to 1 before the first request,
                // so paging starts from the beginning. It waits for the bargain's detail.
                if (bargainBean == null) return;
                initComments();
                page = 1;
                presenter.getComments(COMMENTS, bargainBean.getProductId(), page, 2);
                tvRecord.setSelected(false);
                tvComment.setSelected(true);
                break;
            case R.id.tv_invite:
                // The dialog receives the loaded bargainBean, so it waits for the detail.
                if (bargainBean == null) return;
                BargainInviteDialog1 dialog1 = new BargainInviteDialog1(BargainDetailActivity.this, bargainBean);
                dialog1.show();
                break;
            case R.id.tv_record:
                // The helper tab needs only barId, so unlike the comment tab it works before the
                // detail has loaded.
                initMember();
                page = 1;
                presenter.getHelpBargainList(HELP_LIST, barId, page);

                tvRecord.setSelected(true);
                tvComment.setSelected(false);
                break;
            case R.id.tv_rule:
                startActivity(new Intent(BargainDetailActivity.this, WebRuleActivity.class)
                        .putExtra("name", "BARGAIN")
                        .putExtra("title", "规则说明"));
                break;
        }
    }

    /**
     * The one running countdown. Each DETAIL response replaces it, and onDestroy cancels it.
     */
    CountTwowayTimer timer;

    @Override
    protected void onDestroy() {
        // Cancelling before super.onDestroy stops further ticks from the finished screen's
        // countdown.
        if (timer != null)
            timer.cancel();
        super.onDestroy();
    }
}
