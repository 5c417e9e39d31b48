/*
 * Binds goods into horizontal list rows: an image with all four corners rounded, the name with an
 * optional colored tag label in front, the sale price with a smaller first character, and a line
 * of comment and praise counts. A row click opens the goods detail screen with the item's id.
 */
package com.calrenor.resale.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.calrenor.resale.R;
import com.calrenor.resale.goods.activity.GoodsDetailActivity;
import com.calrenor.resale.goods.bean.GoodsBean;
import com.obridor.baselib.common.adapter.CommonAdapter;
import com.obridor.baselib.common.adapter.ViewHolder;
import com.obridor.baselib.image.GlideApp;
import com.obridor.baselib.utils.RoundBackGroundColorSpan;

import java.util.List;

public class GoodsHorAdapter extends CommonAdapter<GoodsBean> {


    public GoodsHorAdapter(Context context, List<GoodsBean> goodsList) {
        super(context, R.layout.item_hor_goods, goodsList);
    }

    @Override
    public void convert(ViewHolder holder, final GoodsBean goodsBean) {
        ImageView goodsImg = holder.getView(R.id.img_goods);
        GlideApp.with(mContext).load(goodsBean.getProductImg()).transform(new RoundedCorners(20)).into(goodsImg);//商品图
        TextView goodsNameTv = holder.getView(R.id.tv_goods_name);
        SpannableStringBuilder goodsNameBuilder = new SpannableStringBuilder();
        // The tag is padded with a space on each side; both spans run from 0 to length+1, covering
        // the leading space and the tag but not the trailing space, e.g. a two-character tag gives
        // " XX " with spans over the first three characters.
        if (!TextUtils.isEmpty(goodsBean.getTagname())) {
            // Color.parseColor throws on a color string it can't read; that is caught here,
            // leaving the tag text with its size span but no background.
            try {
                goodsNameBuilder.append(" " + goodsBean.getTagname() + " ");
                goodsNameBuilder.setSpan(
                        new AbsoluteSizeSpan(mContext.getResources().getDimensionPixelSize(R.dimen.sp_14)),
                        0, goodsBean.getTagname().length() + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                goodsNameBuilder.setSpan(
                        new RoundBackGroundColorSpan(Color.parseColor(goodsBean.getColor()), Color.WHITE),
                        0, goodsBean.getTagname().length() + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            } catch (Exception e) {
            }
        }
        goodsNameBuilder.append(goodsBean.getProductName());
        goodsNameTv.setText(goodsNameBuilder);
        // The sale price is formatted through the double_money_2 resource, and its first character
        // is then shrunk to the sp_10 size.
        SpannableStringBuilder builder = new SpannableStringBuilder(mContext.getString(R.string.double_money_2, Double.valueOf(goodsBean.getSalePrice())));
        builder.setSpan(
                new AbsoluteSizeSpan(mContext.getResources().getDimensionPixelSize(R.dimen.sp_10)),
                0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE
        );
        holder.setText(R.id.tv_goods_price, builder);//产品价格

        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, GoodsDetailActivity.class)
                        .putExtra("productId", goodsBean.getId()));
            }
        });
        // Comment total and praise count are joined into one line, separated by spaces.
        holder.setText(R.id.tv_comments, goodsBean.getTotal_comment() + "条评论   " + goodsBean.getPraise() + "好评");//评论
    }
}
