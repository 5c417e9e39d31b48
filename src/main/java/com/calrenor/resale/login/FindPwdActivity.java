/*
 * Lets a user reset the password. It fills in the logged-in user's phone, loads a picture-code
 * image, requests an SMS code, and submits phone, new password and both codes through the
 * presenter. The request codes GET_CODE and FIND_PWD come back in onSuc, which starts the resend
 * countdown or closes the screen. The fields type and mins are shared state: type ties the loaded
 * image to the reset request, and mins drives the countdown text.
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
import com.obridor.baselib.common.bean.UserBean;
import com.obridor.baselib.common.utils.CountTwowayTimer;
import com.obridor.baselib.common.utils.ToolUtils;
import com.obridor.baselib.common.utils.UserManager;
import com.obridor.baselib.mvp.activity.BaseActivity;
import com.obridor.baselib.mvp.view.IBaseLoadView;

public class FindPwdActivity extends BaseActivity<IBaseLoadView, GoldImpl> {

    private static final int GET_CODE = 1;//获取手机验证码
    private static final int FIND_PWD = 2;//找回密码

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

    @Override
    protected void createPresenter() {
        presenter = new GoldImpl(this);
    }

    String type;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initGoBack();
        settitle("找回密码");
        UserBean bean = UserManager.sharedInstance(this).getCurrentLoginUser();
        if (bean != null) {
            edPhone.setText(bean.getPhone());
        }
        refreshPicCode();
        // mins is already 60 here because field initializers run at construction, before onCreate.
        // So the timer is built for 60 seconds with 1-second ticks.
        timer = new CountTwowayTimer(mins * 1000, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Each tick shows the current mins and then decrements it, so the text reads 60s,
                // 59s and so on down to 1s. When mins reaches 0, the button is re-enabled and the
                // timer cancels itself.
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
        // A new 8-character key is made on each call and appended to the image URL. findPwd later
        // sends the same type, so the typed picture code goes with whichever image was loaded
        // last.
        type = ToolUtils.randomType(8);
        Glide.with(this)
                .load(Contant.PIC_VERIFY + type)
                .into(imgPic);
    }

    int mins = 60;

    @OnClick({R.id.tv_sure, R.id.tv_get_code, R.id.img_pic})
    public void onClick(View v) {
        if (isClickFast(v)) return;
        String phone = edPhone.getText().toString();
        switch (v.getId()) {
            case R.id.tv_sure:
                String pwd = edPwd.getText().toString();
                String picCode = edPic.getText().toString();
                String codeNum = edCode.getText().toString();
                // Checks run in the order phone, password, picture code, SMS code. The first empty
                // one shows its toast and nothing is sent.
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
                presenter.findPwd(FIND_PWD, phone, picCode, pwd, codeNum, type);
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
                // mins is reset before start, so a second code request counts down from 60 again
                // rather than from where the last countdown stopped.
                mins = 60;
                timer.start();
                break;
            case FIND_PWD:
                toast("保存成功");
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from writing to the button after the screen is gone.
        timer.cancel();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.act_find_pwd;
    }
}
