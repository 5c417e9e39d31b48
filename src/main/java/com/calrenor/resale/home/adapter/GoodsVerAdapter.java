/*
 * Binds goods into vertical grid cards, like the horizontal rows but with only the image's top
 * corners rounded and no comment line. The name gets an optional colored tag label in front, the
 * price's first character is drawn smaller, and a click opens goods detail with the item's id.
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

import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.calrenor.resale.R;
import com.calrenor.resale.goods.activity.GoodsDetailActivity;
import com.calrenor.resale.goods.bean.GoodsBean;
import com.obridor.baselib.common.adapter.CommonAdapter;
import com.obridor.baselib.common.adapter.ViewHolder;
import com.obridor.baselib.image.GlideApp;
import com.obridor.baselib.utils.RoundBackGroundColorSpan;

import java.util.List;

public class GoodsVerAdapter extends CommonAdapter<GoodsBean> {

    public GoodsVerAdapter(Context context, List<GoodsBean> goodsList) {
        super(context, R.layout.item_good_ver, goodsList);
    }

    @Override
    public void convert(ViewHolder holder, final GoodsBean goodsBean) {
        ImageView goodsImg = holder.getView(R.id.img_goods);
        GlideApp.with(mContext)
                .load(goodsBean.getProductImg())
                .transform(new GranularRoundedCorners(10, 10, 0, 0))
                .into(goodsImg);
        TextView goodsNameTv = holder.getView(R.id.tv_goods_name);
        SpannableStringBuilder goodsNameBuilder = new SpannableStringBuilder();
        // The tag is padded with a space on each side, and both spans cover the leading space and
        // the tag, e.g. a three-character tag gets spans over indices 0 to 3, leaving the trailing
        // space plain.
        if (!TextUtils.isEmpty(goodsBean.getTagname())) {
            // If Color.parseColor rejects the tag color, the exception is swallowed and the tag
            // keeps its size span with no background; the product name is still appended after it.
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
        // The price is formatted through the double_money_2 resource, and only its first character
        // is set to the smaller sp_10 size.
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
    }
}
