/*
 * Shows a bargain that has reached its price: product image, the name in two forms, the original
 * price, a take-home price button, and the helpers under a fixed header row. On every resume it
 * requests the detail for the barId extra through the GoldImpl presenter, and onSuc fills the
 * views and member list from the returned bean. Once the detail has loaded, tapping the price
 * button builds a one-item order and opens ConfirmOrderActivity with that item and the barId.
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
import butterknife.BindViews;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.calrenor.resale.R;
import com.calrenor.resale.base.GoldImpl;
import com.calrenor.resale.goods.bean.BargainBean;
import com.calrenor.resale.goods.bean.BargainMemberBean;
import com.calrenor.resale.goods.bean.GoodSkuBean;
import com.calrenor.resale.home.adapter.BargainHelpAdapter;
import com.calrenor.resale.order.activity.ConfirmOrderActivity;
import com.obridor.baselib.common.adapter.HeaderRecyclerAndFooterWrapperAdapter;
import com.obridor.baselib.common.adapter.ViewHolder;
import com.obridor.baselib.mvp.activity.BaseActivity;
import com.obridor.baselib.mvp.view.IBaseLoadView;
import com.obridor.baselib.utils.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

public class BargainFinishActivity extends BaseActivity<IBaseLoadView, GoldImpl> {

    @BindView(R.id.img_goods)
    ImageView imgGoods;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_current_price)
    TextView tvCurrentPrice;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * The order follows the ids: index 0 shows the plain product name, and index 1 shows the name
     * placed into the str_bargain_product_name string.
     */
    @BindViews({R.id.tv_product_name, R.id.tv_product_name1})
    TextView[] tvNames;

    List<BargainMemberBean> memberBeans;
    BargainHelpAdapter adapter;
    HeaderRecyclerAndFooterWrapperAdapter hAdapter;

    /**
     * Type code sent to getBargainDetail and matched in onSuc. It is the only type this screen
     * handles.
     */
    private int DETAIL = 0;
    BargainBean bargainBean;
    int barId;

    @Override
    protected void createPresenter() {
        presenter = new GoldImpl(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settitle("砍价完成");
        initGoBack();
        barId = getIntent().getIntExtra("barId", 0);
        memberBeans = new ArrayList<>();
        adapter = new BargainHelpAdapter(this, memberBeans);
        rv.setLayoutManager(new LinearLayoutManager(this));
        // The header is set with null data and onBindHeaderHolder binds nothing, so the header row
        // shows its layout as inflated.
        hAdapter = new HeaderRecyclerAndFooterWrapperAdapter(adapter) {
            @Override
            protected void onBindHeaderHolder(ViewHolder holder, int headerPos, int layoutId, Object o) {

            }
        };
        hAdapter.setHeaderView(R.layout.item_bargain_help_head,null);
        // rv holds the wrapper, not adapter, so onSuc notifies hAdapter after changing
        // memberBeans.
        rv.setAdapter(hAdapter);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.act_bargain_finish;
    }

    @OnClick({R.id.tv_current_price})
    public void onClick(View view) {
        if (isClickFast(view))
            return;
        switch (view.getId()) {
            case R.id.tv_current_price:
                {
                    // Before the first detail arrives there is no price or sku to order, so the
                    // tap is ignored.
                    if (bargainBean == null) return;
                    Intent intent = new Intent(BargainFinishActivity.this, ConfirmOrderActivity.class);
                    ArrayList<GoodSkuBean> skuBeans = new ArrayList<>();
                    GoodSkuBean skuBean = new GoodSkuBean();
                    // One unit at the bargain's current price, with the skuId as the item id.
                    // Product type 4 is passed as given.
                    skuBean.setQuantity(1);
                    skuBean.setSalePrice(bargainBean.getCur_price());
                    skuBean.setSkuImg(bargainBean.getProductImg());
                    skuBean.setProductName(bargainBean.getProductName());
                    skuBean.setProductType(4);
                    skuBean.setId(bargainBean.getSkuId());
                    skuBeans.add(skuBean);
                    // An ArrayList matches Intent's Serializable overload, so the GoodSkuBean
                    // objects travel serialized inside the extra.
                    intent.putExtra("skuBeans", skuBeans);
                    intent.putExtra("barId", barId);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume refreshes the prices and helpers after returning from the order
        // screen.
        presenter.getBargainDetail(DETAIL, barId);
    }

    @Override
    public void onSuc(int type, Object obj) {
        super.onSuc(type, obj);
        if (type == DETAIL) {
            bargainBean = (BargainBean) obj;
            Glide.with(this).load(bargainBean.getProductImg()).transform(new RoundedCorners(10)).into(imgGoods);
            tvNames[0].setText(bargainBean.getProductName());
            tvNames[1].setText(getString(R.string.str_bargain_product_name, bargainBean.getProductName()));
            tvPrice.setText(getString(R.string.str_money, bargainBean.getOriginal_price()));
            tvCurrentPrice.setText(bargainBean.getCur_price() + "元拿回家");
            // Clearing first keeps a reload from duplicating members. A null or empty members_list
            // leaves only the header.
            memberBeans.clear();
            if (!CollectionUtil.isEmpty(bargainBean.getMembers_list())) {
                memberBeans.addAll(bargainBean.getMembers_list());
            }
            hAdapter.notifyDataSetChanged();
        }
    }
}
