/*
 * Top-up screen that shows the balance passed in, reads an amount and lets exactly one of two
 * payment check boxes be chosen. The second box asks the presenter for payment info under request
 * type 100, and onSuc hands that info to PayUtils.payAli. The first box asks for the trade
 * password in PayPsdDialog and then calls transferToBalance with type 1. A successful result opens
 * TopUpSucActivity with type 0 and closes this screen.
 */
package com.calrenor.resale.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.calrenor.resale.R;
import com.calrenor.resale.base.GoldImpl;
import com.calrenor.resale.mine.activity.ChangePayPsdActivity;
import com.calrenor.resale.mine.activity.TopUpSucActivity;
import com.calrenor.resale.order.view.PayPsdDialog;
import com.calrenor.resale.util.PayUtils;
import com.obridor.baselib.common.utils.UserManager;
import com.obridor.baselib.mvp.activity.BaseActivity;
import com.obridor.baselib.mvp.view.IBaseLoadView;

import java.util.Map;

public class TopUpActivity extends BaseActivity<IBaseLoadView, GoldImpl> implements CompoundButton.OnCheckedChangeListener {


    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.ed_money)
    EditText edMoney;
    /**
     * Index 0 is cb_award, paid from the account balance, and index 1 is cb_alipay.
     * onCheckedChanged keeps them mutually exclusive.
     */
    @BindViews({R.id.cb_award, R.id.cb_alipay})
    CheckBox[] cbs;
    /**
     * Balance text from the "balance" extra, shown through the str_money format.
     */
    String balance;

    @Override
    protected void createPresenter() {
        presenter = new GoldImpl(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.act_top_up;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        balance = getIntent().getStringExtra("balance");
        tvBalance.setText(getString(R.string.str_money, balance));
        settitle("购买嗨拼券");
        initGoBack();
        // The default choice is set before the listeners are attached, so it fires no callback.
        cbs[0].setChecked(true);
        for (CheckBox cb : cbs) {
            cb.setOnCheckedChangeListener(this::onCheckedChanged);
        }
    }

    @OnClick({R.id.tv_pay})
    public void onClick(View view) {
        if (isClickFast(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_pay:
                String strMoney = edMoney.getText().toString();
                // An empty or zero amount is rejected, and so is text that is not a number, such
                // as a lone ".".
                double money = 0;
                try {
                    money = Double.valueOf(strMoney);
                } catch (NumberFormatException e) {
                }
                if (TextUtils.isEmpty(strMoney) || money == 0) {
                    toast("请输入购买金额");
                    return;
                }
                CheckBox checked = null;
                // If several boxes were checked, the last one wins. The exclusive listener
                // normally leaves at most one checked.
                for (CheckBox cb : cbs) {
                    if (cb.isChecked()) {
                        checked = cb;
                    }
                }
                if (checked == null) {
                    toast("请选择支付方式");
                    return;
                } else if (checked.getId() == cbs[1].getId()) {//支付宝支付
                    // The amount is sent as typed, for example "10.5", not as the parsed number.
                    presenter.rechargePay(100, strMoney);
                } else {//账户余额
                    // The password dialog opens only when getTradePassword() returns 1. Any other
                    // value opens ChangePayPsdActivity instead, and nothing is paid.
                    if (UserManager.sharedInstance(this).getCurrentLoginUser().getTradePassword() == 1) {
                        new PayPsdDialog(TopUpActivity.this, "充值", strMoney, new PayPsdDialog.OnFinishListener() {
                            @Override
                            public void onInputFinishListener(String psd) {
                                presenter.transferToBalance(1, strMoney, psd);
                            }
                        }).show();
                    } else {
                        startActivity(new Intent(TopUpActivity.this, ChangePayPsdActivity.class));
                    }

                }
                break;
        }
    }

    @Override
    public void onSuc(int requestType, Object data) {
        super.onSuc(requestType, data);
        if (requestType == 100) {
            String payInfo = (String) data;
            if (!TextUtils.isEmpty(payInfo)) {
                PayUtils.payAli(this, payInfo, new PayUtils.OnPayResultListener() {
                    @Override
                    public void onAlipay(Map<String, String> map) {
                        //支付宝回调
                        String result = map.get("result");
                        String resultStatus = map.get("resultStatus");
                        String memo = map.get("memo");
                        // Only resultStatus "9000" opens the success screen. Any other status
                        // shows the returned memo.
                        if (android.text.TextUtils.equals(resultStatus, "9000")) {
                            startActivity(new Intent(TopUpActivity.this, TopUpSucActivity.class).putExtra("type", 0));
                            finish();
                        } else {
                            // 判断resultStatus 为非 "9000" 则代表可能支付失败
                            toast(memo);
                        }
                    }
                });
            }
        } else {
            startActivity(new Intent(TopUpActivity.this, TopUpSucActivity.class).putExtra("type", 0));
            finish();
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            for (CheckBox cb : cbs) {
                if (buttonView.getId() != cb.getId()) {
                    cb.setChecked(false);
                }
            }
        }
    }
}
