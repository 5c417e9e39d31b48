/*
 * Shows a paged list of activity records for one group, with a coloured running total above it.
 * init reads groupId, builds the adapter and a shared query map, and fires the first request.
 * Refresh, load-more and the sort dialog all rewrite entries in that same map and send it again
 * with request code 100. onSuc receives every response, writes the total header, and either
 * replaces the rows (page 1) or appends to them before notifying the adapter. The page counter
 * itself lives in BaseFragment.
 */
package com.calrenor.resale.mine.fragment;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.ArrayMap;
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
import com.obridor.baselib.mvp.fragment.BaseFragment;
import com.obridor.baselib.mvp.view.IBaseLoadView;
import com.obridor.baselib.utils.CollectionUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ActiveListFragment extends BaseFragment<IBaseLoadView, GoldImpl> implements
        SortDialog.OnResultListener {

    @BindView(R.id.refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv1)
    TextView tv1;

    List<ListItemBean> items;
    ListItemAdapter adapter;
    /**
     * Query parameters reused across requests: filters set by onSure (type, start_time, end_time)
     * stay in place for later refreshes and page loads until onSure changes them.
     */
    Map<String, String> map;
    int groupId;

    @Override
    protected void createPresenter() {
        presenter = new GoldImpl(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.frag_iness;
    }

    @OnClick(R.id.img_sort)
    public void onClick() {
        // Drops rapid repeat taps so that only one dialog opens.
        if (ToolUtils.isFastClick()) return;
        SortDialog dialog = new SortDialog(getActivity(), Contant.ACTIVE_TAB,
                ActiveListFragment.this::onSure);
        dialog.show();
    }

    @Override
    protected void init() {
        // get returns Object and is cast to int, so the arguments must hold an Integer under
        // groupId or this line throws.
        groupId = (int) getArguments().get("groupId");
        initSmartRefresh(refreshLayout);
        items = new ArrayList<>();
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ListItemAdapter(getActivity(), items, Contant.ACTIVE_TAB);
        rv.setAdapter(adapter);
        map = new ArrayMap<>();
        map.put("page", page + "");
        map.put("group_id", groupId + "");
        presenter.getActiveList(100, map);
    }

    @Override
    public void onSuc(int what, Object obj) {
        super.onSuc(what, obj);
        if (obj == null) return;
        PageBean bean = (PageBean) obj;
        // The prefix is six characters long, so a span from index 6 colours only the sum: for a
        // sum of 25 the text is 活跃度总值：25, length 8, and characters 6 to 8 become colorPrimary.
        SpannableStringBuilder builder = new SpannableStringBuilder("活跃度总值：" + bean.getSum());
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), 6,
                builder.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tv1.setText(builder);
        // Page 1 is a fresh query, so old rows are dropped before the new ones are added.
        if (page == 1)
            items.clear();
        // An empty first page shows the empty-state layout; an empty later page means the end was
        // reached and is reported through onLoadAll.
        if (CollectionUtil.isEmpty(bean.getList())) {
            if (page == 1)
                showNullMessageLayout("暂无明细~", R.mipmap.cantuan_img_wu, null);
            else
                onLoadAll();
        } else
            items.addAll(bean.getList());

        adapter.notifyDataSetChanged();

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // page is read after super returns, so the value sent is whatever the base class left in
        // page; onLoadMore follows the same order.
        map.put("page", page + "");
        presenter.getActiveList(100, map);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        map.put("page", page + "");
        presenter.getActiveList(100, map);
    }

    @Override
    public void onSure(int pos, String start, String end) {
        // Position 0 means no type filter, so the key is removed rather than sent as 0; an empty
        // start or end date likewise removes its key.
        if (pos != 0)
            map.put("type", pos + "");
        else
            map.remove("type");
        if (!TextUtils.isEmpty(start))
            map.put("start_time", start + "");
        else
            map.remove("start_time");
        if (!TextUtils.isEmpty(end))
            map.put("end_time", end + "");
        else
            map.remove("end_time");
        // A new filter always restarts at the first page, which also makes onSuc clear the old
        // rows.
        page = 1;
        map.put("page", page + "");
        presenter.getActiveList(100, map);
    }
}
