/*
 * Logs a user in with phone and password through the presenter, and links to the register and
 * password-reset screens. On success it saves the typed phone for next time, stores the returned
 * user and closes.
 */
package com.calrenor.resale.login;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.calrenor.resale.R;
import com.calrenor.resale.base.GoldImpl;
import com.obridor.baselib.common.bean.UserBean;
import com.obridor.baselib.common.utils.UserManager;
import com.obridor.baselib.mvp.activity.BaseActivity;
import com.obridor.baselib.mvp.view.IBaseLoadView;
import com.obridor.baselib.utils.PreferenceUtil;

public class LoginActivity extends BaseActivity<IBaseLoadView, GoldImpl> {
    /**
     * LOGIN is never assigned, so it holds 0 and the login request is sent with request code 0.
     */
    private static int LOGIN;
    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.ed_pwd)
    EditText edPwd;

    @Override
    protected void createPresenter() {
        presenter = new GoldImpl(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, so coming back from register or password reset replaces
        // whatever phone was typed with the last saved account.
        String account = PreferenceUtil.getIntance(this).getString("user_account");
        edPhone.setText(account);
    }

    @OnClick({R.id.tv_register, R.id.tv_login, R.id.tv_find_pwd})
    public void onClick(View v) {
        if (isClickFast(v)) return;
        switch (v.getId()) {
            case R.id.tv_register:
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            case R.id.tv_login:
                String phone = edPhone.getText().toString();
                String pwd = edPwd.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    toast("请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(pwd)) {
                    toast("请输入密码");
                    return;
                }
                presenter.login(LOGIN, phone, pwd);
                break;
            case R.id.tv_find_pwd:
                startActivity(new Intent(this, FindPwdActivity.class));
                break;
        }
    }

    @Override
    public void onSuc(int code, Object obj) {
        super.onSuc(code, obj);
        // The request code is not checked here. The account is saved and the user updated only
        // when obj is non-null, and obj is then cast to UserBean.
        if (obj != null) {
            UserBean bean = (UserBean) obj;
            PreferenceUtil.getIntance(this).putString("user_account",edPhone.getText().toString());
            if (bean != null) {
                toast("登录成功");
                //更新用户信息
                UserManager.sharedInstance(this).updateLoginUser(bean);
            }
        }
        // finish runs even when obj is null, so the screen closes without a toast or a user
        // update.
        finish();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.act_login;
    }
}
