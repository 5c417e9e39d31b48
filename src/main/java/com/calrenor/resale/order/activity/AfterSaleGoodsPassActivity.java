/*
 * Shows the return address for an approved return-and-refund request and offers three actions:
 * copy the address, revoke the request, or go on to fill in the return courier details. On
 * creation it asks for the ORDER settings with request code 0. onSuc tells the replies apart by
 * code: code 100, after a successful revoke, opens the cancel screen, and any other code builds
 * the address text. Order and product ids come from the intent and are passed along to whichever
 * screen follows.
 */
package com.calrenor.resale.order.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calrenor.resale.R;
import com.calrenor.resale.base.GoldImpl;
import com.calrenor.resale.order.bean.OrderSettingBean;
import com.obridor.baselib.common.utils.ToolUtils;
import com.obridor.baselib.mvp.activity.BaseActivity;
import com.obridor.baselib.mvp.view.IBaseLoadView;
import com.obridor.baselib.utils.CollectionUtil;
import com.obridor.baselib.widget.common.CommonDialog;

public class AfterSaleGoodsPassActivity extends BaseActivity<IBaseLoadView, GoldImpl> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settitle("退货退款详情");
        initGoBack();
        orderId = getIntent().getStringExtra("orderId");
        productId = getIntent().getIntExtra("productId", 0);
        // Any reply reaching onSuc with a code other than 100 is handled as this settings reply.
        presenter.getMainSetting(0, "ORDER");
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.act_return_goods_detail;
    }

    @Override
    protected void createPresenter() {
        presenter = new GoldImpl(this);
    }

    String orderId;//订单号
    int productId;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @OnClick({R.id.tv_return, R.id.tv_fill_in, R.id.tv_copy})
    public void onClick(View view) {
        if (isClickFast(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_copy:
                // Copies the text exactly as onSuc built it, trailing line break included. A false
                // result from copy shows the retry message instead.
                if (ToolUtils.copy(this, tvAddress.getText().toString()))
                    toast("复制成功");
                else toast("复制失败，请重试");
                break;
            case R.id.tv_return:
                CommonDialog dialog = new CommonDialog(this);
                // The button labelled as confirmation sends the revoke with request code 100. The
                // dialog closes at once, without waiting for the reply.
                dialog.setCancelListener("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.cancelRefundGoods(100, orderId, productId + "");
                        dialog.dismiss();
                    }
                });
                dialog.setMsg("退货退款申请仅可以撤销1次，\n确定要撤销吗？");
                // This button, labelled as asking to think again, only closes the dialog.
                dialog.setSureListener("再想想", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
                break;
            case R.id.tv_fill_in:
                startActivity(new Intent(this, AfterSaleGoodsExpressActivity.class)
                        .putExtra("orderId", orderId)
                        .putExtra("productId", productId));
                break;
        }
    }

    @Override
    public void onSuc(int what, Object obj) {
        super.onSuc(what, obj);
        if (what == 100) {
            startActivity(new Intent(this, AfterSaleGoodsCancelActivity.class)
                    .putExtra("orderId", orderId)
                    .putExtra("productId", productId));
            finish();
        } else {
            OrderSettingBean bean = (OrderSettingBean) obj;
            StringBuffer sbf = new StringBuffer();
            // Only entries named refund_address, refund_name, refund_phone and remark are kept,
            // each written as its title, a full-width colon and its value on its own line, in the
            // order the server lists them. For example, a title "Phone" with value "123" gives
            // "Phone：123". An empty or null list leaves the text empty.
            if (!CollectionUtil.isEmpty(bean.getValue())) {
                for (OrderSettingBean.ValueBean va : bean.getValue()) {
                    if (va.getName().equals("refund_address"))
                        sbf.append(va.getTitle() + "：" + va.getValue() + "\n");
                    else if (va.getName().equals("refund_name"))
                        sbf.append(va.getTitle() + "：" + va.getValue() + "\n");
                    else if (va.getName().equals("refund_phone"))
                        sbf.append(va.getTitle() + "：" + va.getValue() + "\n");
                    else if (va.getName().equals("remark"))
                        sbf.append(va.getTitle() + "：" + va.getValue() + "\n");
                }
            }
            tvAddress.setText(sbf);
        }
    }
}
