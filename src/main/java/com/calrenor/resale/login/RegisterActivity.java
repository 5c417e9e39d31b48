/*
 * Registers an account from a phone number, password, picture code and SMS code. The picture code
 * image is loaded by a random token kept in type, and register sends that token with the typed
 * codes; tapping the image draws a new token. The SMS button only calls the presenter, and its
 * success in onSuc starts a countdown that disables the button, driven by the mins field. A
 * successful register stores the phone under user_account and closes the screen.
 */
package com.calrenor.resale.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.calrenor.resale.R;
import com.calrenor.resale.base.GoldImpl;
import com.calrenor.resale.util.Contant;
import com.obridor.baselib.common.utils.CountTwowayTimer;
import com.obridor.baselib.common.utils.ToolUtils;
import com.obridor.baselib.mvp.activity.BaseActivity;
import com.obridor.baselib.mvp.view.IBaseLoadView;
import com.obridor.baselib.utils.PreferenceUtil;

/**
 * Registration: phone, picture code, SMS code and password. The phone is kept as the account the
 * login screen shows.
 */
public class RegisterActivity extends BaseActivity<IBaseLoadView, GoldImpl> {

    /**
     * Request codes passed to the presenter and matched in onSuc to tell the two replies apart.
     */
    private static final int GET_CODE = 1;//获取手机验证码
    private static final int REGISTER = 2;//注册

    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.ed_pwd)
    EditText edPwd;
    @BindView(R.id.ed_pic)
    EditText edPic;
    @BindView(R.id.img_pic)
    ImageView imgPic;
    @BindView(R.id.ed_code)
    EditText edCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    private CountTwowayTimer timer;
    /**
     * Token of the picture code shown; register sends it with the typed code.
     */
    String type;
    /**
     * Seconds left on the SMS button; onTick decrements it and onSuc resets it to 60 before each
     * start.
     */
    int mins = 60;

    @Override
    protected void createPresenter() {
        presenter = new GoldImpl(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initGoBack();
        settitle("注册");
        edPwd.setHint("请设置密码");
        refreshPicCode();
        // The total length is read from mins when the timer is built, 60 × 1000 = 60000 ms with a
        // tick each 1000 ms; the label counts down mins itself, not millisUntilFinished.
        timer = new CountTwowayTimer(mins * 1000, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Starting from 60, the ticks show 60s, 59s, … 1s; only a tick that finds mins at
                // 0 re-enables the button and cancels the timer.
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

    private void refreshPicCode() {
        // Each refresh replaces the token, so register always sends the token of the image
        // currently shown.
        type = ToolUtils.randomType(8);
        Glide.with(this)
                .load(Contant.PIC_VERIFY + type)
                .into(imgPic);
    }

    @OnClick({R.id.tv_sure, R.id.tv_get_code, R.id.img_pic})
    public void onClick(View v) {
        if (isClickFast(v)) return;
        // Read before the switch because both the register and SMS branches need the phone.
        String phone = edPhone.getText().toString();
        switch (v.getId()) {
            case R.id.tv_sure:
                String pwd = edPwd.getText().toString();
                String picCode = edPic.getText().toString();
                String codeNum = edCode.getText().toString();
                // Checks run in field order and stop at the first empty one, so only one toast
                // shows per tap.
                if (TextUtils.isEmpty(phone)) {
                    toast("请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(pwd)) {
                    toast("请输入密码");
                    return;
                }
                if (TextUtils.isEmpty(picCode)) {
                    toast("请输入图形验证码");
                    return;
                }
                if (TextUtils.isEmpty(codeNum)) {
                    toast("请输入手机验证码");
                    return;
                }
                presenter.register(REGISTER, phone, pwd, picCode, codeNum, type);
                break;
            case R.id.tv_get_code:
                if (TextUtils.isEmpty(phone)) {
                    toast("请输入手机号");
                    return;
                }
                presenter.getSmsCode(GET_CODE, phone);
                break;
            case R.id.img_pic:
                refreshPicCode();
                break;
        }
    }

    @Override
    public void onSuc(int code, Object obj) {
        super.onSuc(code, obj);
        switch (code) {
            case GET_CODE:
                // Reset here because an earlier countdown leaves mins lowered, down to 0 if it ran
                // out.
                mins = 60;
                timer.start();
                break;
            case REGISTER:
                toast("注册成功");
                PreferenceUtil.getIntance(this).putString("user_account", edPhone.getText().toString());
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops ticks that would otherwise keep touching the views of a destroyed activity.
        timer.cancel();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.act_find_pwd;
    }
}
