/*
 * Binds one helper per row: a circle-cropped avatar, the nickname, and the amount that person cut.
 */
package com.calrenor.resale.home.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.calrenor.resale.R;
import com.calrenor.resale.goods.bean.BargainMemberBean;
import com.obridor.baselib.common.adapter.CommonAdapter;
import com.obridor.baselib.common.adapter.ViewHolder;

import java.util.List;

public class BargainHelpAdapter extends CommonAdapter<BargainMemberBean> {

    public BargainHelpAdapter(Context context, List<BargainMemberBean> bargainBeans) {
        super(context, R.layout.item_bargain_record, bargainBeans);
    }

    @Override
    public void convert(ViewHolder holder, BargainMemberBean bargainBean) {
        ImageView imgAvatar = holder.getView(R.id.img_avatar);
        Glide.with(mContext)
                .load(bargainBean.getHeadImg())
                .transform(new CircleCrop())
                .into(imgAvatar);//砍价人头像
        holder.setText(R.id.tv_name, bargainBean.getNickname());
        // The amount is inserted as returned by getAmount, with no number formatting, between the
        // "cut" text and the currency unit.
        holder.setText(R.id.tv_price,"砍掉"+bargainBean.getAmount()+"元");
    }
}
