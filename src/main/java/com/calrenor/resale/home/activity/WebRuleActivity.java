package com.calrenor.resale.home.activity;

import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;

import com.calrenor.resale.R;
import com.calrenor.resale.base.GoldImpl;
import com.obridor.baselib.mvp.activity.BaseActivity;
import com.obridor.baselib.mvp.view.IBaseLoadView;

/**
 * Shows a rule text (about us, agreement, privacy policy, bargain or coupon rules) that getRules
 * returns as HTML for the "name" extra, under the "title" extra or else the name.
 */
public class WebRuleActivity extends BaseActivity<IBaseLoadView, GoldImpl> {

    @BindView(R.id.web_view)
    WebView webView;

    @Override
    protected void createPresenter() {
        presenter = new GoldImpl(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String name = getIntent().getStringExtra("name");
        String title = getIntent().getStringExtra("title");
        settitle(title == null ? name : title);
        initGoBack();
        presenter.getRules(0, name);
    }

    @Override
    public void onSuc(int code, Object obj) {
        super.onSuc(code, obj);
        webView.loadDataWithBaseURL(null, obj == null ? "" : (String) obj, "text/html", "utf-8", null);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.act_web;
    }
}
