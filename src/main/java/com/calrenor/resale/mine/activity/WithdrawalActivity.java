/*
 * Lets the user withdraw part of the amount passed in the award extra to a bank card. onCreate
 * shows that amount in the title and requests the tips once. onResume requests the bank card on
 * every return, so bankId is current after the user comes back from AddCardActivity. A withdraw
 * tap checks the card, the amount and the trade password in that order before cashWithDrawal is
 * called, and onSuc handles each reply by its tag.
 */
package com.calrenor.resale.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.calrenor.resale.R;
import com.calrenor.resale.base.GoldImpl;
import com.calrenor.resale.mine.bean.TipBean;
import com.calrenor.resale.order.view.PayPsdDialog;
import com.obridor.baselib.common.bean.PageBean;
import com.obridor.baselib.common.bean.UserBean;
import com.obridor.baselib.common.utils.UserManager;
import com.obridor.baselib.mvp.activity.BaseActivity;
import com.obridor.baselib.mvp.view.IBaseLoadView;

public class WithdrawalActivity extends BaseActivity<IBaseLoadView, GoldImpl> {
    private static final int TIPS = 0;
    private static final int BANK = 1;
    /**
     * These tags go to the presenter and are matched in onSuc; they only need to differ from each
     * other.
     */
    private static final int DRAW = 3;
    /**
     * Stays 0 until a BANK reply sets it, and while it is 0 a withdraw tap opens AddCardActivity
     * instead.
     */
    int bankId;
    String award;
    @BindView(R.id.tvtitle1)
    TextView tvTit;
    @BindView(R.id.ed_money)
    EditText edMoney;
    @BindView(R.id.tv_wechat)
    TextView tvWeChat;
    @BindView(R.id.tv_apliay)
    TextView tvAplipay;
    @BindView(R.id.tv_card)
    TextView tvCard;
    @BindViews({R.id.tv1, R.id.tv2, R.id.tv3})
    TextView[] tvTips;
    UserBean userBean;

    @Override
    protected void createPresenter() {
        presenter = new GoldImpl(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settitle("提现");
        initGoBack();
        userBean = UserManager.sharedInstance(this).getCurrentLoginUser();
        award = getIntent().getStringExtra("award");
        tvTit.setText(getString(R.string.str_draw_title, award));
        presenter.getDrawTips(TIPS);
        tvCard.setSelected(true);

    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.getBankCard(BANK);
    }

    @OnClick({R.id.tv_withdraw})
    public void onClick(View view) {
        if (isClickFast(view)) return;
        switch (view.getId()) {
            case R.id.tv_withdraw://提现
                if (bankId == 0) {
                    startActivity(new Intent(this, AddCardActivity.class));
                } else {
                    // strMoney is sent as typed, and the parsed value is used only for the checks
                    // below; "050" is checked as 50 but sent as "050".
                    final String strMoney = edMoney.getText().toString();
                    if (TextUtils.isEmpty(strMoney)) {
                        toast("请输入要提现的金额");
                        return;
                    }
                    double money;
                    try {
                        money = Double.parseDouble(strMoney);
                    } catch (NumberFormatException e) {
                        toast("请输入要提现的金额");
                        return;
                    }
                    // An amount equal to award is allowed: with award "50", an input of 60 is
                    // refused and 50 passes.
                    if (Double.parseDouble(award) < money) {
                        toast("您的提现金额不够");
                        return;
                    }

                    // Only a tradePassword of 1 opens the password dialog; any other value opens
                    // ChangePayPsdActivity, and no withdrawal is sent.
                    if (userBean.getTradePassword() == 1) {
                        PayPsdDialog d = new PayPsdDialog(this, "提现", strMoney, new PayPsdDialog.OnFinishListener() {
                            @Override
                            public void onInputFinishListener(String psd) {
                                // The request goes out only once the dialog reports a finished
                                // password entry.
                                presenter.cashWithDrawal(DRAW, bankId + "", strMoney, 3, psd);
                            }
                        });
                        d.show();
                    } else {
                        startActivity(new Intent(this, ChangePayPsdActivity.class));
                    }


                }
                break;
            default:
                break;
        }
    }


    @Override
    public void onSuc(int id, Object t) {
        super.onSuc(id, t);
        if (id == TIPS) {
            TipBean bean = (TipBean) t;
            // A null tips reply leaves all three tip views unchanged.
            if (bean == null) return;
            tvTips[0].setText(getString(R.string.str_draw_tip1, bean.getOne_min(), bean.getOne_max()));
            tvTips[1].setText(getString(R.string.str_draw_tip2, bean.getMax()));
            // A percent sign is appended here, so a pevStr of "5" is shown as "5%".
            tvTips[2].setText(getString(R.string.str_draw_tip3, bean.getPevStr() + "%"));

        } else if (id == BANK) {
            PageBean bean = (PageBean) t;
            // bankId from the card reply decides what the next withdraw tap does.
            bankId = bean.getBankId();

        } else if (id == DRAW) {
            // After a successful withdrawal the success screen opens with type 3, and this screen
            // stays open underneath.
            startActivity(new Intent(this, TopUpSucActivity.class).putExtra("type", 3));
        }
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.act_withdrawal;
    }
}
