/*
 * Shows coupons under three fixed tabs built locally, with no request: unused, used and expired. A
 * TabAdapter in COUPON_TAB mode supplies the pages for the ViewPager, and the TabLayout mirrors
 * it. The right-hand title icon opens WebRuleActivity for the coupon instructions.
 */
package com.calrenor.resale.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.calrenor.resale.R;
import com.calrenor.resale.base.GoldImpl;
import com.calrenor.resale.base.adapter.TabAdapter;
import com.calrenor.resale.base.bean.ValuesBean;
import com.calrenor.resale.home.activity.WebRuleActivity;
import com.calrenor.resale.util.Contant;
import com.google.android.material.tabs.TabLayout;
import com.obridor.baselib.mvp.activity.BaseActivity;
import com.obridor.baselib.mvp.view.IBaseLoadView;

import java.util.ArrayList;
import java.util.List;

public class CouponManagerActivity extends BaseActivity<IBaseLoadView, GoldImpl> {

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
    protected void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        settitle("优惠券");
        initGoBack();
        enableRightImage(R.mipmap.youhuiquan_icon_wenti, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the title text "优惠券使用说明" to WebRuleActivity under the "name" extra.
                startActivity(new Intent(CouponManagerActivity.this, WebRuleActivity.class).putExtra("name", "优惠券使用说明"));
            }
        });

        // Tab order follows list order, so the ids 0, 1 and 2 match tab positions 0, 1 and 2.
        List<ValuesBean> data = new ArrayList<>();
        data.add(new ValuesBean(0, "未使用", false));
        data.add(new ValuesBean(1, "已使用", false));
        data.add(new ValuesBean(2, "已过期", false));
        adapter = new TabAdapter(getSupportFragmentManager(), data, Contant.COUPON_TAB);
        vp.setAdapter(adapter);
        tab.setupWithViewPager(vp);
    }
}
