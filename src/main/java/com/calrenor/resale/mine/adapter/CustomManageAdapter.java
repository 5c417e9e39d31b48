/*
 * Binds customer rows of item_custom_manage, showing a circular avatar, the nickname and the phone
 * number. Tapping a row opens GroupOrderListActivity for that customer.
 */
package com.calrenor.resale.mine.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.calrenor.resale.R;
import com.calrenor.resale.mine.bean.CustomBean;
import com.calrenor.resale.order.activity.GroupOrderListActivity;
import com.obridor.baselib.common.adapter.CommonAdapter;
import com.obridor.baselib.common.adapter.ViewHolder;

import java.util.List;

/**
 * Customer list rows.
 */
public class CustomManageAdapter extends CommonAdapter<CustomBean> {
    public CustomManageAdapter(Context context, List<CustomBean> data) {
        super(context, R.layout.item_custom_manage, data);
    }

    @Override
    public void convert(ViewHolder holder, final CustomBean customBean) {
        ImageView image = holder.getView(R.id.img);
        // The default portrait is shown when the avatar URL fails to load.
        Glide.with(mContext).load(customBean.getHeadImg()).transform(new CircleCrop())
                .error(R.mipmap.shangpin_img_touxiang)
                .into(image);
        holder.setText(R.id.tv_nickname, "昵  称：" + customBean.getNickname());
        holder.setText(R.id.tv_phone, "手机号码：" + customBean.getPhone());
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole row is the tap target, and the customer's userId is the only extra
                // passed on.
                mContext.startActivity(new Intent(mContext, GroupOrderListActivity.class).putExtra("userId", customBean.getUserId()));
            }
        });
    }
}
