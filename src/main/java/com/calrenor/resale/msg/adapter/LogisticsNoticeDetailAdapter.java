/*
 * Binds each product of a logistics notice into a row with its name, its rounded image and an
 * order id given once to the adapter, so every row in one list shows the same id.
 */
package com.calrenor.resale.msg.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.calrenor.resale.R;
import com.calrenor.resale.msg.bean.MsgDetailBean;
import com.obridor.baselib.common.adapter.CommonAdapter;
import com.obridor.baselib.common.adapter.ViewHolder;

import java.util.List;

/**
 * 物流通知商品列表适配器
 */
public class LogisticsNoticeDetailAdapter extends CommonAdapter<MsgDetailBean.ListBean> {
    /**
     * Given at construction and shown unchanged in every row; MsgDetailAdapter passes the notice
     * id here as a string.
     */
    String orderId;
    public LogisticsNoticeDetailAdapter(Context context, List<MsgDetailBean.ListBean> datas,String orderId) {
        super(context, R.layout.item_logistics_notice_detail, datas);
        this.orderId = orderId;
    }

    @Override
    public void convert(ViewHolder holder, MsgDetailBean.ListBean data) {
        holder.setText(R.id.tv_item_logisitics, data.getProductName());
        holder.setText(R.id.tv_item_orderId, orderId);
        ImageView imageView  = holder.getView(R.id.iv_item_logisitics);
        // Glide's RoundedCorners radius is in pixels, so 20 gives the same pixel rounding on any
        // screen density.
        Glide.with(mContext).load(data.getImgPath())
                .transform(new RoundedCorners(20))
                .into(imageView);
    }
}
