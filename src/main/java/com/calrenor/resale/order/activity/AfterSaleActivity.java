/*
 * Shows the after-sale screen as two tabs over a ViewPager. TabAdapter builds the pages from a
 * title list and the Contant.AFTER_SALE marker, and setupWithViewPager ties the TabLayout to the
 * pager so swipes and tab taps stay in step.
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
import com.calrenor.resale.util.TabUtil;
import com.google.android.material.tabs.TabLayout;
import com.obridor.baselib.mvp.activity.BaseActivity;
import com.obridor.baselib.mvp.view.IBaseLoadView;
import com.obridor.baselib.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * description ： 售后主页 <br>
 */
public class AfterSaleActivity extends BaseActivity<IBaseLoadView, GoldImpl> {

    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.vp)
    ViewPager vp;
    TabAdapter adapter;

    @Override
    protected void createPresenter() {
        this.presenter = new GoldImpl(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.act_statistics;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settitle("售后");
        initGoBack();
        // Each ValuesBean pairs a value, 6 or 7, with its tab label; the order of the list is the
        // tab order.
        List<ValuesBean> titles =new ArrayList<>();
        titles.add(new ValuesBean(6,"售后中",false));
        titles.add(new ValuesBean(7,"售后完成",false));

        //目的是监听vp的滑动状态，和选项状态进行同步切换
        adapter = new TabAdapter(getSupportFragmentManager(),titles,Contant.AFTER_SALE);
        vp.setAdapter(adapter);
        tab.setupWithViewPager(vp);
        // Keeps one page on each side alive, so with two tabs both pages stay created while
        // switching.
        vp.setOffscreenPageLimit(1);
        // Posted so the indicator change runs after the tab strip has been laid out; TabUtil
        // receives two 0 dp values.
        vp.post(new Runnable() {
            @Override
            public void run() {
                TabUtil.setIndicator(tab, DisplayUtil.dp2px(AfterSaleActivity.this, 0), DisplayUtil.dp2px(AfterSaleActivity.this, 0));
            }
        });
    }


}
