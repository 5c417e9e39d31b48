/*
 * Binds after-sale list rows: a refund-type label, the goods image, name, SKU, price and quantity.
 * A row click opens one of three after-sale screens depending on the entry's status. Every screen
 * receives the same two extras, orderId and productId.
 */
package com.calrenor.resale.order.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.calrenor.resale.R;
import com.calrenor.resale.order.activity.AfterSaleDetailActivity;
import com.calrenor.resale.order.activity.AfterSaleGoodsPassActivity;
import com.calrenor.resale.order.activity.AfterSaleGoodsResultActivity;
import com.calrenor.resale.order.bean.AfterSaleListBean;
import com.obridor.baselib.common.adapter.CommonAdapter;
import com.obridor.baselib.common.adapter.ViewHolder;

import java.util.List;

public class AfterSaleAdapter extends CommonAdapter<AfterSaleListBean> {
    public AfterSaleAdapter(Context context, List<AfterSaleListBean> datas) {
        super(context, R.layout.item_after_sale, datas);
    }


    @Override
    public void convert(ViewHolder holder, AfterSaleListBean bean) {
        TextView tvType=holder.getView(R.id.tv_type);
        // A refundway of 2 shows the refund-only label, and any other value shows the
        // refund-and-return label.
        tvType.setText(bean.getRefundway()==2?"仅退款":"退款退货");
        // The selected state is set only for 1. A value that is neither 1 nor 2 therefore shows
        // the return label without the selected look.
        tvType.setSelected(bean.getRefundway()==1);


        ImageView imgGoods=holder.getView(R.id.img_goods);
        Glide.with(mContext).load(bean.getImgPath()).transform(new RoundedCorners(10)).into(imgGoods);
        holder.setText(R.id.tv_goods_name,bean.getProductName());
        holder.setText(R.id.tv_sku_name,bean.getSkuName());
        TextView tvPrice=holder.getView(R.id.tv_goods_price);
        // The colour is set again on every bind, so a recycled row can't keep a different price
        // colour.
        tvPrice.setTextColor(mContext.getResources().getColor(R.color.txt_333));
        tvPrice.setText(mContext.getString(R.string.str_money,bean.getMoney()));

        holder.setText(R.id.tv_quantity,"x"+bean.getQuantity());

        // The listener is replaced on each bind and captures this bind's bean, so a recycled row
        // opens the entry it currently shows.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Status 9 opens the pass screen and status 10 opens the result screen. Every
                // other status falls through to the general detail screen.
                if (bean.getStatus()==9)
                    mContext.startActivity(new Intent(mContext,AfterSaleGoodsPassActivity.class)
                    .putExtra("orderId",bean.getOrderId())
                    .putExtra("productId",bean.getProductId()));
                else if (bean.getStatus()==10)
                    mContext.startActivity(new Intent(mContext,AfterSaleGoodsResultActivity.class)
                    .putExtra("orderId",bean.getOrderId())
                    .putExtra("productId",bean.getProductId()));
                else
                    mContext.startActivity(new Intent(mContext, AfterSaleDetailActivity.class)
                    .putExtra("orderId",bean.getOrderId())
                    .putExtra("productId",bean.getProductId()));

            }
        });
    }
}
