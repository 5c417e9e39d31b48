/*
 * Binds each message-board entry to a row, showing the message, the reply when there is one, the
 * date and a reply status.
 */
package com.calrenor.resale.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.calrenor.resale.R;
import com.calrenor.resale.mine.bean.MsgBoardBean;
import com.obridor.baselib.common.adapter.CommonAdapter;
import com.obridor.baselib.common.adapter.ViewHolder;

import java.util.List;

public class MsgBoardAdapter extends CommonAdapter<MsgBoardBean> {
    public MsgBoardAdapter(Context context, List<MsgBoardBean> data) {
        super(context, R.layout.item_msg_board_list, data);
    }

    @Override
    public void convert(ViewHolder holder, MsgBoardBean msgBoardBean) {
        holder.setText(R.id.tv_content, "留言：" + msgBoardBean.getContent());
        TextView tvReply = holder.getView(R.id.tv_reply);
        TextView tvState = holder.getView(R.id.tv_state);
        // Both branches set the visibility, so a recycled row does not keep an earlier reply; null
        // and empty both hide it.
        if (!TextUtils.isEmpty(msgBoardBean.getBack_content())) {
            tvReply.setText("回复：" + msgBoardBean.getBack_content());
            tvReply.setVisibility(View.VISIBLE);
        } else {
            tvReply.setVisibility(View.GONE);
        }
        holder.setText(R.id.tv_date, msgBoardBean.getC_time());
        // Only status 1 reads as replied; every other value shows as waiting.
        if (msgBoardBean.getStatus() == 1) {
            tvState.setText("已回复");
        } else {
            tvState.setText("等待回复");
        }
    }
}
