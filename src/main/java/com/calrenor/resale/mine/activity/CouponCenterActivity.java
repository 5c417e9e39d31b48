/*
 * Shows the coupon centre as swipeable tab pages. onCreate asks the presenter for the tab list.
 * When it arrives, onSuc builds a TabAdapter in COUPON_CENTER_TAB mode, attaches it to the
 * ViewPager and links the TabLayout to it.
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
import com.calrenor.resale.util.TabUtil;
import com.google.android.material.tabs.TabLayout;
import com.obridor.baselib.mvp.activity.BaseActivity;
import com.obridor.baselib.mvp.view.IBaseLoadView;
import com.obridor.baselib.utils.DisplayUtil;

import java.util.List;

public class CouponCenterActivity extends BaseActivity<IBaseLoadView, GoldImpl> {

    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.vp)
    ViewPager vp;
    TabAdapter adapter;


    @Override
    protected int attachLayoutRes() {
        return R.layout.act_liveness;
    }

    @Override
    protected void createPresenter() {
        presenter = new GoldImpl(this);
    }

    @Override
    protected void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        settitle("领券中心");
        initGoBack();

        // onSuc does not check the flag, so any success response is treated as this tab list.
        presenter.getCouponTab(0);
    }

    @Override
    public void onSuc(int flag, Object value) {
        super.onSuc(flag, value);
        // This is an unchecked cast, so the response must be a List<ValuesBean>.
        List<ValuesBean> bean = (List<ValuesBean>) value;
        adapter = new TabAdapter(getSupportFragmentManager(),bean, Contant.COUPON_CENTER_TAB);
        vp.setAdapter(adapter);
        tab.setupWithViewPager(vp);
        // Keeps one page on each side of the current one alive.
        vp.setOffscreenPageLimit(1);
        // The indicator change is posted so it runs on the UI thread after the tabs have been set
        // up, with 0dp for both sizes.
        vp.post(new Runnable() {
            @Override
            public void run() {
                //修改指示器的宽度
                TabUtil.setIndicator(tab, DisplayUtil.dp2px(CouponCenterActivity.this, 0), DisplayUtil.dp2px(CouponCenterActivity.this, 0));
            }
        });
    }
}
