/*
 * Binds goods rows for a cart-style list in one of two modes chosen at construction. In mode 0 a
 * row shows the SKU image, SKU name, a quantity stepper and an always-visible checkbox. Any other
 * mode hides the SKU name and stepper, shows the product image, and shows the checkbox only while
 * isShowCb is set. Checkbox changes are written back into the item and announced through
 * OnChangeQuantityListener, and stepper taps report the new total to the same listener, which does
 * the actual update.
 */
package com.calrenor.resale.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.calrenor.resale.R;
import com.calrenor.resale.goods.activity.GoodsDetailActivity;
import com.calrenor.resale.goods.bean.GoodSkuBean;
import com.obridor.baselib.common.adapter.CommonAdapter;
import com.obridor.baselib.common.adapter.ViewHolder;

import java.util.List;

public class EffectShopCartAdapter extends CommonAdapter<GoodSkuBean> {

    /**
     * Receives checkbox and quantity events; it may be null, in which case taps still change the
     * item's selection or the local count but nobody is told.
     */
    OnChangeQuantityListener listener;
    /**
     * Read only inside convert, so a change shows up after rows are bound again.
     */
    boolean isShowCb;
    /**
     * Picks the row mode: 0 for the full cart row, any other value for the reduced row.
     */
    int type;


    /**
     * This constructor always uses mode 0.
     */
    public EffectShopCartAdapter(Context context, List<GoodSkuBean> goodsList, OnChangeQuantityListener listener) {
        super(context, R.layout.item_cart, goodsList);
        this.listener = listener;
        type = 0;
    }

    public EffectShopCartAdapter(Context context, List<GoodSkuBean> goodsList,
                                 OnChangeQuantityListener listener, int type) {
        super(context, R.layout.item_cart, goodsList);
        this.listener = listener;
        this.type = type;
    }

    public boolean isShowCb() {
        return isShowCb;
    }

    public void setShowCb(boolean showCb) {
        isShowCb = showCb;
    }

    @Override
    public void convert(ViewHolder holder, final GoodSkuBean goodsBean) {
        ImageView goodsImg = holder.getView(R.id.img_goods);
        holder.setText(R.id.tv_goods_price, mContext.getString(R.string.str_money, goodsBean.getSalePrice()));
        TextView tvReduce = holder.getView(R.id.tv_reduce);
        View llNum = holder.getView(R.id.ll_num);
        TextView tvAdd = holder.getView(R.id.tv_add);
        TextView tvNum = holder.getView(R.id.tv_num);
        CheckBox cb = holder.getView(R.id.cb);

        // The two modes also open the detail screen with different ids: mode 0 passes
        // getProductId, the other mode passes the item's own getId.
        if (type == 0) {
            llNum.setVisibility(View.VISIBLE);
            cb.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(goodsBean.getSkuImg()).transform(new RoundedCorners(10)).into(goodsImg);//商品图
            holder.setText(R.id.tv_goods_name, goodsBean.getProductName());//产品名称
            holder.setText(R.id.tv_sku_name, goodsBean.getSkuName());//产品型号
            holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivity(new Intent(mContext, GoodsDetailActivity.class)
                            .putExtra("productId", goodsBean.getProductId()));
                }
            });
        } else {
            Glide.with(mContext).load(goodsBean.getProductImg()).transform(new RoundedCorners(10)).into(goodsImg);//商品图
            holder.setText(R.id.tv_goods_name, goodsBean.getProductName());//产品名称
            holder.getView(R.id.tv_sku_name).setVisibility(View.GONE);
            llNum.setVisibility(View.GONE);
            if (isShowCb) {
                cb.setVisibility(View.VISIBLE);
            } else {
                cb.setVisibility(View.GONE);
            }
            holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivity(new Intent(mContext, GoodsDetailActivity.class)
                            .putExtra("productId", goodsBean.getId()));
                }
            });
        }
        // The last bind's listener goes first, so setChecked writes nothing into that row's item.
        cb.setOnCheckedChangeListener(null);
        cb.setChecked(goodsBean.isSelected());
        cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                goodsBean.setSelected(isChecked);
                if (null != listener) {
                    listener.checkListener();
                }
            }
        });
        // A one-element array lets the click listeners below change the count captured from this
        // bind; it starts at the item's quantity and carries over between taps until the row is
        // bound again.
        final int[] num = {goodsBean.getQuantity()};
        tvNum.setText("" + num[0]);
        // Re-enabled on every bind because the minus button may have been disabled by an earlier
        // item shown in this reused row.
        tvReduce.setEnabled(true);
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter does not write the new count into tvNum or the item; the listener
                // gets the new total, e.g. quantity 3 reports 4, and a second tap before a rebind
                // reports 5.
                num[0]++;
                if (null != listener) {
                    listener.changeQuantityListener(goodsBean, num[0]);
                }
            }
        });
        tvReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count never goes below 1: a tap at 1 only disables the minus button, e.g.
                // from 2 one tap reports 1 and the next tap disables it.
                if (num[0] == 1) {
                    tvReduce.setEnabled(false);
                    return;
                }
                num[0]--;
                if (null != listener) {
                    listener.changeQuantityListener(goodsBean, num[0]);
                }
            }
        });
    }

    /**
     * Implemented by the screen that owns the cart: one callback for a requested quantity and one
     * for any checkbox change, after the item's selected flag has been updated.
     */
    public interface OnChangeQuantityListener {
        void changeQuantityListener(GoodSkuBean goodsBean, int currentTotal);

        void checkListener();
    }
}
