/*
 * Binds each group-buy product row: loads the product image, shows the struck-through market
 * price, the group size with sale price, and the name. It then picks a running or a waiting look
 * by comparing the current time with the start time. Tapping a row opens the goods detail screen
 * for that product.
 */
package com.calrenor.resale.group.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.calrenor.resale.R;
import com.calrenor.resale.goods.activity.GoodsDetailActivity;
import com.calrenor.resale.goods.bean.GoodsBean;
import com.obridor.baselib.common.adapter.CommonAdapter;
import com.obridor.baselib.common.adapter.ViewHolder;
import com.obridor.baselib.utils.DateUtil;

import java.util.List;

public class GroupAdapter extends CommonAdapter<GoodsBean> {
    public GroupAdapter(Context context, List<GoodsBean> data) {
        super(context, R.layout.item_group, data);
    }

    @Override
    public void convert(ViewHolder holder, final GoodsBean goods) {
        ImageView productImg = holder.getView(R.id.item_home_p_iv);
         Glide.with(mContext)
                            .load(goods.getProductImg())
                            .into(productImg);
         long start=DateUtil.timeToTimeMillis(goods.getStart_time());
         long end=DateUtil.timeToTimeMillis(goods.getEnd_time());
        TextView tv_price=holder.getView(R.id.tv_price);
        tv_price.setText("原价："+mContext.getString(R.string.str_money,goods.getMarketPrice()));
        // setFlags replaces the whole flag set, so only strike-through and anti-aliasing stay on
        // this price's paint.
        tv_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中间横线
        holder.setText(R.id.item_home_p_tv5,goods.getGroup_number()+"人团："+mContext.getString(R.string.double_money_2,Double.valueOf(goods.getSalePrice())));
        holder.setText(R.id.tv_name,"           "+goods.getProductName());
        TextView tag=holder.getView(R.id.tv_tag);

        // Only the start time picks the branch. Example: start 1000, end 5000 and now 2000 give
        // the running look and pass 3000 ms to getOverTimeToDay; now 500 gives the waiting look
        // with 500 ms left until the start.
        if(System.currentTimeMillis()>=start){
            holder.setText(R.id.tv_time, DateUtil.getOverTimeToDay(end - System.currentTimeMillis()) + "结束");
            holder.setText(R.id.item_home_p_tv4,"去嗨拼");
            tag.setText("嗨拼中");
            tag.setSelected(true);
        }else{
            holder.setText(R.id.tv_time, DateUtil.getOverTimeToDay(start - System.currentTimeMillis()) + "开始");
            holder.setText(R.id.item_home_p_tv4,"等待开始");
            tag.setText("未开始");
            tag.setSelected(false);
        }

        // A new listener is set on each bind, so a recycled row opens the product it shows now;
        // the id goes in as an Integer extra under productId.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, GoodsDetailActivity.class)
                        .putExtra("productId",Integer.valueOf(goods.getProductId())));
            }
        });
    }
}
