/*
 * Binds one order inside a group order's nested list: the goods image with rounded corners, the
 * product name, the sale price, the order number and the quantity. GroupOrderAdapter creates one
 * instance of it per group for each bind.
 */
package com.calrenor.resale.order.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.calrenor.resale.R;
import com.calrenor.resale.order.bean.OrderBean;
import com.obridor.baselib.common.adapter.CommonAdapter;
import com.obridor.baselib.common.adapter.ViewHolder;

import java.util.List;

public class GroupOrderItemAdapter extends CommonAdapter<OrderBean> {
    public GroupOrderItemAdapter(Context context, List<OrderBean> datas) {
        super(context, R.layout.item_group_order, datas);
    }

    @Override
    public void convert(ViewHolder holder, OrderBean orderBean) {
        ImageView imgProduct = (ImageView) holder.getView(R.id.img_goods);
        Glide.with(mContext).load(orderBean.getImgPath()).transform(new RoundedCorners(10)).into(imgProduct);

        holder.setText(R.id.tv_goods_name,orderBean.getProductName());
        // The sale price is formatted through the str_money string resource, the same format the
        // other order lists use.
        holder.setText(R.id.tv_price,mContext.getString(R.string.str_money,orderBean.getSalePrice()));
        // The order id follows a fixed full-width "订单号：" label.
        holder.setText(R.id.tv_order,"订单号："+orderBean.getOrderId());
        // The quantity is shown with an "x" in front, for example "x2".
        holder.setText(R.id.tv_quentity,"x"+orderBean.getQuantity());

    }
}
