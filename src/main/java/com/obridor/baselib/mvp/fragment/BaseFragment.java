/*
 * Runs the same request counter, paging and header saving as the activity base, driven by the same
 * network and refresh callbacks. It differs in that every failure is toasted with no retry on a
 * "502" code, and it starts no clipboard check. The presenter's lifetime follows the fragment's
 * view rather than the fragment alone.
 */
package com.obridor.baselib.mvp.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.obridor.baselib.common.utils.ToolUtils;
import com.obridor.baselib.fragment.RootFragment;
import com.obridor.baselib.mvp.presenter.impl.BasePresenter;
import com.obridor.baselib.mvp.view.IBaseLoadView;
import com.obridor.baselib.mvp.view.IBaseView;
import com.obridor.baselib.net.netlisenter.NetBeanListener;
import com.obridor.baselib.utils.CollectionUtil;
import com.obridor.baselib.utils.PreferenceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment counterpart of BaseActivity. It also detaches the presenter when its view is destroyed,
 * and attaches it again when a new view is made.
 */
public abstract class BaseFragment<V extends IBaseView, P extends BasePresenter<V>> extends RootFragment implements NetBeanListener, IBaseLoadView, OnRefreshLoadMoreListener {

    protected P presenter;
    public int page = 1;
    /**
     * Counter of open requests: onLoadStart adds an entry and onLoadFinished removes one; only at
     * zero does progress hide.
     */
    List list = new ArrayList();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createPresenter();
        if (presenter != null) {
            presenter.attachView(this, activity);
        }
    }

    protected abstract void createPresenter();

    protected void setPresenter(P presenter) {
        this.presenter = presenter;
    }

    protected P getPresenter() {
        return this.presenter;
    }

    @Override
    public void onSuc(Object obj) {

    }

    @Override
    public void onSuc(int loadTag, Object obj) {

    }

    /**
     * Turns a string resource id into text and hands it to the String overload.
     */
    public void settitle(int rId) {
        settitle(getString(rId));
    }

    /**
     * Shows err as a toast, with no check for an empty message.
     */
    @Override
    public void onFail(String errCode, String err) {
        toast(err);
    }

    @Override
    public void onNetErr() {

    }

    @Override
    public void onSysErr(int loadTag, String errCode) {

    }

    @Override
    public void onReload() {

    }

    /**
     * Id of the last clicked view; only a second click on the same view is checked by ToolUtils.
     */
    int id;

    public boolean isClickFast(View view) {
        if (id == view.getId()) {
            return ToolUtils.isFastClick();
        }
        id = view.getId();
        return false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // A fragment back from the back stack makes a new view without onCreate.
        if (presenter != null) {
            presenter.attachView(this, activity);
        }
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // The presenter is attached in onCreate and onViewCreated and detached here, before the
        // view goes away.
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroyView();
    }

    /**
     * With two requests open, the first finish leaves one entry and keeps the progress; the second
     * empties the list and closes progress and refresh.
     */
    @Override
    public void onLoadFinished() {
        if (!CollectionUtil.isEmpty(list)) {
            list.remove(0);
        }
        if (CollectionUtil.isEmpty(list)) {
            hideProgress();
            if (refreshLayout != null) {
                refreshLayout.finishRefresh();//关闭下滑刷新
                refreshLayout.finishLoadMore();//关闭上滑刷新
            }
        }
    }

    @Override
    public void onLoadStart() {
        showProgress();
        list.add("0");
    }


    /**
     * Null until initSmartRefresh; every use checks for null first.
     */
    private SmartRefreshLayout refreshLayout;

    @Override
    public void onLoadAll() {
        if (refreshLayout != null) {
            refreshLayout.finishRefreshWithNoMoreData();
        }
    }

    /**
     * Registers this fragment for refresh and load-more events on the given layout.
     */
    public void initSmartRefresh(SmartRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Subclasses read page when they make the next request.
        page++;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
    }

    /**
     * Stores a non-empty authorization header under the "authorization" preference key.
     */
    @Override
    public void onHeader(String authorization) {
        if (!TextUtils.isEmpty(authorization)) {
            PreferenceUtil.getIntance(activity).putString("authorization", authorization);
        }
    }
}
