/*
 * Fills the message centre list: each row's CommonItem shows an icon, a title and an unread badge,
 * and tapping the row opens MsgDetailActivity with the row's title and type as extras.
 */
package com.calrenor.resale.msg.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.calrenor.resale.R;
import com.calrenor.resale.msg.activity.MsgDetailActivity;
import com.calrenor.resale.msg.bean.MsgCenterBean;
import com.obridor.baselib.common.adapter.CommonAdapter;
import com.obridor.baselib.common.adapter.ViewHolder;
import com.obridor.baselib.common.view.CommonItem;

import java.util.List;

public class MsgCenterAdapter extends CommonAdapter<MsgCenterBean> {
    public MsgCenterAdapter(Context context, List<MsgCenterBean> datas) {
        super(context, R.layout.item_msg_center, datas);
    }

    @Override
    public void convert(ViewHolder holder, MsgCenterBean msgCenterBean) {
        CommonItem item = holder.getView(R.id.item);
        Glide.with(mContext).load(msgCenterBean.getImg()).into(item.leftImg);
        // Both branches set visibility because row views are reused; without the GONE branch, a
        // recycled row would keep an old count. Unread 3 shows "3", and unread 0 hides the badge.
        if (msgCenterBean.getUnread() > 0) {
            item.unReadTv.setText("" + msgCenterBean.getUnread());
            item.unReadTv.setVisibility(View.VISIBLE);
        } else {
            item.unReadTv.setVisibility(View.GONE);
        }
        item.titleTv.setText(msgCenterBean.getTitle());

        // Set on every bind so the listener captures the bean now shown, not the one the reused
        // view held before.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, MsgDetailActivity.class)
                        .putExtra("title", msgCenterBean.getTitle())
                        .putExtra("type", msgCenterBean.getType())
                );
            }
        });
    }
}
