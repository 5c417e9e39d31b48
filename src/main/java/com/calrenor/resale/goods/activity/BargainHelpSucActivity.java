/*
 * Confirms a completed bargain help. The amount passed in the Intent is shown in a highlighted
 * sentence. onCreate requests the bargain detail and a paged list of successful bargains together,
 * and refresh requests both again. onSuc tells the two responses apart by request type: it fills
 * the product views from the detail and adds list pages, with the total count shown in a header
 * row. The buy button opens the product's detail screen once the bargain detail has arrived.
 */
package com.calrenor.resale.goods.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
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
import com.calrenor.resale.goods.adapter.BargainSucAdapter;
import com.calrenor.resale.goods.bean.BargainBean;
import com.calrenor.resale.goods.bean.BargainSucBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.obridor.baselib.common.adapter.HeaderRecyclerAndFooterWrapperAdapter;
import com.obridor.baselib.common.adapter.ViewHolder;
import com.obridor.baselib.common.bean.PageBean;
import com.obridor.baselib.common.utils.ToolUtils;
import com.obridor.baselib.mvp.activity.BaseActivity;
import com.obridor.baselib.mvp.view.IBaseLoadView;
import com.obridor.baselib.utils.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 助力成功
 */
public class BargainHelpSucActivity extends BaseActivity<IBaseLoadView, GoldImpl> {
    @BindView(R.id.img_avatar)
    ImageView imgAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.img_goods)
    ImageView imgGoods;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * DETAIL and SUC_LIST are the request types sent with each presenter call and matched in onSuc
     * to tell the two responses apart.
     */
    private int DETAIL = 0;
    private int SUC_LIST = 1;
    BargainSucAdapter adapter;
    List<BargainSucBean> bargainSucBeans;
    HeaderRecyclerAndFooterWrapperAdapter hAdapter;
    int barId;
    /**
     * Helped amount received as text from BargainHelpActivity; it must parse as a double, because
     * onCreate passes it through Double.valueOf, which throws otherwise.
     */
    String helpMoney;
    BargainBean bargainBean;

    @Override
    protected int attachLayoutRes() {
        return R.layout.act_bargain_help_suc;
    }

    @Override
    protected void createPresenter() {
        presenter = new GoldImpl(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settitle("砍价成功");
        initGoBack();
        setThrowLayoutHeight(ToolUtils.dip2px(this, 300));
        helpMoney = getIntent().getStringExtra("helpMoney");
        barId = getIntent().getIntExtra("barId", 0);
        // The sentence is built from a fixed 10-character prefix, the formatted amount and a
        // one-character currency suffix, so the span offsets on the next line depend on that
        // prefix staying 10 characters long.
        SpannableStringBuilder builder = new SpannableStringBuilder("你已成功为好友助力了" + getString(R.string.double_2, Double.valueOf(helpMoney)) + "元");
        // The span runs from index 10 to length - 1 and colours only the amount: if the formatted
        // amount were 4 characters, the length is 15 and indices 10 to 13 are coloured, leaving
        // the suffix plain.
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), 10, builder.length() - 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tvTip.setText(builder);
        initSmartRefresh(refreshLayout);
        bargainSucBeans = new ArrayList<>();
        adapter = new BargainSucAdapter(this, bargainSucBeans);
        rv.setLayoutManager(new LinearLayoutManager(this));
        // The header binder casts its data to int, so the object passed to setHeaderView must be
        // an Integer count.
        hAdapter = new HeaderRecyclerAndFooterWrapperAdapter(adapter) {
            @Override
            protected void onBindHeaderHolder(ViewHolder holder, int position, int layoutId, Object o) {
                holder.setText(R.id.tv, "- 已有" + (int) o + "人砍价成功 -");
            }
        };
        rv.setAdapter(hAdapter);
        // Both requests start together; their responses may arrive in either order because each
        // branch of onSuc updates separate views.
        presenter.getBargainDetail(DETAIL, barId);
        presenter.getBargainSucList(SUC_LIST, page);
    }

    @Override
    public void onSuc(int requestType, Object o) {
        super.onSuc(requestType, o);
        if (requestType == DETAIL) {
            bargainBean = (BargainBean) o;
            Glide.with(this).load(bargainBean.getHeadImg()).transform(new CircleCrop()).into(imgAvatar);
            tvName.setText(bargainBean.getNickname());
            Glide.with(this).load(bargainBean.getProductImg()).transform(new RoundedCorners(10)).into(imgGoods);
            tvProductName.setText(bargainBean.getProductName());
            tvPrice.setText(getString(R.string.str_money, bargainBean.getOriginal_price()));
            tvBuy.setText("我也要" + bargainBean.getAct_price() + "元拿");
        } else if (requestType == SUC_LIST) {
            PageBean pageBean = (PageBean) o;
            // The header is given the total count from each list response; until the first one
            // arrives, no header view has been set.
            hAdapter.setHeaderView(R.layout.item_bargain_help_head, pageBean.getCount());
            // Page 1 means a fresh load, so earlier rows are dropped; later pages append.
            if (page == 1) bargainSucBeans.clear();
            if (!CollectionUtil.isEmpty(pageBean.getList()))
                bargainSucBeans.addAll(pageBean.getList());
            else {
                // An empty first page means there are no records at all, while an empty later page
                // means the list is exhausted, which is reported through onLoadAll.
                if (page == 1)
                    showNullMessageLayout("暂无记录~", R.mipmap.cantuan_img_wu, null);
                else
                    onLoadAll();
            }
            hAdapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.tv_buy})
    public void onClick(View v) {
        if (isClickFast(v)) return;
        switch (v.getId()) {
            case R.id.tv_buy: {
                // Taps before the detail loads are ignored because the product id comes from it.
                if (bargainBean == null) return;
                startActivity(new Intent(BargainHelpSucActivity.this, GoodsDetailActivity.class)
                        .putExtra("productId", bargainBean.getProductId()));
                // Finishing here means Back from the product screen does not return to this
                // confirmation.
                finish();
                break;
            }
        }
    }
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // Reissues the list request with the base activity's current page value after
        // super.onLoadMore has run.
        presenter.getBargainSucList(SUC_LIST, page);
    }
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // Refresh reloads both the detail and the list so the header count and product views stay
        // in step.
        presenter.getBargainDetail(DETAIL, barId);
        presenter.getBargainSucList(SUC_LIST, page);
    }
}
