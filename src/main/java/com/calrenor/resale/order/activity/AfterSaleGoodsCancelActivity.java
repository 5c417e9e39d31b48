/*
 * Shows the outcome of an after-sale request as a five-line summary. onCreate reads orderId and
 * productId and requests the order detail with request type DETAIL. onSuc writes the product name,
 * reason, refund amount, refund number and a status line into tvs. The history row opens
 * AfterSaleConsultHistoryActivity with the loaded OrderBean's id, so it stays inactive until the
 * detail has arrived.
 */
package com.calrenor.resale.order.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindViews;
import butterknife.OnClick;

import com.calrenor.resale.R;
import com.calrenor.resale.base.GoldImpl;
import com.calrenor.resale.order.bean.OrderBean;
import com.obridor.baselib.mvp.activity.BaseActivity;
import com.obridor.baselib.mvp.view.IBaseLoadView;

public class AfterSaleGoodsCancelActivity extends BaseActivity<IBaseLoadView, GoldImpl> {

    private final int DETAIL = 10;

    String orderId;
    int productId;
    /**
     * tvs[0] to tvs[4] are tv1 to tv5 in this order: tv1 gets the status line, tv2 the amount, tv3
     * the reason, tv4 the product name and tv5 the refund number.
     */
    @BindViews({R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4, R.id.tv5})
    TextView[] tvs;
    OrderBean orderBean;

    @Override
    protected void createPresenter() {
        presenter = new GoldImpl(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.act_after_sale_return_goods_cancel_result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settitle("撤销申请");
        initGoBack();
        orderId = getIntent().getStringExtra("orderId");
        // A missing productId extra becomes 0.
        productId=getIntent().getIntExtra("productId",0);
        presenter.getOrderDetail(DETAIL, orderId, true,productId);
    }

    @OnClick(R.id.item_history)
    public void onClick(View view) {
        if (isClickFast(view)) return;
        switch (view.getId()) {
            case R.id.item_history:
                // The refundId sent on is the loaded orderBean's id, so this step does nothing
                // until the detail response has arrived.
                if (orderBean == null) return;
                startActivity(new Intent(this, AfterSaleConsultHistoryActivity.class).putExtra("orderId", orderId)
                        .putExtra("refundId",orderBean.getId()));
                break;
        }

    }

    @Override
    public void onSuc(int type, Object object) {
        super.onSuc(type, object);
        // Every success result is read as the OrderBean, since DETAIL is the only request this
        // screen sends.
        orderBean = (OrderBean) object;
        tvs[3].setText("商品名称：" + orderBean.getProductName());
        tvs[2].setText("退款原因：" + orderBean.getReason());
        // The amount is formatted through the str_money string resource.
        tvs[1].setText("退款金额：" + getString(R.string.str_money,orderBean.getMoney()));
        tvs[4].setText("退款编号：" + orderBean.getRefundno());
        // Status 5 has one text for both refundway values. Statuses 6 to 8 choose by refundway, 1
        // versus any other value, and 9 to 11 have one text each. For example, status 8 with
        // refundway 1 shows the first text of case 8. Any other status leaves tv1 unchanged.
        switch (orderBean.getStatus()) {
            case 5:
                tvs[0].setText("售后类型：申请已撤销");
                break;
            case 6:
                if (orderBean.getRefundway() == 1) {
                    tvs[0].setText("售后类型：退款退货中");
                } else {
                    tvs[0].setText("售后类型：退款中");
                }
                break;
            case 7:
                if (orderBean.getRefundway() == 1) {
                    tvs[0].setText("售后类型：退款退货成功");
                } else {
                    tvs[0].setText("售后类型：退款成功");
                }
                break;
            case 8:
                if (orderBean.getRefundway() == 1) {
                    tvs[0].setText("售后类型：拒绝退款退货");
                } else {
                    tvs[0].setText("售后类型：拒绝退款");
                }
                break;
            case 9:
                tvs[0].setText("售后类型：买家待发货");
                break;
            case 10:
                tvs[0].setText("售后类型：卖家待收货");
                break;
            case 11:
                tvs[0].setText("售后类型：卖家已收货");
                break;
        }
    }
}
