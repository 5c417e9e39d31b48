/*
 * Shows one shipment's tracking record, passed in the arguments under "express". The text views
 * get the order number and the joined address, a header row gets the carrier and tracking number,
 * and the entries below are listed newest first. No request is made, so all data comes from that
 * argument. The entries are copied into the list the inner adapter holds and sorted in place, then
 * the wrapper adapter is told to redraw.
 */
package com.calrenor.resale.order.fragment;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calrenor.resale.R;
import com.calrenor.resale.base.GoldImpl;
import com.calrenor.resale.order.adapter.ExpressAdapter;
import com.calrenor.resale.order.bean.ExpressItemBean;
import com.calrenor.resale.order.bean.ExpressListBean;
import com.obridor.baselib.common.adapter.HeaderRecyclerAndFooterWrapperAdapter;
import com.obridor.baselib.common.adapter.ViewHolder;
import com.obridor.baselib.mvp.fragment.BaseFragment;
import com.obridor.baselib.mvp.view.IBaseLoadView;
import com.obridor.baselib.utils.CollectionUtil;
import com.obridor.baselib.utils.DateUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ExpressListFragment extends BaseFragment<IBaseLoadView, GoldImpl> {

    @BindView(R.id.tv_order_num)
    TextView tvOrderName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.rv)
    RecyclerView rv;

    ExpressAdapter adapter;
    HeaderRecyclerAndFooterWrapperAdapter hAdapter;
    List<ExpressItemBean> items;
    ExpressListBean bean;

    /**
     * Creates no presenter, because this screen sends no requests.
     */
    @Override
    protected void createPresenter() {

    }

    @Override
    protected void init() {
        // The argument must be an ExpressListBean, or the cast fails.
        bean = (ExpressListBean) getArguments().get("express");
        tvOrderName.setText("订单号："+bean.getOrder().getId());
        // The four address parts are joined with no separator.
        tvAddress.setText(bean.getOrder().getAddrProvince()+bean.getOrder().getAddrCity()+bean.getOrder().getAddrArea()+bean.getOrder().getAddrDetail());
        items = new ArrayList<>();
        adapter = new ExpressAdapter(getActivity(), items);
        // The wrapper adds a header row above the inner adapter's rows. It fills that row from
        // bean, which is set just above.
        hAdapter = new HeaderRecyclerAndFooterWrapperAdapter(adapter) {
            @Override
            protected void onBindHeaderHolder(ViewHolder holder, int headerPos, int layoutId, Object o) {
                holder.setText(R.id.tv1,bean.getCompany());
                holder.setText(R.id.tv2,"物流单号："+bean.getNo());
            }
        };
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        hAdapter.setHeaderView(R.layout.item_express_head, null);
        rv.setAdapter(hAdapter);
        // With no entries the empty message is shown and nothing is sorted.
        if(CollectionUtil.isEmpty(bean.getList())){
            showNullMessageLayout("暂无物流信息~", R.mipmap.cantuan_img_wu,null);
        }else {
            items.addAll(bean.getList());
            Collections.sort(items, new Comparator<ExpressItemBean>() {
                @Override
                public int compare(ExpressItemBean o1, ExpressItemBean o2) {
                    // Compares o2 before o1, so later times come first: an entry at 10:00 sorts
                    // ahead of one at 09:00. The datetime strings must parse through
                    // DateUtil.getTimeMillis.
                    return Long.compare(DateUtil.getTimeMillis(o2.getDatetime()),DateUtil.getTimeMillis(o1.getDatetime()));
                }
            });
            // The wrapper is notified rather than the inner adapter, because the RecyclerView is
            // attached to the wrapper.
            hAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.frag_express;
    }
}
