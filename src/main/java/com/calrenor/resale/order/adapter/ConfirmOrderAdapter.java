/*
 * Binds order goods rows in one of three modes fixed by type. ORDER and CAN_AFTER show a fixed
 * cash-plus-points price and hide the pay-way controls, and CAN_AFTER also shows an after-sale
 * button that reports to onAfter. Other modes price each item by its own payWay and, unless
 * productType is 3, offer a pay-way picker. The picker writes the choice back into the
 * GoodSkuBean, calls onRefresh and rebinds every row, so the data list holds each item's
 * selection.
 */
package com.calrenor.resale.order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.calrenor.resale.R;
import com.calrenor.resale.base.bean.ValuesBean;
import com.calrenor.resale.goods.bean.GoodSkuBean;
import com.calrenor.resale.order.view.ChoosePayWayDialog;
import com.calrenor.resale.util.Contant;
import com.obridor.baselib.common.adapter.CommonAdapter;
import com.obridor.baselib.common.adapter.ViewHolder;
import com.obridor.baselib.common.view.CommonItem;

import java.util.List;

public class ConfirmOrderAdapter extends CommonAdapter<GoodSkuBean> {
    public static final int CAN_AFTER = 2;//可售后
    public static final int CONFIRM = 0;//确认订单
    public static final int ORDER = 1;
    /**
     * This value is set once in the constructor. Any value other than ORDER or CAN_AFTER takes the
     * confirm-style price and pay-way branches.
     */
    int type;
    /**
     * This may be null; each call through it is guarded.
     */
    OnChangeListener listener;

    public ConfirmOrderAdapter(Context context, List<GoodSkuBean> datas, int type, OnChangeListener listener) {
        super(context, R.layout.item_order_goods, datas);
        this.listener = listener;
        this.type = type;
    }

    @Override
    public void convert(ViewHolder holder, GoodSkuBean goodSkuBean) {
        ImageView imgGoods = holder.getView(R.id.img_goods);
        View btnAfterSale = holder.getView(R.id.btn1);

        // The confirm mode shows the SKU's own image, while every other mode shows the product
        // image path.
        if (type == CONFIRM)
            Glide.with(mContext).load(goodSkuBean.getSkuImg()).transform(new RoundedCorners(15)).into(imgGoods);
        else
            Glide.with(mContext).load(goodSkuBean.getImgPath()).transform(new RoundedCorners(15)).into(imgGoods);

        holder.setText(R.id.tv_goods_name, goodSkuBean.getProductName());
        holder.setText(R.id.tv_sku_name, goodSkuBean.getSkuName());

        if (type == ORDER || type == CAN_AFTER) {
            StringBuffer buffer = new StringBuffer();
            // The sale price is boxed as a Double and unboxed again in the comparisons below.
            Double price = Double.valueOf(goodSkuBean.getSalePrice());//单价
            Double pointPrice = goodSkuBean.getPoint_price();
            // Each part is added only when it is non-zero, and "+" is inserted only when both are
            // present. For example, price 12.5 with 0 points shows only the cash amount, while 0
            // cash with 100 points shows only the points. If both are 0, the price text is empty.
            if (price != 0) {//可能会存现金价格为0 积分价格>0
                buffer.append(mContext.getString(R.string.double_money_2, price));
            }
            if (pointPrice != 0) {//可能会存在积分价格为0 现金价格>0
                if (price != 0)
                    buffer.append("+");
                buffer.append(mContext.getString(R.string.point_doule_2, pointPrice));
            }
            holder.setText(R.id.tv_goods_price, buffer);
        } else {
            // An empty or "0" pay way gets the default below, cash, and shows the cash sale price
            // as "1" does; "2" shows points and cash, "3" points only. Any other value leaves the
            // price text as it was.
            if (TextUtils.isEmpty(goodSkuBean.getPayWay()) || goodSkuBean.getPayWay().equals("0") || goodSkuBean.getPayWay().equals("1")) {
                holder.setText(R.id.tv_goods_price, mContext.getString(R.string.str_money, goodSkuBean.getSalePrice()));
            } else if (goodSkuBean.getPayWay().equals("2")) {
                holder.setText(R.id.tv_goods_price, mContext.getString(R.string.both_doule_2, goodSkuBean.getPoint_price(), goodSkuBean.getCash_price()));
            } else if (goodSkuBean.getPayWay().equals("3")) {
                holder.setText(R.id.tv_goods_price, mContext.getString(R.string.point_doule_2, goodSkuBean.getPoint()));
            }
        }


        holder.setText(R.id.tv_quantity, "x" + goodSkuBean.getQuantity());
        CommonItem itemPayStyle = holder.getView(R.id.item_pay_style);
        View rlPayStyle = holder.getView(R.id.rl_pay_style);


        if (type == ORDER || type == CAN_AFTER) {
            itemPayStyle.setVisibility(View.GONE);
            rlPayStyle.setVisibility(View.GONE);
            if (type == CAN_AFTER) {
                // The button appears only when isRefund is 0.
                btnAfterSale.setVisibility(goodSkuBean.getIsRefund()==0?View.VISIBLE:View.GONE);
                btnAfterSale.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null)
                            listener.onAfter(goodSkuBean);
                    }
                });
            } else {
                btnAfterSale.setVisibility(View.GONE);
            }
        } else {
            // Product type 3 gets no pay-way picker.
            if (goodSkuBean.getProductType() == 3) {
                itemPayStyle.setVisibility(View.GONE);
                rlPayStyle.setVisibility(View.GONE);
            } else {
                itemPayStyle.setVisibility(View.VISIBLE);
                rlPayStyle.setVisibility(View.VISIBLE);


                // The pay-way options come from Contant for this product type. The defaulting step
                // below reads the first option, so the list must not be empty.
                List<ValuesBean> sorts = Contant.getSorts(goodSkuBean.getProductType());


                // The default is written into the bean itself, so later binds and the caller see
                // it. This bind's price text was already set above from the empty or "0" value.
                if (TextUtils.isEmpty(goodSkuBean.getPayWay()) || goodSkuBean.getPayWay().equals("0")) {
                    goodSkuBean.setPayWay(sorts.get(0).getPayType());
                }
                // The label shows the option whose pay type matches. If none matches, the
                // right-hand text keeps whatever it showed before.
                for (ValuesBean valuesBean : sorts) {
                    if (valuesBean.getPayType().equals(goodSkuBean.getPayWay()))
                        itemPayStyle.rightText.setText(valuesBean.getName());
                }
                itemPayStyle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The dialog receives the options and the current pay way. On a choice,
                        // the bean is updated before onRefresh, so the host reads the new value.
                        new ChoosePayWayDialog(mContext, sorts, goodSkuBean.getPayWay(), new ChoosePayWayDialog.OnChoosePayListener() {
                            @Override
                            public void onClick(ValuesBean valuesBean) {
                                goodSkuBean.setPayWay(valuesBean.getPayType());
                                if (listener != null)
                                    listener.onRefresh();
                                // Rebinding every row makes the price text follow the newly chosen
                                // pay way.
                                notifyDataSetChanged();
                            }
                        }).show();
                    }
                });
            }
        }
    }

    /**
     * This is the callback into the host screen. onRefresh fires after a pay-way change, and
     * onAfter fires when the after-sale button is tapped.
     */
    public interface OnChangeListener {
        void onRefresh();

        void onAfter(GoodSkuBean data);
    }
}
