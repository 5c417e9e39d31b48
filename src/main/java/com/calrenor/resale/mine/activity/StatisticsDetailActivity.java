/*
 * Shows one category of a StatisticsBean as a list under a header row. The caller passes the bean
 * as the serializable extra "bean" and selects the category with the int extra "type", 0 to 5.
 * onCreate copies that category's ValuesBean list into data, then wraps a
 * StatisticsDetailItemAdapter in a header adapter whose header label also depends on type.
 * Pull-to-refresh is switched off, and the refresh and load-more overrides only pass the call to
 * the base class.
 */
package com.calrenor.resale.mine.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calrenor.resale.R;
import com.calrenor.resale.base.GoldImpl;
import com.calrenor.resale.base.bean.ValuesBean;
import com.calrenor.resale.mine.adapter.StatisticsDetailItemAdapter;
import com.calrenor.resale.mine.bean.StatisticsBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.obridor.baselib.common.adapter.HeaderRecyclerAndFooterWrapperAdapter;
import com.obridor.baselib.common.adapter.ViewHolder;
import com.obridor.baselib.mvp.activity.BaseActivity;
import com.obridor.baselib.mvp.view.IBaseLoadView;
import com.obridor.baselib.utils.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

public class StatisticsDetailActivity extends BaseActivity<IBaseLoadView, GoldImpl> {
    @BindView(R.id.refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv)
    RecyclerView rv;
    List<ValuesBean> data;
    StatisticsDetailItemAdapter adapter;
    HeaderRecyclerAndFooterWrapperAdapter headAdapter;

    @Override
    protected int attachLayoutRes() {
        return R.layout.act_refresh_list;
    }

    @Override
    protected void createPresenter() {
        presenter = new GoldImpl(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settitle("明细");
        initGoBack();
        // Refresh and auto load-more are off because the whole list arrives in the intent extras.
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        // A missing "type" extra defaults to 0, which selects the group-number counts.
        int type = getIntent().getIntExtra("type", 0);
        StatisticsBean statisticsBean = (StatisticsBean) getIntent().getSerializableExtra("bean");
        data = new ArrayList<>();
        // A missing bean or a null category list throws inside this try and is caught, leaving
        // data empty; a type outside 0 to 5 also leaves it empty.
        try {
            if (type == 0) {
                data.addAll(statisticsBean.getGroup_number_count());
            } else if (type == 1) {
                data.addAll(statisticsBean.getPrize_number_count());
            } else if (type == 2) {
                data.addAll(statisticsBean.getGet_cash_count());
            } else if (type == 3) {
                data.addAll(statisticsBean.getRecomme_prize_count());

            } else if (type == 4) {
                data.addAll(statisticsBean.getGet_point_count());

            } else if (type == 5) {
                data.addAll(statisticsBean.getGet_active_count());
            }
        } catch (Exception e) {

        }
        // Returning here means rv never gets an adapter, so only the empty-state layout with its
        // message and image is shown.
        if (CollectionUtil.isEmpty(data)) {
            showNullMessageLayout("暂无明细~", R.mipmap.cantuan_img_wu, null);
            return;
        }
        adapter = new StatisticsDetailItemAdapter(this, data);
        headAdapter = new HeaderRecyclerAndFooterWrapperAdapter(adapter) {
            @Override
            protected void onBindHeaderHolder(ViewHolder holder, int position, int headerType, Object o) {
                TextView tv = holder.getView(R.id.tv_type_name);
                // Types 0, 1 and 5 get the count label, types 2 and 3 the reward label, and type 4
                // or any other value the points label; for example, type 4 shows the points label.
                if (type == 0 || type == 1 || type == 5) {
                    tv.setText("次数");
                } else if (type == 2 || type == 3) {
                    tv.setText("奖励");
                } else {
                    tv.setText("积分");
                }
            }
        };
        headAdapter.setHeaderView(R.layout.layout_statistics_head, type);

        rv.setLayoutManager(new LinearLayoutManager(this));
        // headAdapter, not the inner adapter, is attached so that the header row is drawn above
        // the items.
        rv.setAdapter(headAdapter);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
    }
}
