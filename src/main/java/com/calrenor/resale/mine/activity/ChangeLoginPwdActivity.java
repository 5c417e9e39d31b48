/*
 * Lets the signed-in user replace the login password. onCreate sets the title and the back button.
 * The confirm click reads the old and new password fields and stops with a toast when either is
 * empty. Otherwise it sends both to the GoldImpl presenter under request code 0. The presenter
 * reports back through onSuc, which toasts and closes the screen.
 */
package com.calrenor.resale.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.calrenor.resale.R;
import com.calrenor.resale.base.GoldImpl;
import com.obridor.baselib.mvp.activity.BaseActivity;
import com.obridor.baselib.mvp.view.IBaseLoadView;

/**
 * Changes the login password, given the old one.
 */
public class ChangeLoginPwdActivity extends BaseActivity<IBaseLoadView, GoldImpl> {

    @BindView(R.id.ed_old_pwd)
    EditText edOldPwd;
    @BindView(R.id.ed_pwd)
    EditText edPwd;

    @Override
    protected void createPresenter() {
        presenter = new GoldImpl(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settitle("修改登录密码");
        initGoBack();
    }

    @OnClick(R.id.tv_sure)
    public void onClick(View v) {
        // When isClickFast flags the tap, the click is dropped before any field is read, so a
        // burst of taps sends one request.
        if (isClickFast(v)) return;
        String oldPwd = edOldPwd.getText().toString();
        String pwd = edPwd.getText().toString();
        if (TextUtils.isEmpty(oldPwd)) {
            toast("请输入原密码");
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            toast("请输入新密码");
            return;
        }
        // Only emptiness is checked, so a new password of any length, or one equal to the old one,
        // still reaches the presenter.
        presenter.changeLoginPwd(0, oldPwd, pwd);
    }

    @Override
    public void onSuc(int code, Object obj) {
        // This screen makes just the one request, so any success is taken as the password change
        // and no code switch is needed.
        super.onSuc(code, obj);
        toast("修改成功");
        finish();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.act_change_login_pwd;
    }
}
