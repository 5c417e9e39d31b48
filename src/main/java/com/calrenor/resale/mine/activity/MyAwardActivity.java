/*
 * Lists the user's reward records with totals, paging, a filter and a link to withdrawal. One
 * TreeMap of query parameters is built in onCreate and reused for every request with flag 10.
 * Paging only rewrites its page entry, while onSure also rewrites the filter entries and goes back
 * to page 1, so the chosen filters stay in place across refreshes and load-more. onSuc updates the
 * totals, stores the withdrawable amount that the withdraw button passes on, and merges the
 * records by page.
 */
package com.calrenor.resale.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calrenor.resale.R;
import com.calrenor.resale.base.GoldImpl;
import com.calrenor.resale.mine.adapter.ListItemAdapter;
import com.calrenor.resale.mine.bean.ListItemBean;
import com.calrenor.resale.mine.view.SortDialog;
import com.calrenor.resale.util.Contant;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.obridor.baselib.common.bean.PageBean;
import com.obridor.baselib.mvp.activity.BaseActivity;
import com.obridor.baselib.mvp.view.IBaseLoadView;
import com.obridor.baselib.utils.CollectionUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * description:我的奖励
 */
public class MyAwardActivity extends BaseActivity<IBaseLoadView, GoldImpl> implements SortDialog.OnResultListener {
    @BindView(R.id.refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv)
    RecyclerView rv;
    ListItemAdapter adapter;
    List<ListItemBean> data;
    /**
     * Shared query parameters; the filter keys stay in it until onSure removes them.
     */
    Map map;
    @BindView(R.id.tv_now)
    TextView tvNow;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.ll)
    View ll;
    /**
     * Withdrawable amount sent to WithdrawalActivity; it stays 0 until the first non-null reply.
     */
    String canMoney = "0";

    @Override
    protected int attachLayoutRes() {
        return R.layout.act_award;
    }

    @Override
    protected void createPresenter() {
        presenter = new GoldImpl(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settitle("我的奖励");
        initGoBack();
        enableRightImage(R.mipmap.jiangli_icon_tongji, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //统计
                startActivity(new Intent(MyAwardActivity.this, StatisticsActivity.class));
            }
        });
        data = new ArrayList<>();
        adapter = new ListItemAdapter(this, data, Contant.MY_AWARD);
        // The ll view is hidden from the start, and nothing here shows it again.
        ll.setVisibility(View.GONE);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        initSmartRefresh(refreshLayout);
        map = new TreeMap();
        // Type 3 is sent with every request from this screen.
        map.put("type", 3);
        map.put("page", page);
        presenter.getInfoQuary(10, map);
    }

    @OnClick({R.id.img_sort, R.id.tv_withdraw})
    public void onClick(View view) {
        if (isClickFast(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.img_sort:
                //筛选
                new SortDialog(this, Contant.MY_AWARD, this::onSure).show();
                break;
            case R.id.tv_withdraw:
                //提现
                Intent it = new Intent(this, WithdrawalActivity.class);
                it.putExtra("award", canMoney);
                startActivity(it);
                break;
        }
    }

    @Override
    public void onSuc(int flag, Object o) {
        super.onSuc(flag, o);
        PageBean bean = (PageBean) o;
        // A null reply shows the empty state and leaves the totals and the list as they were.
        if (bean == null) {
            showNullMessageLayout("暂无明细~", R.mipmap.cantuan_img_wu, null);
            return;
        }
        tvAll.setText(bean.getAccumulated_commission());
        tvNow.setText(bean.getInterest());
        // The interest value fills both the current-amount label and the amount passed to
        // withdrawal.
        canMoney = bean.getInterest();
        // Page 1 replaces the records; later pages append to them.
        if (page == 1) data.clear();

        if (CollectionUtil.isEmpty(bean.getList())) {
            // An empty first page shows the empty state, while an empty later page calls
            // onLoadAll.
            if (page == 1)
                showNullMessageLayout("暂无明细~", R.mipmap.cantuan_img_wu, null);
            else onLoadAll();

        } else data.addAll(bean.getList());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // Only the page entry changes, so the active filters are sent again.
        map.put("page", page);
        presenter.getInfoQuary(10, map);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        map.put("page", page);
        presenter.getInfoQuary(10, map);
    }

    @Override
    public void onSure(int type, String startTime, String endTime) {
        // Type 0 means no filter and removes the key instead of sending 0; empty times are removed
        // the same way.
        if (type != 0) map.put("query_type", type);
        else map.remove("query_type");

        if (!TextUtils.isEmpty(startTime)) map.put("start_time", startTime + "");
        else map.remove("start_time");

        if (!TextUtils.isEmpty(endTime)) map.put("end_time", endTime + "");
        else map.remove("end_time");
        // A new filter always restarts from page 1, so onSuc clears the old records.
        page = 1;
        map.put("page", page);
        presenter.getInfoQuary(10, map);
    }
}
