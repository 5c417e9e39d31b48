/*
 * Shows one announcement: onCreate asks the presenter for the "id" extra under code 0. onSuc takes
 * the first item of the returned list, builds an HTML page from its title, time and content, and
 * loads it into the WebView.
 */
package com.calrenor.resale.msg.activity;

import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;

import com.calrenor.resale.R;
import com.calrenor.resale.base.GoldImpl;
import com.calrenor.resale.msg.bean.MsgDetailBean;
import com.obridor.baselib.mvp.activity.BaseActivity;
import com.obridor.baselib.mvp.view.IBaseLoadView;
import com.obridor.baselib.utils.CollectionUtil;

import java.util.List;

/**
 * Shows the announcement of the "id" extra: its title, time and HTML content.
 */
public class NoticeDetailActivity extends BaseActivity<IBaseLoadView, GoldImpl> {

    @BindView(R.id.web_view)
    WebView webView;

    @Override
    protected void createPresenter() {
        presenter = new GoldImpl(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settitle("公告详情");
        initGoBack();
        // With no "id" extra the request goes out with 0.
        presenter.getNoticeDetail(0, getIntent().getIntExtra("id", 0));
    }

    @Override
    public void onSuc(int code, Object obj) {
        super.onSuc(code, obj);
        // The unchecked cast expects the presenter to reply with a list of MsgDetailBean.
        List<MsgDetailBean> list = (List<MsgDetailBean>) obj;
        // A null or empty list returns early and leaves the WebView blank.
        if (CollectionUtil.isEmpty(list)) return;
        MsgDetailBean bean = list.get(0);
        // Title and time are inserted as HTML text without escaping; a null part shows as "null",
        // and the content is appended as ready-made HTML.
        String html = "<h3>" + bean.getTitle() + "</h3><p>" + bean.getCreated_time() + "</p>" + bean.getContent();
        // With a null base URL, relative links or images in the content have no base to resolve
        // against.
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.act_web;
    }
}
