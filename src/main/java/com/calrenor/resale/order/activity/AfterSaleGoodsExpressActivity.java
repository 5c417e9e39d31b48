/*
 * Lets the buyer enter the courier name and tracking number for the returned goods, plus a remark
 * capped at 170 characters. The order and product ids arrive as intent extras and are sent with
 * the form through the presenter's setRefundExpress. On success the ids are passed on to the
 * result screen, and this screen closes.
 */
package com.calrenor.resale.order.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calrenor.resale.R;
import com.calrenor.resale.base.GoldImpl;
import com.obridor.baselib.mvp.activity.BaseActivity;
import com.obridor.baselib.mvp.view.IBaseLoadView;

public class AfterSaleGoodsExpressActivity extends BaseActivity<IBaseLoadView, GoldImpl> {

    @BindView(R.id.ed_compony)
    EditText edCompony;
    @BindView(R.id.ed_num)
    EditText edNum;
    @BindView(R.id.ed_remark)
    EditText edRemark;
    @BindView(R.id.tv4)
    TextView tvTip;

    String orderId;
    int productId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settitle("填写退货快递单号");
        initGoBack();
        orderId = getIntent().getStringExtra("orderId");
        productId = getIntent().getIntExtra("productId", 0);
        edRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence sq, int start, int before, int count) {
                // Typing past 170 characters replaces the text with its first 170. That setText
                // fires this watcher again with length 170, which takes the else branch and shows
                // 0 remaining. Example: 150 characters shows "20" left.
                if (sq.length() > 170) {
                    edRemark.setText(sq.toString().substring(0, 170));
                    // Puts the cursor at the end of the shortened text, so typing continues where
                    // it left off instead of from the start.
                    edRemark.setSelection(170);
                    toast("您最多能输入170个字");
                } else tvTip.setText("您还可以输入" + (170 - sq.length()) + "字");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onSuc(int what, Object obj) {
        super.onSuc(what, obj);
        startActivity(new Intent(this, AfterSaleGoodsResultActivity.class)
        .putExtra("orderId", orderId)
        .putExtra("productId", productId));
        finish();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.act_after_sale_express;
    }

    @Override
    protected void createPresenter() {
        presenter = new GoldImpl(this);
    }

    @OnClick(R.id.tv_commit)
    public void onClick(View view) {
        if (isClickFast(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_commit:
                String compony = edCompony.getText().toString();
                String num = edNum.getText().toString();
                // Courier and number must both be non-empty; otherwise a toast asks for the
                // express details. The remark may be empty and is sent as it is.
                if (!TextUtils.isEmpty(compony) && !TextUtils.isEmpty(num)) {
                    presenter.setRefundExpress(0, orderId, String.valueOf(productId), compony, num, edRemark.getText().toString());
                } else
                    toast("请填写快递信息");
                break;
        }
    }
}
