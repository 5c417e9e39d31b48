/*
 * Shows the details of one after-sale request. onCreate reads orderId and productId, requests the
 * order detail with request type DETAIL, and fills the service-phone line from preferences. onSuc
 * handles only that request type: it keeps the OrderBean, maps its status and refundway to a
 * headline, and writes product, money, reason, time and number texts into the tvs array by index.
 * The history row needs the loaded OrderBean's id, so it does nothing until onSuc has run.
 */
package com.calrenor.resale.order.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.calrenor.resale.R;
import com.calrenor.resale.base.GoldImpl;
import com.calrenor.resale.order.bean.OrderBean;
import com.obridor.baselib.common.view.CommonItem;
import com.obridor.baselib.mvp.activity.BaseActivity;
import com.obridor.baselib.mvp.view.IBaseLoadView;
import com.obridor.baselib.utils.PreferenceUtil;

public class AfterSaleDetailActivity extends BaseActivity<IBaseLoadView, GoldImpl> {

    String orderId;
    int productId;
    /**
     * Request type passed to getOrderDetail and matched in onSuc; results of any other type are
     * ignored.
     */
    private final int DETAIL = 10;
    @BindView(R.id.img_goods)
    ImageView imgProduct;
    @BindView(R.id.item_money)
    CommonItem itemMoney;
    /**
     * Indices follow this id order, from tvs[0] = tv_tip1 (headline) to tvs[10] = tv2 (service
     * line). Because onCreate and onSuc address the views by number, reordering these ids changes
     * which view each text lands in.
     */
    @BindViews({R.id.tv_tip1, R.id.tv_time, R.id.tv_product_name, R.id.tv_sku_name, R.id.tv_price, R.id.tv_quantity, R.id.tv_reason, R.id.tv_money, R.id.tv_apply_time, R.id.tv_num, R.id.tv2})
    TextView[] tvs;
    OrderBean orderBean;

    @Override
    protected void createPresenter() {
        presenter = new GoldImpl(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.act_after_sale_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settitle("售后详情");
        initGoBack();
        orderId = getIntent().getStringExtra("orderId");
        // A missing productId extra becomes 0.
        productId=getIntent().getIntExtra("productId",0);
        presenter.getOrderDetail(DETAIL, orderId, true, productId);
        String phone = PreferenceUtil.getIntance(this).getString("PHONE_SERVICE");
        // tvs[10] is tv2, the last id in the @BindViews list.
        tvs[10].setText("客服中心\n如有意见请拨打：" + phone);
    }

    @OnClick(R.id.item_history)
    public void onClick(View view) {
        if (isClickFast(view)) return;
        switch (view.getId()) {
            case R.id.item_history:
                // The refundId sent on is the loaded orderBean's id, so this step does nothing
                // until the detail response has arrived.
                if (orderBean == null) return;
                startActivity(new Intent(this, AfterSaleConsultHistoryActivity.class)
                        .putExtra("orderId", orderId)
                        .putExtra("refundId",orderBean.getId()));
                break;
        }
    }

    @Override
    public void onSuc(int type, Object object) {
        super.onSuc(type, object);
        if (type == DETAIL) {
            orderBean = (OrderBean) object;
            // A null result stops here and leaves orderBean null, so the history row stays
            // inactive.
            if (orderBean == null) return;
            // Statuses 5 to 8 pick one of two headlines by refundway: 1 selects the first text and
            // any other value the second. Statuses 9 to 11 have one text each. For example, status
            // 7 with refundway 2 shows the second text of case 7. Any other status leaves tvs[0]
            // unchanged.
            switch (orderBean.getStatus()) {
                case 5:
                    if (orderBean.getRefundway() == 1) {
                        tvs[0].setText("退款退货申请已撤销");
                    } else {
                        tvs[0].setText("退款申请已撤销");
                    }
                    break;
                case 6:
                    if (orderBean.getRefundway() == 1) {
                        tvs[0].setText("退款退货中");
                    } else {
                        tvs[0].setText("退款中");
                    }
                    break;
                case 7:
                    if (orderBean.getRefundway() == 1) {
                        tvs[0].setText("退款退货成功");
                    } else {
                        tvs[0].setText("退款成功");
                    }
                    break;
                case 8:
                    if (orderBean.getRefundway() == 1) {
                        tvs[0].setText("拒绝退款退货");
                    } else {
                        tvs[0].setText("拒绝退款");
                    }
                    break;
                case 9:
                    tvs[0].setText("买家待发货");
                    break;
                case 10:
                    tvs[0].setText("卖家待收货");
                    break;
                case 11:
                    tvs[0].setText("卖家已收货");
                    break;
            }
            tvs[1].setText(orderBean.getNewTime());
            tvs[2].setText(orderBean.getProductName());
            tvs[3].setText(orderBean.getSkuName());
            // The same getMoney value is formatted through str_money three times: in the price
            // line, the refund amount line and the money row.
            tvs[4].setText(getString(R.string.str_money,orderBean.getMoney()));
            tvs[5].setText("x" + orderBean.getQuantity());
            tvs[6].setText("退款原因：" + orderBean.getReason());
            tvs[7].setText("退款金额：" + getString(R.string.str_money,orderBean.getMoney()));
            tvs[8].setText("申请时间：" + orderBean.getCreateDate());
            tvs[9].setText("退款编号：" + orderBean.getRefundno());
            Glide.with(this).load(orderBean.getImgPath())
                    .transform(new RoundedCorners(10)).into(imgProduct);
            // rightText is a view field of CommonItem and is written directly.
            itemMoney.rightText.setText(getString(R.string.str_money,orderBean.getMoney()));
        }
    }
}
