/*
 * Shows the order list as tabs over a ViewPager. Six tabs, each a label paired with a key, are
 * handed to TabAdapter with the order tab mode, and the tab strip takes its titles from that
 * adapter. The starting tab comes from the "index" extra.
 */
package com.calrenor.resale.order.activity;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.calrenor.resale.R;
import com.calrenor.resale.base.GoldImpl;
import com.calrenor.resale.base.adapter.TabAdapter;
import com.calrenor.resale.base.bean.ValuesBean;
import com.calrenor.resale.util.Contant;
import com.google.android.material.tabs.TabLayout;
import com.obridor.baselib.mvp.activity.BaseActivity;
import com.obridor.baselib.mvp.view.IBaseLoadView;

import java.util.ArrayList;
import java.util.List;

public class OrderListActivity extends BaseActivity<IBaseLoadView, GoldImpl> {

    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.vp)
    ViewPager vp;
    TabAdapter adapter;
    int index = 0;

    @Override
    protected int attachLayoutRes() {
        return R.layout.act_statistics;
    }

    @Override
    protected void createPresenter() {
        presenter = new GoldImpl(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settitle("订单");
        // A missing extra gives 0, the first tab; a value of 3 opens the fourth entry added below.
        index=getIntent().getIntExtra("index",0);
        initGoBack();
        List<ValuesBean> valuesBeans = new ArrayList<>();
        valuesBeans.add(new ValuesBean("全部","allOrder"));
        valuesBeans.add(new ValuesBean("待付款","1"));
        valuesBeans.add(new ValuesBean("待嗨拼","9"));
        valuesBeans.add(new ValuesBean("待发货","2"));
        valuesBeans.add(new ValuesBean("待收货","3"));
        valuesBeans.add(new ValuesBean("待评价","4"));
        adapter = new TabAdapter(getSupportFragmentManager(), valuesBeans,Contant.ORDER_TAB);
        vp.setAdapter(adapter);
        // Keeps one page on each side of the current one alive.
        vp.setOffscreenPageLimit(1);
        tab.setupWithViewPager(vp);
        // Called after setupWithViewPager so the tab strip follows the jump; false switches tabs
        // without a scroll animation.
        vp.setCurrentItem(index,false);

    }
}
