/*
 * Binds goods rows in item_seckill. Each row gets a rounded product image, a name with an optional
 * coloured tag in front, the activity stock and price, and a go button that is enabled only while
 * stock remains. Tapping a row opens the goods detail screen for that product.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.calrenor.resale.R;
import com.calrenor.resale.goods.activity.GoodsDetailActivity;
import com.calrenor.resale.goods.bean.GoodsBean;
import com.obridor.baselib.common.adapter.CommonAdapter;
import com.obridor.baselib.common.adapter.ViewHolder;
import com.obridor.baselib.utils.RoundBackGroundColorSpan;

import java.util.List;

public class SeckillAdapter extends CommonAdapter<GoodsBean> {

    public SeckillAdapter(Context context, List<GoodsBean> data) {
        super(context, R.layout.item_seckill, data);
    }

    @Override
    public void convert(ViewHolder holder, final GoodsBean bean) {
        ImageView img_goods = (ImageView) holder.getView(R.id.img_goods);
        Glide.with(mContext).load(bean.getProductImg())
                .transform(new RoundedCorners(20))
                .into(img_goods);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // With the tag "Hot" the text becomes " Hot " (5 chars), and both spans cover 0 to 4. That
        // styles the leading space and the tag, and leaves the trailing space unstyled as a gap
        // before the product name.
        if (!TextUtils.isEmpty(bean.getTagname())) {
            try {
                spannableStringBuilder.append(" " + bean.getTagname() + " ");
                spannableStringBuilder.setSpan(new AbsoluteSizeSpan(mContext.getResources().getDimensionPixelSize(R.dimen.sp_14)),
                        0, bean.getTagname().length() + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                // If getColor can't be parsed, parseColor throws and the catch drops the
                // exception. The tag text and size span are already applied by then, so the tag
                // shows without its coloured background.
                spannableStringBuilder.setSpan(new RoundBackGroundColorSpan(Color.parseColor(bean.getColor()), Color.WHITE),
                        0, bean.getTagname().length() + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            } catch (Exception e) {

            }
        }
        // The name is appended after any tag. With no tag the spans are never set, so the name
        // shows plain.
        spannableStringBuilder.append(bean.getProductName());
        holder.setText(R.id.tv_goods_name, spannableStringBuilder);
        // Stock shows as "仅剩N件", and the price is formatted through the str_money string resource.
        holder.setText(R.id.tv_stock, "仅剩" + bean.getAct_stock() + "件");
        holder.setText(R.id.tv_price, mContext.getString(R.string.str_money, bean.getAct_price()));
        TextView tv_togo = (TextView) holder.getView(R.id.tv_togo);
        // A stock of 0 or less disables the button, but the row stays tappable through the click
        // listener below.
        tv_togo.setEnabled(bean.getAct_stock() > 0);
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Integer.valueOf makes the productId extra a number rather than a string.
                mContext.startActivity(new Intent(mContext, GoodsDetailActivity.class)
                        .putExtra("productId", Integer.valueOf(bean.getProductId())));
            }
        });
    }
}
