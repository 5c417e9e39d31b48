/*
 * Shows an order's parcels as tabs. onCreate reads "orderId" from the intent and asks the
 * presenter for logistics under request code 0. onSuc receives the result as a list of
 * ExpressListBean, wraps each in a ValuesBean and gives them to a TabAdapter in EXPRESS_TAB mode,
 * which feeds both the pager and the tab strip. A failure with code "400" shows a toast and closes
 * the screen.
 */
package com.calrenor.resale.order.activity;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.calrenor.resale.R;
import com.calrenor.resale.base.GoldImpl;
import com.calrenor.resale.base.adapter.TabAdapter;
import com.calrenor.resale.base.bean.ValuesBean;
import com.calrenor.resale.order.bean.ExpressListBean;
import com.calrenor.resale.util.Contant;
import com.calrenor.resale.util.TabUtil;
import com.google.android.material.tabs.TabLayout;
import com.obridor.baselib.mvp.activity.BaseActivity;
import com.obridor.baselib.mvp.view.IBaseLoadView;
import com.obridor.baselib.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class ExpressActivity extends BaseActivity<IBaseLoadView, GoldImpl> {
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.vp)
    ViewPager vp;
    private String orderId;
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settitle("物流信息");
        initGoBack();
        orderId = getIntent().getStringExtra("orderId");
        presenter.getLogistics(0, orderId);
    }

    @Override
    public void onFail(String code, String msg) {
        super.onFail(code, msg);
        // Only code "400" closes the screen; any other failure is left to the base class handling.
        if (code.equals("400")) {
            toast("快递单号有误");
            finish();
        }
    }

    @Override
    public void onSuc(int responseCode, Object s) {
        super.onSuc(responseCode, s);
        // Assumes the result is the parcel list; an empty list gives an adapter with no pages.
        List<ExpressListBean> list = (List<ExpressListBean>) s;
        List<ValuesBean> list2 = new ArrayList<>();
        // The counter starts at 1 so tab names read 包裹1, 包裹2, …; three parcels give three tabs
        // named 包裹1 to 包裹3.
        int i = 1;
        for (ExpressListBean item : list) {
            ValuesBean info = new ValuesBean();
            info.setName("包裹" + i);
            info.setContent(item);
            list2.add(info);
            i++;
        }
        adapter = new TabAdapter(getSupportFragmentManager(),
                list2, Contant.EXPRESS_TAB);
        vp.setAdapter(adapter);
        tab.setupWithViewPager(vp);
        // Keeps up to four pages on each side of the current one alive, so moving between parcels
        // does not rebuild their pages.
        vp.setOffscreenPageLimit(4);
        // Posted to the pager's queue so the indicator is adjusted after setupWithViewPager has
        // created the tabs, not during this call.
        vp.post(new Runnable() {
            @Override
            public void run() {
                // Both margins are 0 dp, which converts to 0 px.
                TabUtil.setIndicator(tab, DisplayUtil.dp2px(ExpressActivity.this, 0), DisplayUtil.dp2px(ExpressActivity.this, 0));
            }
        });
    }

}
