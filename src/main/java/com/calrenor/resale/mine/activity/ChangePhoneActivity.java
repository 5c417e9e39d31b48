/*
 * Replaces the user's phone number through SMS verification, chaining presenter requests that
 * onSuc tells apart by request code. GET_CODE sends a code to the number typed in the field and
 * starts a resend countdown. CHANGE submits the number and the code as a type-3 update, and its
 * success fires USER. USER caches the fetched user, returns the number as the result and closes.
 * mins is shared by the timer's onTick and onSuc.
 */
package com.calrenor.resale.mine.activity;

import android.content.Intent;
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

import java.util.Map;
import java.util.TreeMap;

/**
 * Changes the user's phone to a new one proven by an SMS code, then returns it as the "phone"
 * result.
 */
public class ChangePhoneActivity extends BaseActivity<IBaseLoadView, GoldImpl> {

    /**
     * Request codes go to the presenter and come back in onSuc's switch, so each must stay
     * distinct.
     */
    private static final int GET_CODE = 1;
    private static final int CHANGE = 2;
    private static final int USER = 3;

    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.ed_code)
    EditText edCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    private CountTwowayTimer timer;
    /**
     * Holds the number submitted with CHANGE; it is the value returned to the caller.
     */
    String phone;
    /**
     * Seconds left on the resend button; it also gives the timer its 60 * 1000 = 60000 ms length.
     */
    int mins = 60;

    @Override
    protected void createPresenter() {
        presenter = new GoldImpl(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settitle("更换手机号");
        initGoBack();
        // Ticks every 1000 ms. While mins is above 0 the button is disabled and shows the seconds
        // left; at 0 it is re-enabled and the timer cancels itself.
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
                    timer.cancel();
                }
            }
        };
    }

    @OnClick({R.id.tv_get_code, R.id.tv_sure})
    public void onClick(View v) {
        if (isClickFast(v)) return;
        // The number is read before branching, so both buttons require a non-empty number; its
        // format isn't checked.
        String newPhone = edPhone.getText().toString();
        if (TextUtils.isEmpty(newPhone)) {
            toast("请输入手机号");
            return;
        }
        if (v.getId() == R.id.tv_get_code) {
            // The code goes to the newly typed number, which proves the user controls it.
            presenter.getSmsCode(GET_CODE, newPhone);
            return;
        }
        String code = edCode.getText().toString();
        if (TextUtils.isEmpty(code)) {
            toast("请输入手机验证码");
            return;
        }
        // phone is set only on submit, so edits made to the field afterwards don't change what is
        // returned.
        phone = newPhone;
        // type 3 goes with a phone update, as 1 does with an avatar and 2 with a nickname.
        Map<String, Object> params = new TreeMap<>();
        params.put("type", 3);
        params.put("phone", phone);
        params.put("verification_code", code);
        presenter.updateUserInfo(CHANGE, params);
    }

    @Override
    public void onSuc(int code, Object obj) {
        super.onSuc(code, obj);
        switch (code) {
            case GET_CODE:
                mins = 60;
                timer.start();
                break;
            case CHANGE:
                // A successful change doesn't finish the screen; the user is refetched first.
                presenter.getUserInfo(USER);
                break;
            case USER:
                if (obj != null) UserManager.sharedInstance(this).updateLoginUser((UserBean) obj);
                toast("修改成功");
                // The caller gets RESULT_OK with the submitted number under "phone". If the user
                // backs out, no result is set here.
                setResult(RESULT_OK, new Intent().putExtra("phone", phone));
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
        return R.layout.act_change_phone;
    }
}
