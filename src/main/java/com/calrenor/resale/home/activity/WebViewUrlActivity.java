/*
 * Sets the title and back button, enables JavaScript, then loads the page given in the url extra
 * into the WebView.
 */
package com.calrenor.resale.home.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.calrenor.resale.R;
import com.calrenor.resale.base.GoldImpl;
import com.obridor.baselib.mvp.activity.BaseActivity;
import com.obridor.baselib.mvp.view.IBaseLoadView;

/**
 * Opens the web page of the "url" extra (a banner's detail); links open inside this screen.
 */
public class WebViewUrlActivity extends BaseActivity<IBaseLoadView, GoldImpl> {

    @BindView(R.id.web_view)
    WebView webView;

    @Override
    protected void createPresenter() {
        presenter = new GoldImpl(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settitle("详情");
        initGoBack();
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps followed links inside this WebView rather than passing them
        // to an outside browser.
        webView.setWebViewClient(new WebViewClient());
        // The url extra is loaded exactly as given, with no checks or changes.
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.act_web;
    }
}
