/*
 * Binds rows of cart items in item_uneffect_cart. Each row shows only the SKU image, with corners
 * rounded by 10 pixels, and the product name. Rows have no click handling.
 */
package com.calrenor.resale.home.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.calrenor.resale.R;
import com.calrenor.resale.goods.bean.GoodSkuBean;
import com.obridor.baselib.common.adapter.CommonAdapter;
import com.obridor.baselib.common.adapter.ViewHolder;

import java.util.List;

public class UneffectCartAdapter extends CommonAdapter<GoodSkuBean> {

    public UneffectCartAdapter(Context context, List<GoodSkuBean> data) {
        // Takes GoodSkuBean elements, the same element type ShopCartBean uses for its two shelf
        // lists.
        super(context, R.layout.item_uneffect_cart, data);
    }

    @Override
    public void convert(ViewHolder holder, final GoodSkuBean bean) {
        ImageView img_cart = (ImageView) holder.getView(R.id.img_goods);
        //加载图片
        Glide.with(mContext).load(bean.getSkuImg()).transform(new RoundedCorners(10)).into(img_cart);
        holder.setText(R.id.tv_goods_name, bean.getProductName());

    }
}
