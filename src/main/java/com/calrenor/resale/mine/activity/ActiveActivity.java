/*
 * Shows activity points in tabs. onCreate asks the presenter for the tab list, and onSuc builds a
 * TabAdapter over it with Contant.ACTIVE_TAB and links the tab strip to the pager.
 */
package com.calrenor.resale.mine.activity;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.calrenor.resale.R;
import com.calrenor.resale.base.GoldImpl;
import com.calrenor.resale.base.adapter.TabAdapter;
import com.calrenor.resale.base.bean.ValuesBean;
import com.calrenor.resale.util.Contant;
import com.google.android.material.tabs.TabLayout;
import com.obridor.baselib.common.bean.PageBean;
import com.obridor.baselib.mvp.activity.BaseActivity;
import com.obridor.baselib.mvp.view.IBaseLoadView;

/**
 * Activity points (活跃度): one ActiveListFragment page per tab that getActiveTab returns.
 */
public class ActiveActivity extends BaseActivity<IBaseLoadView, GoldImpl> {

    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.vp)
    ViewPager vp;

    @Override
    protected void createPresenter() {
        presenter = new GoldImpl(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settitle("活跃度");
        initGoBack();
        // Request code 0 is the only one sent, so onSuc does not check flag.
        presenter.getActiveTab(0);
    }

    @Override
    public void onSuc(int flag, Object value) {
        super.onSuc(flag, value);
        PageBean<ValuesBean> bean = (PageBean<ValuesBean>) value;
        // A missing page or list leaves the pager without an adapter and the tabs empty.
        if (bean == null || bean.getList() == null) return;
        vp.setAdapter(new TabAdapter(getSupportFragmentManager(), bean.getList(), Contant.ACTIVE_TAB));
        tab.setupWithViewPager(vp);
        // Keeps one page on each side of the current one alive, so switching to a neighbouring tab
        // does not rebuild it.
        vp.setOffscreenPageLimit(1);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.act_liveness;
    }
}
