/*
 * A screen that shows the act_transfor_balance layout with a back button and a fixed title;
 * createPresenter is empty, so no presenter is made and nothing is loaded.
 */
package com.calrenor.resale.mine.activity;

import android.os.Bundle;

import com.calrenor.resale.R;
import com.obridor.baselib.mvp.activity.BaseActivity;

public class TransforBalanceActivity  extends BaseActivity {
    @Override
    protected int attachLayoutRes() {
        return R.layout.act_transfor_balance;
    }

    @Override
    protected void createPresenter() {

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initGoBack();
        settitle("转账到嗨拼券");
    }
}
