/*
 * Turns each bargain-success record into an item_bargain_history row through CommonAdapter's
 * convert callback. Glide loads the buyer's avatar cropped to a circle and the product picture
 * with 10-pixel rounded corners. Two lines of styled text are then built from HTML strings, and
 * the creation date is set as plain text.
 */
package com.calrenor.resale.goods.adapter;

import android.content.Context;
import android.text.Html;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.calrenor.resale.R;
import com.calrenor.resale.goods.bean.BargainSucBean;
import com.obridor.baselib.common.adapter.CommonAdapter;
import com.obridor.baselib.common.adapter.ViewHolder;

import java.util.List;

public class BargainSucAdapter extends CommonAdapter<BargainSucBean> {
    public BargainSucAdapter(Context context, List<BargainSucBean> datas) {
        super(context, R.layout.item_bargain_history, datas);
    }

    @Override
    public void convert(ViewHolder holder, BargainSucBean bargainSucBean) {
        ImageView imgAvatar = holder.getView(R.id.img_avatar);
        ImageView imgGoods = holder.getView(R.id.img_goods);
        Glide.with(mContext).load(bargainSucBean.getHeadImg())
                .transform(new CircleCrop()).into(imgAvatar);
        Glide.with(mContext).load(bargainSucBean.getProductImg())
                .transform(new RoundedCorners(10)).into(imgGoods);
        // Html.fromHtml renders the nickname, padded by spaces, in a colored font span and follows
        // it with plain text; for example, nickname A and act price 9.9 yield " A " in color, then
        // 已9.9元拿.
        holder.setText(R.id.tv_title, Html.fromHtml("<font color='#AF680A' style = 'bold'> "
                + bargainSucBean.getNickname() + " </font>" + "已" + bargainSucBean.getAct_price() + "元拿"));
        // The same technique puts the original price in its own color, followed by the product
        // name inside 【】 brackets.
        holder.setText(R.id.tv_product_name, Html.fromHtml("<font color='#E85A21' > " + bargainSucBean.getOriginal_price() + " </font>"
                + "的【" + bargainSucBean.getProductName() + "】"));
        holder.setText(R.id.tv_time, bargainSucBean.getCreateDate());
    }
}
