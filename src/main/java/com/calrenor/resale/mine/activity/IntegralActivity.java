/*
 * Points screen. It shows the user's point balance and a paged list of point records, which it
 * loads through the presenter with a parameter map. The map always holds "page" and holds "type"
 * set to 2. Pull-to-refresh and load-more send the same map again with the current page. The sort
 * dialog adds or removes query_type, start_time and end_time, then restarts from page 1. onSuc
 * replaces the list when page is 1 and appends to it otherwise.
 */
package com.calrenor.resale.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.obridor.baselib.common.utils.ToolUtils;
import com.obridor.baselib.mvp.activity.BaseActivity;
import com.obridor.baselib.mvp.view.IBaseLoadView;
import com.obridor.baselib.utils.CollectionUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class IntegralActivity extends BaseActivity<IBaseLoadView, GoldImpl> implements SortDialog.OnResultListener {


    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    @BindView(R.id.refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv)
    RecyclerView rv;

    @Override
    protected int attachLayoutRes() {
        return R.layout.act_my_integral;
    }

    @OnClick(R.id.img_sort)
    public void onClick() {
        // Taps that isFastClick flags are ignored, so a rapid double tap opens only one dialog.
        if (ToolUtils.isFastClick()) return;
        // The lambda passes the dialog's choice to onSure, which this class also implements as
        // SortDialog.OnResultListener.
        SortDialog dialog = new SortDialog(this, Contant.MY_INTEGRAL,
                (queryType, startTime, endTime) -> onSure(queryType, startTime, endTime));
        dialog.show();
    }

    @Override
    protected void createPresenter() {
        presenter = new GoldImpl(this);
    }

    /**
     * One raw TreeMap is shared by every request. Keys stay between calls, so filters set in
     * onSure still apply to later refresh and load-more until onSure removes them.
     */
    Map map = new TreeMap<>();
    List<ListItemBean> data;
    ListItemAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initGoBack();
        settitle("我的积分");
        initSmartRefresh(refreshLayout);
        data = new ArrayList<>();
        adapter = new ListItemAdapter(this, data, Contant.MY_INTEGRAL);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        // page is read from BaseActivity; whatever value it holds here is the first page
        // requested.
        map.put("page", page);
        map.put("type", 2);
        presenter.getInfoQuary(10, map);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        super.onRefresh(refreshlayout);
        // Put after the super call, so the request sends whatever page value the base class holds
        // once super returns.
        map.put("page", page);
        presenter.getInfoQuary(10, map);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        super.onLoadMore(refreshlayout);
        // Same order as onRefresh: page is read after super, so the request uses the value the
        // base class leaves.
        map.put("page", page);
        presenter.getInfoQuary(10, map);
    }

    @Override
    public void onSuc(int type, Object obj) {
        super.onSuc(type, obj);
        PageBean bean = (PageBean) obj;
        // A null result shows the empty-state layout and leaves the balance and the list
        // unchanged.
        if (bean == null) {
            showNullMessageLayout("暂无明细~", R.mipmap.cantuan_img_wu, null);
            return;
        }
        tvIntegral.setText(bean.getPoints());
        // Page 1 replaces the list and later pages add to it. For example, a filter change sets
        // page to 1, so old rows are cleared before the filtered ones appear.
        if (page == 1) {
            data.clear();
        }
        // An empty list on page 1 means there are no records at all. On a later page, such as page
        // 3 returning nothing, onLoadAll is called instead, and rows already shown stay.
        if (CollectionUtil.isEmpty(bean.getList())) {
            if (page == 1) {
                showNullMessageLayout("暂无明细~", R.mipmap.cantuan_img_wu, null);
            } else {
                onLoadAll();
            }
        } else {
            data.addAll(bean.getList());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onSure(int queryType, String startTime, String endTime) {
        // A queryType of 0, or an empty start or end time, removes that key so the filter from the
        // previous choice does not carry over.
        if (queryType != 0) {
            map.put("query_type", queryType);
        } else {
            map.remove("query_type");
        }
        if (!TextUtils.isEmpty(startTime)) {
            map.put("start_time", startTime);
        } else {
            map.remove("start_time");
        }
        if (!TextUtils.isEmpty(endTime)) {
            map.put("end_time", endTime);
        } else {
            map.remove("end_time");
        }

        // Resets to page 1 so onSuc clears the unfiltered rows before adding the new results.
        page = 1;
        map.put("page", page);
        presenter.getInfoQuary(10, map);
    }
}
