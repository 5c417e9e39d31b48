/*
 * Sets or changes the pay password after SMS verification, chaining presenter requests that onSuc
 * tells apart by request code. GET_CODE sends a code to the cached user's phone and starts a
 * countdown on the resend button. SET_PWD submits the code and the password, and its success fires
 * USER, which stores the fetched user in UserManager and closes the screen. The countdown counter
 * mins is shared by the timer's onTick and onSuc, and onDestroy cancels the timer.
 */
package com.calrenor.resale.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calrenor.resale.R;
import com.calrenor.resale.base.GoldImpl;
import com.obridor.baselib.common.bean.UserBean;
import com.obridor.baselib.common.utils.CountTwowayTimer;
import com.obridor.baselib.common.utils.UserManager;
import com.obridor.baselib.mvp.activity.BaseActivity;
import com.obridor.baselib.mvp.view.IBaseLoadView;

/**
 * Sets or changes the pay password with an SMS code sent to the user's phone. On success the user
 * is fetched again, so the cached user shows the pay password as set.
 */
public class ChangePayPsdActivity extends BaseActivity<IBaseLoadView, GoldImpl> {

    /**
     * Request codes go to the presenter and come back in onSuc's switch, so each must stay
     * distinct.
     */
    private static final int GET_CODE = 1;
    private static final int SET_PWD = 2;
    private static final int USER = 3;

    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.ed_code)
    EditText edCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.ed_pwd)
    EditText edPwd;
    @BindView(R.id.ed_pwd2)
    EditText edPwd2;
    private CountTwowayTimer timer;
    String phone;
    /**
     * Seconds left on the resend button, and it also sizes the timer at creation: 60 * 1000 =
     * 60000 ms.
     */
    int mins = 60;

    @Override
    protected void createPresenter() {
        presenter = new GoldImpl(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UserBean user = UserManager.sharedInstance(this).getCurrentLoginUser();
        // Titled as PwdManageActivity's row: a trade password of 0 means none is set yet.
        settitle(user == null || user.getTradePassword() == 0 ? "设置支付密码" : "修改支付密码");
        initGoBack();
        // With no cached user the phone is empty, and a code request still goes out with that
        // empty value.
        phone = user == null ? "" : user.getPhone();
        tvPhone.setText("验证码将发送至 " + phone);
        // Ticks every 1000 ms. A tick with mins above 0 disables the button, shows for example
        // "60s后重新获取" and decrements. The tick that finds mins at 0 re-enables the button and
        // cancels the timer.
        timer = new CountTwowayTimer(mins * 1000, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (mins > 0) {
                    tvGetCode.setEnabled(false);
                    tvGetCode.setText(mins + "s后重新获取");
                    mins--;
                } else {
                    tvGetCode.setEnabled(true);
                    tvGetCode.setText("获取验证码");
                    // Refers to the field assigned just above, so the timer stops itself once the
                    // countdown reaches 0.
                    timer.cancel();
                }
            }
        };
    }

    @OnClick({R.id.tv_get_code, R.id.tv_sure})
    public void onClick(View v) {
        if (isClickFast(v)) return;
        if (v.getId() == R.id.tv_get_code) {
            // The code button skips every field check and uses the phone read in onCreate, not
            // anything typed.
            presenter.getSmsCode(GET_CODE, phone);
            return;
        }
        String code = edCode.getText().toString();
        String pwd = edPwd.getText().toString();
        if (TextUtils.isEmpty(code)) {
            toast("请输入手机验证码");
            return;
        }
        // Only the length is tested here, so "12345a" passes; an empty password fails here as
        // well.
        if (pwd.length() != 6) {
            toast("请输入6位数字支付密码");
            return;
        }
        // The confirmation must match exactly; this runs after the length check, so a mismatch is
        // the only failure left.
        if (!pwd.equals(edPwd2.getText().toString())) {
            toast("两次输入的密码不一致");
            return;
        }
        presenter.changePayPwd(SET_PWD, code, pwd);
    }

    @Override
    public void onSuc(int code, Object obj) {
        super.onSuc(code, obj);
        switch (code) {
            case GET_CODE:
                // mins is reset before start, so a second code request restarts the countdown from
                // 60 instead of resuming.
                mins = 60;
                timer.start();
                break;
            case SET_PWD:
                // Success here doesn't finish the screen; it waits for the refreshed user under
                // USER.
                presenter.getUserInfo(USER);
                break;
            case USER:
                // The cast assumes the USER reply is a UserBean. A null reply skips the cache
                // update but still toasts and finishes.
                if (obj != null) UserManager.sharedInstance(this).updateLoginUser((UserBean) obj);
                toast("设置成功");
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling keeps ticks from touching views after the activity is destroyed.
        timer.cancel();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.act_change_pay_psd;
    }
}
