/*
 * Binds logistics tracking entries as a timeline. Each entry shows its time on two lines, an
 * optional zone label and the remark. The entry at position 1 is highlighted, and the connector
 * line is hidden on the entry whose position equals the data size.
 */
package com.calrenor.resale.order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calrenor.resale.R;
import com.calrenor.resale.order.bean.ExpressItemBean;
import com.obridor.baselib.common.adapter.CommonAdapter;
import com.obridor.baselib.common.adapter.ViewHolder;

import java.util.List;

public class ExpressAdapter extends CommonAdapter<ExpressItemBean> {
    public ExpressAdapter(Context context, List<ExpressItemBean> datas) {
        super(context, R.layout.item_express_detail, datas);
    }

    @Override
    public void convert(ViewHolder holder, ExpressItemBean model) {
        // Every space becomes a newline, so a date and time separated by one space show as two
        // lines.
        String time = model.getDatetime().replace(" ", "\n");
        TextView tvTime = holder.getView(R.id.tv_time);
        tvTime.setText(time);
        TextView tvState = holder.getView(R.id.tv_state);
        TextView tvContent = holder.getView(R.id.tv_content);
        // The zone view is hidden when there is no zone and shown again otherwise, which resets
        // recycled rows.
        if (TextUtils.isEmpty(model.getZone())){
            tvState.setVisibility(View.GONE);
        }else {
            tvState.setText(model.getZone());
            tvState.setVisibility(View.VISIBLE);
        }
        tvContent.setText(model.getRemark());
        View v = holder.getView(R.id.v);
        ImageView img = holder.getView(R.id.img);
        // Positions are compared as if counted from 1. With three entries at positions 1, 2 and 3,
        // entry 1 is selected and entry 3 loses its connector. The else branch clears the
        // selection that a recycled row may carry.
        if (getPosition(holder) == 1) {//首行
            img.setSelected(true);
            tvState.setSelected(true);
            tvTime.setSelected(true);
            tvContent.setSelected(true);
        } else {
            img.setSelected(false);
            tvState.setSelected(false);
            tvTime.setSelected(false);
            tvContent.setSelected(false);
        }
        if (getPosition(holder) == getDatas().size()) {//最后一行
            v.setVisibility(View.GONE);
        } else {
            v.setVisibility(View.VISIBLE);
        }
    }
}
