/*
 * Lists grouped orders in tabs for one user. onCreate issues the presenter's getGroupArea request
 * and reads "userId" from the intent. onSuc takes the returned list of ValuesBean, one per tab,
 * and builds a TabAdapter in GROUP_ORDER_TAB mode that is given userId. The adapter then drives
 * the pager and the tab strip.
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

import java.util.List;

public class GroupOrderListActivity extends BaseActivity<IBaseLoadView, GoldImpl> {
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.vp)
    ViewPager vp;
    TabAdapter adapter;
    int userId;

    @Override
    protected int attachLayoutRes() {
        return R.layout.act_liveness;
    }

    @Override
    protected void createPresenter() {
        presenter = new GoldImpl(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settitle("成团明细");
        initGoBack();
        // The request is issued before userId is read. onSuc hands userId to the adapter, so it
        // must be set by the time the result is delivered.
        presenter.getGroupArea(0, 1);
        // Falls back to 0 when the intent carries no "userId".
        userId=getIntent().getIntExtra("userId",0);
    }

    @Override
    public void onSuc(int responseCode, Object s) {
        super.onSuc(responseCode, s);
        // Expects the presenter result to already be the tab list; each entry becomes one page.
        List<ValuesBean> list = (List<ValuesBean>) s;
        adapter = new TabAdapter(getSupportFragmentManager(),
                list, Contant.GROUP_ORDER_TAB,userId);
        vp.setAdapter(adapter);
        tab.setupWithViewPager(vp);
        // Keeps up to four neighbouring pages alive on each side.
        vp.setOffscreenPageLimit(4);
        // Deferred so the indicator change runs after the tabs from setupWithViewPager exist. The
        // 0 dp margins convert to 0 px.
        vp.post(new Runnable() {
            @Override
            public void run() {
                TabUtil.setIndicator(tab, DisplayUtil.dp2px(GroupOrderListActivity.this, 0), DisplayUtil.dp2px(GroupOrderListActivity.this, 0));
            }
        });
    }

}
