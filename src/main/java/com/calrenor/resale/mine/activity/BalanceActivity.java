/*
 * Shows the user's balance and a paged list of its records, loaded through GoldImpl with request
 * code 0 and a TreeMap of query parameters held in map. onResume resets the map and page, the sort
 * dialog edits filters in the same map, and refresh and load-more resend it with the current page.
 * Each reply updates the balance text, replaces the list on page 1 and appends on later pages. The
 * last balance received is passed on to the withdrawal and top-up screens.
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
import com.calrenor.resale.main.activity.TopUpActivity;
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

public class BalanceActivity extends BaseActivity<IBaseLoadView, GoldImpl> {

    @BindView(R.id.refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    List<ListItemBean> data;
    ListItemAdapter adapter;
    /**
     * Raw map reused across requests, so filters set in the dialog persist through refresh and
     * load-more until the next onResume.
     */
    Map map;
    /**
     * Starts as "0" so the withdrawal and top-up screens get a value even before the first reply.
     */
    String balance="0";

    @Override
    protected void createPresenter() {
        presenter = new GoldImpl(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.act_my_balance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initGoBack();
        settitle("我的嗨拼券");
        data = new ArrayList<>();
        adapter = new ListItemAdapter(this, data,Contant.MY_BALANCE);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        initSmartRefresh(refreshLayout);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A fresh map on each resume discards any filter chosen in the sort dialog and starts
        // again from page 1, so the reply replaces the list.
        map = new TreeMap();
        page = 1;
        map.put("page", page);
        map.put("type",1);
        presenter.getInfoQuary(0, map);
    }

    @OnClick({R.id.tv_withdraw, R.id.tv_pay, R.id.img_sort})
    public void onClick(View view) {
        if (isClickFast(view)) return;
        switch (view.getId()) {
            case R.id.img_sort:
                new SortDialog(this,Contant.MY_BALANCE, new SortDialog.OnResultListener() {
                    @Override
                    public void onSure(int index, String start, String end) {
                        // Index 0 means no type filter, and an empty start or end removes that
                        // bound. For example, index 2 with start "" sends query_type 2 and no
                        // start_time.
                        if (index != 0) {
                            map.put("query_type", index);
                        } else {
                            map.remove("query_type");
                        }
                        if (!TextUtils.isEmpty(start)) {
                            map.put("start_time", "" + start);
                        } else {
                            map.remove("start_time");
                        }
                        if (!TextUtils.isEmpty(end)) {
                            map.put("end_time", "" + end);
                        } else {
                            map.remove("end_time");
                        }
                        // A changed filter restarts from page 1, so onSuc replaces the list
                        // instead of appending.
                        page=1;
                        map.put("page", page);
                        presenter.getInfoQuary(0, map);
                    }
                }).show();
                break;
            case R.id.tv_withdraw:
                startActivity(new Intent(this, WithdrawalActivity.class).putExtra("award",balance));
                break;
            case R.id.tv_pay:
                startActivity(new Intent(this,TopUpActivity.class).putExtra("balance",balance));
                break;
        }
    }

    @Override
    public void onSuc(int what, Object info) {
        super.onSuc(what, info);
        PageBean bean = (PageBean) info;
        // A null reply leaves the balance text and the list untouched and shows the empty
        // placeholder.
        if (bean==null){
            showNullMessageLayout("暂无明细~",R.mipmap.cantuan_img_wu,null);return;
        }
        balance=bean.getBalance();
        tvBalance.setText(bean.getBalance());
        // page is the value last sent; on page 1 the old rows are removed before the new ones are
        // added.
        if (page == 1) data.clear();
        if (CollectionUtil.isEmpty(bean.getList())) {
            // An empty later page means no more data, so the base class is told all items are
            // loaded rather than showing the placeholder.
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
    public void onLoadMore(RefreshLayout refreshlayout) {
        super.onLoadMore(refreshlayout);
        // Sends whatever page value the base class left after its load-more handling, together
        // with the current filters.
        map.put("page", page);
        presenter.getInfoQuary(0, map);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        super.onRefresh(refreshlayout);
        map.put("page", page);
        presenter.getInfoQuary(0, map);
    }
}
