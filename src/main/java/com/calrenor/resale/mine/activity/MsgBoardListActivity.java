/*
 * Shows the user's past messages as a vertical, paged list with pull-to-refresh. onCreate wires
 * the adapter to the msgs list and requests the current page with flag 0. onRefresh and onLoadMore
 * both make the same request using the page value the base class keeps, and onSuc merges each
 * reply into msgs by page.
 */
package com.calrenor.resale.mine.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calrenor.resale.R;
import com.calrenor.resale.base.GoldImpl;
import com.calrenor.resale.mine.adapter.MsgBoardAdapter;
import com.calrenor.resale.mine.bean.MsgBoardBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.obridor.baselib.mvp.activity.BaseActivity;
import com.obridor.baselib.mvp.view.IBaseLoadView;
import com.obridor.baselib.utils.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

public class MsgBoardListActivity extends BaseActivity<IBaseLoadView, GoldImpl> {
    @BindView(R.id.refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv)
    RecyclerView rv;
    MsgBoardAdapter adapter;
    /**
     * The adapter holds this same list, so msgs changes show after notifyDataSetChanged.
     */
    List<MsgBoardBean> msgs = new ArrayList<>();

    @Override
    protected int attachLayoutRes() {
        return R.layout.act_refresh;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settitle("留言板");
        initGoBack();
        adapter = new MsgBoardAdapter(this, msgs);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(linearLayoutManager);
        rv.setAdapter(adapter);
        initSmartRefresh(refreshLayout);

        presenter.getMsgBroad(0, page);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // The request reads page after the super call, so it uses whatever value the base class
        // leaves there for load-more.
        presenter.getMsgBroad(0, page);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        presenter.getMsgBroad(0, page);
    }

    @Override
    public void onSuc(int flag, Object o) {
        super.onSuc(flag, o);
        // A null reply leaves the list and the empty-state view unchanged.
        if (o == null) return;
        List<MsgBoardBean> list = (List<MsgBoardBean>) o;
        // Page 1 replaces the list; later pages append to it.
        if (page == 1) msgs.clear();

        if (!CollectionUtil.isEmpty(list)) msgs.addAll(list);
        else {
            // An empty first page shows the empty-state layout, while an empty later page calls
            // onLoadAll to mark the end of the list.
            if (page == 1)
                showNullMessageLayout("暂无留言~", R.mipmap.cantuan_img_wu, null);
            else onLoadAll();
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void createPresenter() {
        presenter = new GoldImpl(this);
    }
}
