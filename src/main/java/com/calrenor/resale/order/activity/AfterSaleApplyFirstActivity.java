/*
 * Shows the first step of an after-sale request. onCreate reads the order id, amount, SKU and
 * order state from the launching Intent and fills the product card from the SKU. A tap on either
 * of two options opens AfterSaleApplyActivity with those same extras plus a refundway of 1 or 2.
 * The return-goods option is hidden when the order state is 2.
 */
package com.calrenor.resale.order.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.calrenor.resale.R;
import com.calrenor.resale.base.GoldImpl;
import com.calrenor.resale.goods.bean.GoodSkuBean;
import com.obridor.baselib.common.view.CommonItem;
import com.obridor.baselib.mvp.activity.BaseActivity;
import com.obridor.baselib.mvp.view.IBaseLoadView;

public class AfterSaleApplyFirstActivity extends BaseActivity<IBaseLoadView, GoldImpl> {

    /**
     * Both values are only forwarded unchanged to the next screen; nothing here parses them.
     */
    String orderId, money;
    int state;

    @BindView(R.id.item_sale_return)
    CommonItem itemSaleReturn;
    @BindView(R.id.img_goods)
    ImageView imgGoods;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_sku_name)
    TextView tvSkuName;
    @BindView(R.id.tv_goods_price)
    TextView tvPrice;
    @BindView(R.id.tv_quantity)
    TextView tvQuantity;

    GoodSkuBean skuBean;

    @Override
    protected void createPresenter() {
        presenter = new GoldImpl(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.act_after_sale;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settitle("申请售后");
        initGoBack();
        orderId = getIntent().getStringExtra("orderId");
        money = getIntent().getStringExtra("money");
        // skuBean must be present, because initSku dereferences it without a null check.
        skuBean = (GoodSkuBean) getIntent().getSerializableExtra("skuBean");
        // A missing orderState extra defaults to 2, which hides the return-goods option below.
        state = getIntent().getIntExtra("orderState", 2);

        // order state 2 hides the return-goods option
        itemSaleReturn.setVisibility(state == 2 ? View.GONE : View.VISIBLE);
        initSku(skuBean);
    }

    private void initSku(GoodSkuBean sku) {
        // Glide's RoundedCorners takes its radius in pixels, so 10 means 10 px on every screen
        // density.
        Glide.with(this).load(sku.getImgPath())
                .transform(new RoundedCorners(10)).into(imgGoods);
        tvGoodsName.setText(sku.getProductName());
        // A quantity of 3 is shown as x3.
        tvQuantity.setText("x" + sku.getQuantity());
        tvPrice.setTextColor(getResources().getColor(R.color.txt_333));
        // The sale price is formatted through the str_money string resource rather than
        // concatenated.
        tvPrice.setText(getString(R.string.str_money,sku.getSalePrice()));
        tvSkuName.setText(sku.getSkuName());
    }

    @OnClick({R.id.item_sale_return, R.id.item_refund})
    public void onClick(View view) {
        // The click is dropped when isClickFast reports it, before either branch can start a
        // screen.
        if (isClickFast(view)) return;
        switch (view.getId()) {
            case R.id.item_sale_return:
                // The two options differ only in refundway, which is 1 here and 2 for item_refund;
                // both forward the same orderId, money and skuBean.
                startActivity(new Intent(this, AfterSaleApplyActivity.class)
                        .putExtra("refundway", 1)
                        .putExtra("orderId", orderId)
                        .putExtra("money", money)
                        .putExtra("skuBean",skuBean));
                break;
            case R.id.item_refund:
                startActivity(new Intent(this, AfterSaleApplyActivity.class)
                        .putExtra("refundway", 2)
                        .putExtra("orderId", orderId)
                        .putExtra("money", money)
                        .putExtra("skuBean",skuBean));

                break;
        }
    }
}
