/*
 * Shows a password-management screen whose three entries open the login-password change screen,
 * the password-recovery screen or the payment-password screen. All three views are bound to one
 * onClick, which switches on the view id. Each time the screen returns to the foreground, onResume
 * relabels the payment entry from the current login user, so a payment password set on the next
 * screen is reflected on coming back.
 */
package com.calrenor.resale.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calrenor.resale.R;
import com.calrenor.resale.login.FindPwdActivity;
import com.obridor.baselib.common.bean.UserBean;
import com.obridor.baselib.common.utils.UserManager;
import com.obridor.baselib.mvp.activity.BaseActivity;

/**
 * 密码管理
 */
public class PwdManageActivity extends BaseActivity {
    /**
     * Only the payment entry is kept as a field, because its label is rewritten in onResume.
     */
    @BindView(R.id.tv_pay_psd)
    TextView tvPayPsd;

    @Override
    protected int attachLayoutRes() {
        return R.layout.act_psd_manager;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settitle("密码管理");
        initGoBack();
    }

    @OnClick({R.id.tv_pay_psd, R.id.tv_login_psd, R.id.tv_find_login_psd})
    public void onClick(View view) {
        // Returns without opening anything when isClickFast(view) reports true.
        if (isClickFast(view)) return;
        switch (view.getId()) {
            case R.id.tv_login_psd://登录密码
                startActivity(new Intent(this, ChangeLoginPwdActivity.class));
                break;
            case R.id.tv_find_login_psd:
                startActivity(new Intent(this, FindPwdActivity.class));
                break;
            case R.id.tv_pay_psd:
                startActivity(new Intent(this, ChangePayPsdActivity.class));
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        UserBean user = UserManager.sharedInstance(this).getCurrentLoginUser();
        // A trade-password value of 0 gets the "set payment password" label and any other value
        // gets the "change" label; both labels open the same ChangePayPsdActivity.
        if (user.getTradePassword() == 0) {
            tvPayPsd.setText("设置支付密码");
        } else {
            tvPayPsd.setText("修改支付密码");
        }
    }
}
