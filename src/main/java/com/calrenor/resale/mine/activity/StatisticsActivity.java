/*
 * Personal-statistics screen showing three tabs (today, yesterday, cumulative) over a ViewPager.
 * TabAdapter receives the three ValuesBean entries and Contant.AWARD_STATISTICS and supplies the
 * pages; setupWithViewPager then builds the tabs from the adapter's page titles. The indicator is
 * adjusted in a Runnable posted to the pager.
 */
package com.calrenor.resale.mine.activity;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.calrenor.resale.R;
import com.calrenor.resale.base.adapter.TabAdapter;
import com.calrenor.resale.base.bean.ValuesBean;
import com.calrenor.resale.util.Contant;
import com.calrenor.resale.util.TabUtil;
import com.google.android.material.tabs.TabLayout;
import com.obridor.baselib.mvp.activity.BaseActivity;
import com.obridor.baselib.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class StatisticsActivity extends BaseActivity {
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.vp)
    ViewPager vp;
    TabAdapter adapter;

    @Override
    protected int attachLayoutRes() {
        return R.layout.act_statistics;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settitle("个人统计");
        initGoBack();
        // The ids 0 to 2 follow the tab order from left to right.
        List<ValuesBean> data = new ArrayList<>();
        data.add(new ValuesBean(0, "今日统计", false));
        data.add(new ValuesBean(1, "昨日统计", false));
        data.add(new ValuesBean(2, "累计统计", false));
        adapter = new TabAdapter(getSupportFragmentManager(), data, Contant.AWARD_STATISTICS);
        vp.setAdapter(adapter);
        tab.setupWithViewPager(vp);
        // A limit of 4 is more than the three pages, so every page stays alive once it has been
        // created instead of being destroyed when scrolled away.
        vp.setOffscreenPageLimit(4);
        vp.post(new Runnable() {
            public void run() {
                // Indicator margins can only be set after the tabs are laid out
                TabUtil.setIndicator(tab, DisplayUtil.dp2px(StatisticsActivity.this, 0), DisplayUtil.dp2px(StatisticsActivity.this, 0));
            }

        });
    }
}
