/*
 * Binds claim-center rows of item_coupon_center, showing the product image and name, a
 * claimed-percentage bar, the coupon value and its threshold. For coupons tied to specific goods,
 * the row also shows the original price and the price after the discount. One button either claims
 * the coupon or uses it, depending on bonus_receive. Every tap on it goes to OnCouponListener,
 * which must tell the two cases apart from the bean.
 */
package com.calrenor.resale.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.calrenor.resale.R;
import com.calrenor.resale.mine.bean.CouponBean;
import com.obridor.baselib.common.adapter.CommonAdapter;
import com.obridor.baselib.common.adapter.ViewHolder;

import java.math.BigDecimal;
import java.util.List;

public class CouponCenterAdapter extends CommonAdapter<CouponBean> {
    OnCouponListener listener;

    public CouponCenterAdapter(Context context, List<CouponBean> data, OnCouponListener listener) {
        super(context, R.layout.item_coupon_center, data);
        this.listener = listener;
    }

    @Override
    public void convert(ViewHolder holder, final CouponBean couponBean) {
        ImageView icon = holder.getView(R.id.iv_item_icon);
        // Glide falls back to the launcher icon when the image fails to load, and RoundedCorners
        // takes a radius of 10 pixels.
        Glide.with(mContext).load(couponBean.getProductImg())
                .error(R.mipmap.ic_launcher)
                .transform(new RoundedCorners(10))
                .into(icon);
        holder.setText(R.id.tv_item_title, couponBean.getProductName());
        int total = couponBean.getBonus_number();
        int receive_num = couponBean.getSend_number();
        // Claimed share is rounded to two places and shown as a whole percent: 1 of 4 claimed
        // gives 0.25, then 25. A coupon with no issue count shows 0.
        int p = total == 0 ? 0 : (int) Math.ceil(new BigDecimal((float) receive_num / total)
                .setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() * 100);
        // Math.ceil keeps a rounded share such as 0.29, whose product with 100 is
        // 28.999999999999996 in double, at 29 rather than 28.
        ProgressBar progressBar = holder.getView(R.id.progress_bar);
        progressBar.setProgress(p);
        // The bar gets the raw percent, but the label is capped, so 5 claimed of 4 issued gives
        // 125 and reads 100%.
        holder.setText(R.id.tv_item_used, "券已领" + (p > 100 ? 100 : p) + "%");

        TextView tvSaleMoney = holder.getView(R.id.tv_item_salemoney);
        TextView tvVipPrice = holder.getView(R.id.tv_item_vipprice);

        if (couponBean.getGoods_type() == 0) {//全场通用
            tvSaleMoney.setVisibility(View.GONE);
            tvVipPrice.setVisibility(View.GONE);
            holder.setText(R.id.tv_item_rule, "全场通用");
        } else {
            tvSaleMoney.setVisibility(View.VISIBLE);
            tvVipPrice.setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_item_rule, "仅限指定商品");
            tvSaleMoney.setText("原价：¥" + couponBean.getSalePrice());
            // Both strings must parse as numbers, or valueOf throws. A sale price of 99.00 and a
            // coupon of 10.00 give 89.0, which is formatted by double_money_2. The result is not
            // kept above zero.
            double price = Double.valueOf(couponBean.getSalePrice()) - Double.valueOf(couponBean.getBonus_amount());

            tvVipPrice.setText("优惠后："
                    + mContext.getString(R.string.double_money_2, price));
        }

        holder.setText(R.id.tv_item_money, mContext.getString(R.string.str_money, couponBean.getBonus_amount()));
        // Same rule as the threshold label in CouponAdapter: a parsed zero means no minimum spend.
        if (Double.valueOf(couponBean.getMin_goods_amount()) == 0) {
            holder.setText(R.id.tv_item_type, "无门槛券");
        } else {
            holder.setText(R.id.tv_item_type, "满" + couponBean.getMin_goods_amount() + "可用");
        }
        int bonus_receive = couponBean.getBonus_receive();
        TextView btUse = holder.getView(R.id.bt_item_use);
        ImageView imgAlready = holder.getView(R.id.iv_item_already);
        // Only 1 counts as claimed and shows the stamp; any other value shows the selected claim
        // button.
        if (bonus_receive == 1) {//我的优惠券立即使用
            btUse.setText("立即使用");
            btUse.setSelected(false);
            imgAlready.setVisibility(View.VISIBLE);
        } else {//立即领取
            btUse.setSelected(true);
            btUse.setText("立即领取");
            imgAlready.setVisibility(View.GONE);
        }
        btUse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(couponBean);
                }
            }
        });
    }

    public interface OnCouponListener {
        void onItemClick(CouponBean couponBean);
    }
}
