/*
 * Result screen opened after a successful card or ID submission; both its back button and the
 * standard go-back just finish it.
 */
package com.calrenor.resale.mine.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.calrenor.resale.R;
import com.obridor.baselib.mvp.activity.BaseActivity;

public class ApproveSucActivity extends BaseActivity {


    /**
     * Left empty: this screen makes no requests, so it creates no presenter.
     */
    @Override
    protected void createPresenter() {

    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.act_result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settitle("认证成功");
        initGoBack();
    }

    @OnClick(R.id.tv_back)
    public void onClick(View view) {
        if (isClickFast(view)) return;
        if (view.getId() == R.id.tv_back) {
            finish();
        }
    }
}
