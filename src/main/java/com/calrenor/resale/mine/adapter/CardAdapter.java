/*
 * Binds bank card rows of item_card: the bank logo, loaded by Glide with a circular crop, then the
 * bank name and opening branch on one line, the cardholder after a fixed label, and the card
 * number.
 */
package com.calrenor.resale.mine.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.calrenor.resale.R;
import com.calrenor.resale.mine.bean.CardBankBean;
import com.obridor.baselib.common.adapter.CommonAdapter;
import com.obridor.baselib.common.adapter.ViewHolder;
import com.obridor.baselib.common.utils.ToolUtils;

import java.util.List;

/**
 * Bank card list rows.
 */
public class CardAdapter extends CommonAdapter<CardBankBean> {
    public CardAdapter(Context context, List<CardBankBean> data) {
        super(context, R.layout.item_card, data);
    }

    @Override
    public void convert(ViewHolder holder, final CardBankBean cardBankBean) {
        ImageView icon = holder.getView(R.id.img_logo);
        Glide.with(mContext).load(cardBankBean.getBankLogo())
                .transform(new CircleCrop()).into(icon);
        holder.setText(R.id.tv_bank_name, cardBankBean.getBankName() + " " + cardBankBean.getOpeningBank());
        // The cardholder label is followed by three spaces before the name.
        holder.setText(R.id.tv_name, "持卡人   " + cardBankBean.getCardholder());
        // The card number is shown only after passing through ToolUtils.hideStr with 4, never as
        // returned by the bean.
        holder.setText(R.id.tv_card_id, ToolUtils.hideStr(cardBankBean.getBankCard(), 4));
    }
}
