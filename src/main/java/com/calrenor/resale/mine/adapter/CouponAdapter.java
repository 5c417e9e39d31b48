/*
 * Renders coupons for three screens, chosen by the type given at construction: 0 is the claim
 * center, 2 picks one coupon, and any other value is the user's own coupons. Each row shows the
 * amount, the spending threshold, the name, the validity range and the scope. The mode then
 * decides the state label, the claimed stamp and the check mark. In pick mode the adapter keeps a
 * single selection through the beans' selected flags and redraws the list. Taps on the state label
 * go to OnCouponClickListener in every mode.
 */
package com.calrenor.resale.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calrenor.resale.R;
import com.calrenor.resale.mine.bean.CouponBean;
import com.obridor.baselib.common.adapter.CommonAdapter;
import com.obridor.baselib.common.adapter.ViewHolder;

import java.util.List;

/**
 * @Description: 优惠券
 */
public class CouponAdapter extends CommonAdapter<CouponBean> {
    /**
     * Fixed for the adapter's life, so every row uses the same branch of convert.
     */
    int type;
    OnCouponClickListener listener;

    public CouponAdapter(Context context, List<CouponBean> data, int type, OnCouponClickListener listener) {
        super(context, R.layout.item_coupon, data);
        this.type = type;
        this.listener = listener;
    }

    @Override
    public void convert(ViewHolder holder, final CouponBean couponBean) {
        holder.setText(R.id.tv_amount, mContext.getString(R.string.str_money, couponBean.getBonus_amount()));
        // The threshold string must parse as a number, or parseDouble throws; "0" or "0.00" shows
        // the no-threshold label, and "100" shows it inside the "满…可用" text as given.
        holder.setText(R.id.tv_limit, Double.parseDouble(couponBean.getMin_goods_amount()) == 0 ? "无门槛" : "满" + couponBean.getMin_goods_amount() + "可用");
        holder.setText(R.id.tv_coupon_name, couponBean.getBonus_name());
        holder.setText(R.id.tv_time, couponBean.getStart_time() + "至" + couponBean.getEnd_time());
        LinearLayout ll = holder.getView(R.id.ll);
        // The row background is selected when the coupon is unclaimed or its status is 0, even if
        // only one of the two holds.
        ll.setSelected(couponBean.getBonus_receive() == 0 || couponBean.getBonus_status() == 0);
        TextView tvState = holder.getView(R.id.tv_state);
        ImageView img = holder.getView(R.id.img);
        ImageView imgCheck = holder.getView(R.id.img_check);
        holder.setText(R.id.tv_coupon_limit, couponBean.getGoods_type() == 0 ? "全场通用" : "仅限指定商品");
        if (type == 2) {//选择优惠券
            tvState.setVisibility(View.GONE);
            img.setVisibility(View.GONE);
            imgCheck.setVisibility(couponBean.isSelected() ? View.VISIBLE : View.GONE);
            holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Keeps at most one coupon selected. Every coupon whose id differs from the
                    // tapped one is cleared, and the tapped one is flipped. Tapping A and then B
                    // leaves only B selected; tapping B again leaves none.
                    List<CouponBean> datas = getDatas();
                    for (CouponBean couponBean1 : datas) {
                        if (couponBean1.getBonus_id() != couponBean.getBonus_id()) {
                            //取消其他
                            couponBean1.setSelected(false);
                        }
                    }
                    couponBean.setSelected(!couponBean.isSelected());
                    // A full redraw is needed because the check marks of other rows changed too.
                    notifyDataSetChanged();
                }
            });
        } else {
            if (type == 0) {//领券中心
                // A value of 0 means not yet claimed and shows an enabled claim label; any other
                // value hides the label and shows the claimed image.
                if (couponBean.getBonus_receive() == 0) {
                    tvState.setText("领取");
                    tvState.setEnabled(true);
                    tvState.setVisibility(View.VISIBLE);
                    img.setVisibility(View.GONE);
                } else {
                    tvState.setVisibility(View.GONE);
                    img.setVisibility(View.VISIBLE);
                }
            } else {//我的优惠券
                // Status 0 is usable, 1 is used and 2 is expired. Any other status leaves the
                // label text and the image as the recycled view last had them.
                if (couponBean.getBonus_status() == 0) {
                    tvState.setText("立即使用");
                    tvState.setEnabled(true);
                    img.setVisibility(View.GONE);
                } else if (couponBean.getBonus_status() == 1) {
                    tvState.setText("已使用");
                    tvState.setEnabled(false);
                    img.setVisibility(View.GONE);
                } else if (couponBean.getBonus_status() == 2) {
                    tvState.setText("已过期");
                    tvState.setEnabled(false);
                    img.setVisibility(View.GONE);
                }
            }
        }
        // Android does not deliver clicks to a disabled view, so used and expired coupons never
        // reach the listener. In pick mode the label is hidden, so only the row click applies.
        tvState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCouponClick(couponBean);
                }
            }
        });
    }

    public interface OnCouponClickListener {
        void onCouponClick(CouponBean couponBean);
    }

}
