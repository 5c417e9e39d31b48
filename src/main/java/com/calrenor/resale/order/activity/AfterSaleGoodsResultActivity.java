/*
 * Shows the outcome of a submitted return. After reading the order and product ids from the
 * intent, it requests the order detail with code DETAIL. The reply fills the text views and
 * product image and starts a countdown to the refund deadline. The timer is kept in a field so
 * onDestroy can cancel it, which stops ticks from reaching the views of a finished screen.
 */
package com.calrenor.resale.order.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.calrenor.resale.R;
import com.calrenor.resale.base.GoldImpl;
import com.calrenor.resale.order.bean.OrderBean;
import com.obridor.baselib.mvp.activity.BaseActivity;
import com.obridor.baselib.mvp.view.IBaseLoadView;
import com.obridor.baselib.utils.DateUtil;

public class AfterSaleGoodsResultActivity extends BaseActivity<IBaseLoadView, GoldImpl> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initGoBack();
        settitle("提交成功");
        // tvTip1 is the same view as tvs[0], so this text stays while onSuc fills entries 1 to 9;
        // entry 10 is not set here.
        tvTip1.setText("提交成功");
        tvTip1.setSelected(false);
        orderId = getIntent().getStringExtra("orderId");
        productId = getIntent().getIntExtra("productId", 0);
        presenter.getOrderDetail(DETAIL, orderId, true, productId);
    }

    @Override
    public void onSuc(int what, Object obj) {
        super.onSuc(what, obj);
        // Every success reply is cast to OrderBean, because the detail request is the only one
        // this screen sends.
        orderBean = (OrderBean) obj;
        tvs[1].setText(orderBean.getNewTime());
        tvs[2].setText(orderBean.getProductName());
        tvs[3].setText(orderBean.getSkuName());
        // Price and refund amount both use the str_money format on the same getMoney value.
        tvs[4].setText(getString(R.string.str_money, orderBean.getMoney()));
        tvs[5].setText("x" + orderBean.getQuantity());
        tvs[6].setText("退款原因：" + orderBean.getReason());
        tvs[7].setText("退款金额：" + getString(R.string.str_money, orderBean.getMoney()));
        tvs[8].setText("申请时间：" + orderBean.getCreateDate());
        tvs[9].setText("退款编号：" + orderBean.getRefundno());
        Glide.with(this).load(orderBean.getImgPath()).transform(new RoundedCorners(10)).into(imgProduct);
        // Milliseconds left until the refund end time. A deadline already past gives zero or less,
        // and CountDownTimer then goes straight to onFinish.
        long millis = DateUtil.timeToTimeMillis(orderBean.getRefund_end_time()) - System.currentTimeMillis();
        // Ticks once a minute, so the remaining time formatted by getOverTimeToDay is refreshed at
        // most every 60 seconds.
        timer = new CountDownTimer(millis, 60000) {
            @Override
            public void onTick(long time) {
                tvTip2.setVisibility(View.VISIBLE);
                tvTip2.setText(getString(R.string.str_refund_good_result, DateUtil.getOverTimeToDay(time)));
            }

            @Override
            public void onFinish() {
                tvTip2.setText("退款已超时,请联系客服");
            }
        };
        timer.start();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.act_refund_goods_result;
    }

    @Override
    protected void createPresenter() {
        presenter = new GoldImpl(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null)
            timer.cancel();
    }

    final private int DETAIL = 10;
    OrderBean orderBean;
    CountDownTimer timer;
    @BindView(R.id.tv_tip1)
    TextView tvTip1;
    @BindView(R.id.tv_tip2)
    TextView tvTip2;
    @BindView(R.id.img_goods)
    ImageView imgProduct;
    @BindViews({R.id.tv_tip1, R.id.tv_time, R.id.tv_product_name, R.id.tv_sku_name, R.id.tv_price, R.id.tv_quantity,
            R.id.tv_reason, R.id.tv_money, R.id.tv_apply_time, R.id.tv_num,R.id.tv2})
    TextView[] tvs;
    String orderId;//订单号
    int productId;
}
