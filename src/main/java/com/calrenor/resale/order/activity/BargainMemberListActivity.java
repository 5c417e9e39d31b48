/*
 * Lists the members who helped with a bargain, with pull-to-refresh and load-more. The bargain id
 * comes from the intent. Every fetch passes it, together with the inherited page counter, to
 * getHelpBargainList, and onSuc merges the returned list into the list the adapter reads.
 */
package com.calrenor.resale.order.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calrenor.resale.R;
import com.calrenor.resale.base.GoldImpl;
import com.calrenor.resale.goods.bean.BargainMemberBean;
import com.calrenor.resale.home.adapter.BargainHelpAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.obridor.baselib.mvp.activity.BaseActivity;
import com.obridor.baselib.mvp.view.IBaseLoadView;
import com.obridor.baselib.utils.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

public class BargainMemberListActivity extends BaseActivity<IBaseLoadView, GoldImpl> {

    @BindView(R.id.refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * The adapter is built over this same list object, so changes made here appear after
     * notifyDataSetChanged.
     */
    List<BargainMemberBean> memberBeans;
    BargainHelpAdapter adapter;
    int barId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settitle("我的砍价帮");
        initGoBack();
        barId = getIntent().getIntExtra("barId", 0);
        initSmartRefresh(refreshLayout);
        barId = getIntent().getIntExtra("barId", 0);
        memberBeans = new ArrayList<>();
        adapter = new BargainHelpAdapter(this, memberBeans);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        presenter.getHelpBargainList(0, barId, page);
    }

    @Override
    public void onSuc(int what, Object obj) {
        super.onSuc(what, obj);
        // On page 1 the old rows are dropped first, so a refresh replaces the list rather than
        // adding to it.
        if (page == 1) memberBeans.clear();
        List<BargainMemberBean> moreBeans = (List<BargainMemberBean>) obj;
        // An empty first page shows the no-records placeholder; an empty later page calls
        // onLoadAll instead. For example, if page 3 returns nothing, the rows from pages 1 and 2
        // stay.
        if (CollectionUtil.isEmpty(moreBeans)) {
            if (page == 1)
                showNullMessageLayout("暂无砍价记录~", R.mipmap.cantuan_img_wu, null);
            else onLoadAll();
        } else memberBeans.addAll(moreBeans);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // Fetches with page as it stands after the base handler has run; onLoadMore below follows
        // the same pattern.
        presenter.getHelpBargainList(0, barId, page);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        presenter.getHelpBargainList(0, barId, page);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.act_refresh;
    }

    @Override
    protected void createPresenter() {
        presenter = new GoldImpl(this);
    }
}
