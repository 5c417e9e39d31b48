/*
 * Lists the user's customers with search and paging. Every fetch goes through
 * presenter.getCustomerManage with the base class's page value and the current search term. onSuc
 * replaces the list for page 1 and appends later pages. strSearch is the shared filter: only the
 * search button sets it, and refresh and load-more reuse it so paging stays within the same
 * search. The total from each response is shown in tvSum.
 */
package com.calrenor.resale.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calrenor.resale.R;
import com.calrenor.resale.base.GoldImpl;
import com.calrenor.resale.mine.adapter.CustomManageAdapter;
import com.calrenor.resale.mine.bean.CustomBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.obridor.baselib.common.bean.PageBean;
import com.obridor.baselib.mvp.activity.BaseActivity;
import com.obridor.baselib.mvp.view.IBaseLoadView;
import com.obridor.baselib.utils.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

public class CustomerManageActivity extends BaseActivity<IBaseLoadView, GoldImpl> {

    @BindView(R.id.ed_search)
    EditText edSearch;
    @BindView(R.id.tv_sum)
    TextView tvSum;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refresh)
    SmartRefreshLayout refreshLayout;

    CustomManageAdapter adapter;
    List<CustomBean> data;
    /**
     * This stays null until the first search, which matches the unfiltered first load.
     */
    String strSearch;

    @OnClick(R.id.tv_search)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_search:
                // The term is read only when the button is pressed. Text typed afterwards does not
                // affect later pages until the button is pressed again.
                strSearch = edSearch.getText().toString();
                // Resetting to page 1 makes onSuc replace the list instead of appending the search
                // results.
                page = 1;
                presenter.getCustomerManage(0, page, strSearch);
                break;
        }
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.act_custom_manage;
    }

    @Override
    protected void createPresenter() {
        presenter = new GoldImpl(this);
    }

    @Override
    protected void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        settitle("客户管理");
        edSearch.setHint("请输入手机号或昵称");
        initGoBack();

        data = new ArrayList<>();
        adapter = new CustomManageAdapter(this, data);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);

        initSmartRefresh(refreshLayout);

        // The first load sends a null search term, so it shows all customers.
        presenter.getCustomerManage(0, page, null);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // Load-more reuses strSearch so the next page comes from the same filtered result.
        presenter.getCustomerManage(0, page, strSearch);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        presenter.getCustomerManage(0, page, strSearch);
    }

    @Override
    public void onSuc(int flag, Object value) {
        super.onSuc(flag, value);
        // Every response is cast to PageBean<CustomBean>, since flag 0 is the only request this
        // screen makes.
        PageBean<CustomBean> bean = (PageBean<CustomBean>) value;
        if (page == 1) {
            data.clear();
        }
        if (!CollectionUtil.isEmpty(bean.getList())) {
            data.addAll(bean.getList());
        } else {
            // An empty first page shows the "no customers yet" empty state. An empty later page
            // calls onLoadAll to end paging.
            if (page == 1) {
                showNullMessageLayout("您还没有客户~", R.mipmap.kehu_img_wu, null);
            } else {
                onLoadAll();
            }
        }

        // Shows the count from each response, so a count of 12 displays "12人".
        tvSum.setText(bean.getCount() + "人");
        adapter.notifyDataSetChanged();
    }
}
