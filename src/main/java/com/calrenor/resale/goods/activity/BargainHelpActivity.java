/*
 * Shows a bargain that friends can help cut. onResume and pull-to-refresh both request the detail
 * with request type DETAIL, and onSuc fills the header views and the helper list from the returned
 * BargainBean. Tapping the invite button sends a help request through the same presenter. Its
 * success response takes the non-DETAIL branch of onSuc, which opens BargainHelpSucActivity with
 * the bargain id and helped amount and closes this screen. bargainBean stays null until the first
 * detail arrives, and the click handler checks for that.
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
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.calrenor.resale.R;
import com.calrenor.resale.base.GoldImpl;
import com.calrenor.resale.goods.bean.BargainBean;
import com.calrenor.resale.goods.bean.BargainMemberBean;
import com.calrenor.resale.home.adapter.BargainHelpAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.obridor.baselib.common.adapter.HeaderRecyclerAndFooterWrapperAdapter;
import com.obridor.baselib.common.adapter.ViewHolder;
import com.obridor.baselib.common.utils.ToolUtils;
import com.obridor.baselib.mvp.activity.BaseActivity;
import com.obridor.baselib.mvp.view.IBaseLoadView;
import com.obridor.baselib.utils.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 砍价助力
 */
public class BargainHelpActivity extends BaseActivity<IBaseLoadView, GoldImpl> {

    @BindView(R.id.refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.img_avatar)
    ImageView imgAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.img_goods)
    ImageView imgGoods;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.tv_price)
    TextView tvGoodPrice;
    @BindView(R.id.tv_current_price)
    TextView tvCurrentPrice;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Request type passed to the presenter and matched in onSuc; any other type reaching onSuc is
     * treated as the help result.
     */
    private int DETAIL = 0;

    /**
     * Bargain id read from the launching Intent's "barId" extra; it is 0 when the extra is absent.
     */
    int barId;
    /**
     * Backing list shared with BargainHelpAdapter; onSuc clears and refills it in place, so the
     * adapter must keep this same instance.
     */
    List<BargainMemberBean> memberBeans;

    BargainHelpAdapter adapter;
    HeaderRecyclerAndFooterWrapperAdapter hAdapter;
    BargainBean bargainBean;

    @Override
    protected int attachLayoutRes() {
        return R.layout.act_bargain_help;
    }

    @Override
    protected void createPresenter() {
        presenter = new GoldImpl(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settitle("大侠请出刀");
        initGoBack();
        initSmartRefresh(refreshLayout);
        setThrowLayoutHeight(ToolUtils.dip2px(this, 300));
        // Only pull-to-refresh is used, because the detail response carries the whole member list
        // and there is no paging.
        refreshLayout.setEnableLoadMore(false);
        barId = getIntent().getIntExtra("barId", 0);
        memberBeans = new ArrayList<>();
        adapter = new BargainHelpAdapter(this, memberBeans);
        rv.setLayoutManager(new LinearLayoutManager(this));
        // Wraps the member adapter to add a header row; the header binder is empty because the
        // header layout takes no data, which is why setHeaderView gets null.
        hAdapter = new HeaderRecyclerAndFooterWrapperAdapter(adapter) {
            @Override
            protected void onBindHeaderHolder(ViewHolder holder, int position, int layoutId, Object o) {

            }
        };
        hAdapter.setHeaderView(R.layout.item_bargain_help_head, null);
        rv.setAdapter(hAdapter);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on every resume, not just in onCreate, keeps the price and helper count current
        // when the user comes back to this screen.
        presenter.getBargainDetail(DETAIL, barId);
    }
    @OnClick({R.id.tv_invite,})
    public void onClick(View v) {
        if (isClickFast(v)) return;
        switch (v.getId()) {
            case R.id.tv_invite: {
                // Taps are ignored until the detail has loaded, since the help request needs the
                // bar_id from it.
                if (bargainBean == null) return;
                // 100 only has to differ from DETAIL; onSuc routes its response to the else
                // branch.
                presenter.helpBargain(100,bargainBean.getBar_id());
                break;
            }
        }
    }
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        presenter.getBargainDetail(DETAIL,  barId);
    }
    @Override
    public void onSuc(int requestType, Object o) {
        super.onSuc(requestType, o);
        if (requestType == DETAIL) {
            bargainBean = (BargainBean) o;
            Glide.with(this).load(bargainBean.getHeadImg()).transform(new CircleCrop()).into(imgAvatar);
            Glide.with(this).load(bargainBean.getProductImg()).transform(new RoundedCorners(10)).into(imgGoods);
            tvName.setText(bargainBean.getNickname());
            tvCurrentPrice.setText(getString(R.string.str_money, bargainBean.getCur_price()));
            tvProductName.setText(bargainBean.getProductName());
            tvNum.setText("当前助力好友数：" + bargainBean.getMembers_count() + "人");
            tvGoodPrice.setText(getString(R.string.str_money,bargainBean.getOriginal_price()));
            // Clearing before the refill makes each detail response replace the list instead of
            // appending to it, e.g. a refresh returning 3 members after 2 shows 3 rows, not 5.
            memberBeans.clear();
            if (!CollectionUtil.isEmpty(bargainBean.getMembers_list()))
                memberBeans.addAll(bargainBean.getMembers_list());
            else
                showNullMessageLayout("暂无砍价记录~", R.mipmap.cantuan_img_wu, null);
            // The wrapper is notified, not the inner adapter, so positions account for the header
            // row.
            hAdapter.notifyDataSetChanged();
        } else {
            // The help response payload must be the helped amount as a String, or this cast fails.
            String money = (String) o;
            startActivity(new Intent(BargainHelpActivity.this, BargainHelpSucActivity.class)
                    .putExtra("barId",barId)
                    .putExtra("helpMoney",money)
            );
            // Finishing removes this screen from the back stack, so Back from the success screen
            // skips it.
            finish();
        }
    }
}
