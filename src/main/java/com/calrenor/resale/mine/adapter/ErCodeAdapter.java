/*
 * Shows each template image from an invite-code bean with rounded corners, and marks the chosen
 * one through the selector view's selected state.
 */
package com.calrenor.resale.mine.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.calrenor.resale.R;
import com.calrenor.resale.mine.bean.InviteCodeBean;
import com.obridor.baselib.common.adapter.CommonAdapter;
import com.obridor.baselib.common.adapter.ViewHolder;

import java.util.List;

public class ErCodeAdapter extends CommonAdapter<InviteCodeBean.TplPathBean> {

    public ErCodeAdapter(Context context, List<InviteCodeBean.TplPathBean> data) {
        super(context, R.layout.item_ercode, data);
    }

    @Override
    public void convert(ViewHolder holder, InviteCodeBean.TplPathBean tplPathBean) {
        // The adapter never changes isSelect, so the caller must set the flags and refresh to move
        // the mark.
        holder.getView(R.id.ercode_adapter_iv).setSelected(tplPathBean.isSelect());
        ImageView image = holder.getView(R.id.ercode_adapter_bg);
        Glide.with(mContext).load(tplPathBean.getPath()).transform(new RoundedCorners(10)).into(image);
    }
}
