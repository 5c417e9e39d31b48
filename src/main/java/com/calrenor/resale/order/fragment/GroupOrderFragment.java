/*
 * Shows the paged group-join records of one user in one group, with the total count above the
 * list. The user and group ids come from the arguments. init, refresh and load-more all call
 * getCustomerDetail with the same tag and the current page. onSuc treats every success result as a
 * PageBean: it rewrites the colored total text, then merges the page into the list the adapter
 * holds. Page 1 clears the list. An empty first page shows the empty message, and an empty later
 * page ends loading.
 */
package com.calrenor.resale.order.fragment;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calrenor.resale.R;
import com.calrenor.resale.base.GoldImpl;
import com.calrenor.resale.order.adapter.GroupOrderAdapter;
import com.calrenor.resale.order.bean.GroupOrderBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.obridor.baselib.common.bean.PageBean;
import com.obridor.baselib.mvp.fragment.BaseFragment;
import com.obridor.baselib.mvp.view.IBaseLoadView;
import com.obridor.baselib.utils.CollectionUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class GroupOrderFragment extends BaseFragment<IBaseLoadView, GoldImpl> {

    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refresh)
    SmartRefreshLayout refreshLayout;

    GroupOrderAdapter adapter;
    List<GroupOrderBean> data;

    int groupId;
    int userId;
    Map map;

    @Override
    protected int attachLayoutRes() {
        return R.layout.frag_group_order;
    }

    @Override
    protected void createPresenter() {
        presenter = new GoldImpl(this);
    }

    @Override
    protected void init() {
        initSmartRefresh(refreshLayout);
        map = new TreeMap<>();

        // Missing argument keys read as 0.
        userId=getArguments().getInt("userId");
        groupId=getArguments().getInt("groupId");

        data = new ArrayList<>();
        adapter = new GroupOrderAdapter(getActivity(), data);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.setAdapter(adapter);

        // Every request here uses tag 100.
        presenter.getCustomerDetail(100, page, userId,groupId);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        super.onRefresh(refreshlayout);
        presenter.getCustomerDetail(100, page, userId,groupId);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        super.onLoadMore(refreshlayout);
        presenter.getCustomerDetail(100, page, userId,groupId);
    }

    @Override
    public void onSuc(int tag, Object data) {
        super.onSuc(tag, data);
        // The tag is not checked, so every success result is cast to PageBean.
        PageBean<GroupOrderBean> bean = (PageBean<GroupOrderBean>) data;
        SpannableStringBuilder builder = new SpannableStringBuilder("总成团次数：" + bean.getSum());
        // The span starts at index 6, the length of the six-character label, so only the number is
        // colored. For a sum of 12 the text is 8 characters long, and characters 6 to 8 get
        // colorPrimary.
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), 6, builder.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tv1.setText(builder);

        // On page 1 the old rows are dropped, so a reload replaces the list instead of appending
        // to it.
        if (page == 1) {
            this.data.clear();
        }
        if (CollectionUtil.isEmpty(bean.getList())) {
            if (page == 1) {
                showNullMessageLayout("暂无参团~", R.mipmap.cantuan_img_wu, null);
            } else {
                onLoadAll();
            }
        } else {
            this.data.addAll(bean.getList());
        }
        // Runs even for empty results, so a cleared first page redraws as empty.
        adapter.notifyDataSetChanged();
    }
}
