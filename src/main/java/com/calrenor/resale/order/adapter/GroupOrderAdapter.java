/*
 * Binds one header row per group order, showing the order count and the days text, with a nested
 * vertical list of that group's orders drawn by GroupOrderItemAdapter.
 */
package com.calrenor.resale.order.adapter;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calrenor.resale.R;
import com.calrenor.resale.order.bean.GroupOrderBean;
import com.obridor.baselib.common.adapter.CommonAdapter;
import com.obridor.baselib.common.adapter.ViewHolder;

import java.util.List;

public class GroupOrderAdapter extends CommonAdapter<GroupOrderBean> {

    public GroupOrderAdapter(Context context, List<GroupOrderBean> datas) {
        super(context, R.layout.item_group_order_head, datas);
    }

    @Override
    public void convert(ViewHolder holder, GroupOrderBean groupOrderBean) {
        holder.setText(R.id.tv_num, mContext.getString(R.string.str_group_order_num, groupOrderBean.getCount()));
        holder.setText(R.id.tv_time,groupOrderBean.getDays());
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.rv1);
        // A fresh layout manager is set on every bind, including rebinds of a recycled row.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The row keeps its divider from the first bind.
        if (recyclerView.getItemDecorationCount() == 0)
            recyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        // A new child adapter is built each time over the group's order_list, replacing the one
        // from the row's previous group.
        GroupOrderItemAdapter itemAdapter = new GroupOrderItemAdapter(mContext, groupOrderBean.getOrder_list());
        recyclerView.setAdapter(itemAdapter);
    }
}
