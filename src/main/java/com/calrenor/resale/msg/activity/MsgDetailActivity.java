/*
 * Shows one category of messages as a paged, pull-to-refresh list and picks the row layout from
 * the type extra. Each first load, refresh and load-more sends request 300 with the inherited page
 * and the type. onSuc then replaces the list on page 1 or appends to it, and signals either an
 * empty screen or the end of the data.
 */
package com.calrenor.resale.msg.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calrenor.resale.R;
import com.calrenor.resale.base.GoldImpl;
import com.calrenor.resale.msg.adapter.MsgDetailAdapter;
import com.calrenor.resale.msg.bean.MsgDetailBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.obridor.baselib.common.bean.PageBean;
import com.obridor.baselib.mvp.activity.BaseActivity;
import com.obridor.baselib.mvp.view.IBaseLoadView;
import com.obridor.baselib.utils.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

public class MsgDetailActivity extends BaseActivity<IBaseLoadView, GoldImpl> {

    @BindView(R.id.refresh)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.rv)
    RecyclerView rv;

    String type;
    String title;
    MsgDetailAdapter adapter;
    List<MsgDetailBean> msgs;

    @Override
    protected int attachLayoutRes() {

        return R.layout.act_refresh;
    }

    @Override
    protected void createPresenter() {

        presenter = new GoldImpl(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both extras come from the launching intent. type must be present, because initAdapter
        // calls equals on it.
        type = getIntent().getStringExtra("type");
        title = getIntent().getStringExtra("title");

        settitle(title);
        initGoBack();

        initSmartRefresh(refreshLayout);

        initAdapter();

        presenter.getMsgDetail(300, page, type);
    }

    private void initAdapter() {

        msgs = new ArrayList<>();

        // System and asset messages share one row layout and announcements get another. Every
        // other type, unknown ones included, falls back to the logistics layout.
        if (type.equals("system_information") || type.equals("assets_information")) {

            //系统消息、资产变更
            adapter = new MsgDetailAdapter(this, R.layout.item_sys_msg, msgs, type);
        } else if (type.equals("announcement_information")) {
            //平台公告
            adapter = new MsgDetailAdapter(this, R.layout.item_msg_notice, msgs, type);
        } else {
            //物流
            adapter = new MsgDetailAdapter(this, R.layout.item_msg_logistics, msgs, type);
        }

        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // super runs first, so the request goes out with page as the base class leaves it.
        super.onLoadMore(refreshLayout);

        presenter.getMsgDetail(300, page, type);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);

        presenter.getMsgDetail(300, page, type);
    }

    @Override
    public void onSuc(int requestId, Object obj) {
        super.onSuc(requestId, obj);

        PageBean data = (PageBean) obj;

        // Page 1 means a fresh load or a refresh, so old rows are dropped before new ones are
        // added.
        if (page == 1) {
            msgs.clear();
        }

        // An empty page 1 shows the no-messages placeholder. An empty later page, for example page
        // 3, keeps the rows already loaded and calls onLoadAll instead.
        if (CollectionUtil.isEmpty(data.getList())) {
            if (page == 1) {
                showNullMessageLayout("暂无消息~",R.mipmap.cantuan_img_wu,null);
            } else {
                onLoadAll();
            }
        } else {
            msgs.addAll(data.getList());
        }

        adapter.notifyDataSetChanged();
    }
}
