/*
 * Lists the negotiation history of one refund. onCreate reads orderId and refundId, wires a
 * RecyclerView to an adapter over the list field, and asks the presenter for the history with
 * request type 0. When a result arrives in onSuc, it replaces the list's contents, or an
 * empty-state layout is shown, and the adapter is told to redraw.
 */
package com.calrenor.resale.order.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calrenor.resale.R;
import com.calrenor.resale.base.GoldImpl;
import com.calrenor.resale.order.adapter.AfterConsultHistoryAdapter;
import com.calrenor.resale.order.adapter.AfterSaleConsultHistoryBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obridor.baselib.mvp.activity.BaseActivity;
import com.obridor.baselib.mvp.view.IBaseLoadView;
import com.obridor.baselib.utils.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

public class AfterSaleConsultHistoryActivity extends BaseActivity<IBaseLoadView, GoldImpl> {

    @BindView(R.id.refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * The adapter is built over this same list object, so onSuc must change it in place rather
     * than assign a new list.
     */
    List<AfterSaleConsultHistoryBean> list;
    AfterConsultHistoryAdapter adapter;
    String orderId, refundId;

    @Override
    protected void createPresenter() {
        presenter = new GoldImpl(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.act_refresh;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settitle("协商历史");
        initGoBack();

        orderId = getIntent().getStringExtra("orderId");
        refundId=getIntent().getStringExtra("refundId");
        list = new ArrayList<>();
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AfterConsultHistoryAdapter(this, list);
        rv.setAdapter(adapter);
        // The request is sent once here; nothing else on this screen triggers a reload.
        presenter.getRefundHistory(0, orderId,refundId);

    }

    @Override
    public void onSuc(int type, Object object) {
        super.onSuc(type, object);
        // Clearing first makes a repeated response replace the rows instead of appending to them.
        list.clear();
        List<AfterSaleConsultHistoryBean> list1 = (List<AfterSaleConsultHistoryBean>) object;
        // When CollectionUtil.isEmpty reports the result empty, the list stays cleared and the
        // empty-state message with its image is shown.
        if (CollectionUtil.isEmpty(list1)) showNullMessageLayout("暂无协商历史~", R.mipmap.cantuan_img_wu, null);
        else list.addAll(list1);
        // This runs in both branches, so an empty result also removes any rows shown before.
        adapter.notifyDataSetChanged();
    }
}
