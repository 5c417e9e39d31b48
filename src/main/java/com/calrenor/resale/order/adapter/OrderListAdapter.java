/*
 * Binds each order row in a list: it fills in the order number, shipping fee and total, nests a
 * list of the order's items, and uses the order status to choose which of four buttons to show and
 * what they do. convert hides every button, then the status switch calls the setText overloads,
 * which show, label and wire one button each through btnClick. btnClick picks the action from the
 * label text. Actions either go to the OnBtnClickListener given at construction, start the detail,
 * logistics or evaluation screens with the order id, or open a WeChat share through the UMeng SDK.
 * Tapping the row or any nested item opens the order detail screen.
 */
package com.calrenor.resale.order.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calrenor.resale.R;
import com.calrenor.resale.order.activity.ExpressActivity;
import com.calrenor.resale.order.activity.OrderDetailActivity;
import com.calrenor.resale.order.activity.SendEvaluateActivity;
import com.calrenor.resale.order.bean.OrderBean;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.obridor.baselib.common.adapter.CommonAdapter;
import com.obridor.baselib.common.adapter.OnItemClickListener;
import com.obridor.baselib.common.adapter.ViewHolder;
import com.obridor.baselib.common.view.CommonItem;

import java.io.Serializable;
import java.util.List;

public class OrderListAdapter extends CommonAdapter<OrderBean> {

    /**
     * Receives the pay, cancel, confirm-receipt and delete actions. It may be null, and then those
     * buttons do nothing when tapped.
     */
    OnBtnClickListener listener;

    public OrderListAdapter(Context context, List<OrderBean> data, OnBtnClickListener listener) {
        // Each row inflates R.layout.item_order. CommonAdapter keeps the data list and calls
        // convert once for each bound row.
        super(context, R.layout.item_order, data);
        this.listener = listener;
    }

    @Override
    public void convert(ViewHolder holder, OrderBean orderBean) {
        CommonItem itemTitle = holder.getView(R.id.item_title);
        CommonItem itemAll = holder.getView(R.id.item_all);
        TextView btn1 = holder.getView(R.id.btn1);
        TextView btn2 = holder.getView(R.id.btn2);
        TextView btn3 = holder.getView(R.id.btn3);
        TextView btn4 = holder.getView(R.id.btn4);
        RecyclerView rv = holder.getView(R.id.rv);
        itemAll.titleTv.setText("运费：" + mContext.getString(R.string.str_money, orderBean.getShippingPrice()));
        // Builds the total from cash payment and points, leaving out a zero part and joining two
        // nonzero parts with "+". For example, payment 12.5 with points 0 gives only the money
        // text, payment 0 with points 300 gives only the points text, and both nonzero give
        // "money+points". If both are zero, the total after the label is empty.
        StringBuffer strAll = new StringBuffer();
        if (orderBean.getPayment() != 0) {
            strAll.append(mContext.getString(R.string.double_money_2, orderBean.getPayment()));
        }
        if (orderBean.getPoint_amount() != 0) {
            if (orderBean.getPayment() != 0) {
                strAll.append("+");
            }
            strAll.append(mContext.getString(R.string.point_doule_2, orderBean.getPoint_amount()));
        }
        itemAll.rightText.setText("合计：" + strAll.toString());
        // A new nested adapter is built on every bind, in ORDER mode and with no extra listener,
        // to list this order's items.
        ConfirmOrderAdapter adapter = new ConfirmOrderAdapter(mContext, orderBean.getOrdersItem(), ConfirmOrderAdapter.ORDER, null);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                // Passes taps on a nested item on to the row, so they open the order detail like a
                // tap anywhere else on the row.
                holder.itemView.performClick();
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                return false;
            }
        });
        // Rows are recycled, so all four buttons are hidden first. Without this, a row would keep
        // buttons from the order it showed before. The status switch then shows only the buttons
        // it sets.
        btn1.setVisibility(View.GONE);
        btn2.setVisibility(View.GONE);
        btn3.setVisibility(View.GONE);
        btn4.setVisibility(View.GONE);
        itemTitle.titleTv.setText("订单编号：" + orderBean.getId());
        // Statuses 6 and 7 show no buttons and no status text. Unlisted statuses fall to the
        // default branch.
        switch (orderBean.getStatus()) {
            //待付款
            case 1:
                itemTitle.rightText.setText("待付款");
                // Pay and confirm-receipt give the whole bean to the listener, while cancel and
                // delete give only the id.
                setText(btn1, "确认付款", true, orderBean.getId(), orderBean);
                setText(btn2, "取消订单", orderBean.getId());
                break;
            case 2:
                // Refund type 4 shows a details button only. Otherwise an after-sales button is
                // added only when is_aftermarket is 1.
                if (orderBean.getRefundOrderType() == 4) {
                    itemTitle.rightText.setText("嗨拼成功待发货");
                    setText(btn1, "查看详情", orderBean.getId());
                } else {
                    itemTitle.rightText.setText("待发货");
                    if (orderBean.getIs_aftermarket() == 1) {
                        setText(btn2, "申请售后", orderBean.getId());
                    }
                }
                break;
            case 3:
                itemTitle.rightText.setText("待收货");
                setText(btn1, "确认收货", orderBean.getId(), orderBean);
                setText(btn2, "查看物流", orderBean.getId());
                break;
            case 4:
                itemTitle.rightText.setText("交易完成");
                setText(btn1, "去评价", true, orderBean.getId(), orderBean);
                if (orderBean.getIs_aftermarket() == 1) {
                    setText(btn2, "申请售后", orderBean.getId());
                }
                setText(btn3, "查看物流", orderBean.getId());
                setText(btn4, "删除订单", orderBean.getId());
                break;
            case 5:
                itemTitle.rightText.setText("交易取消");
                setText(btn1, "删除订单", orderBean.getId());
                break;
            case 6:
            case 7:
                itemTitle.rightText.setText("");
                break;
            case 8:
                itemTitle.rightText.setText("交易完成");
                setText(btn1, "追加评价", true, orderBean.getId(), orderBean);
                if (orderBean.getIs_aftermarket() == 1) {
                    setText(btn2, "申请售后", orderBean.getId());
                }
                setText(btn3, "查看物流", orderBean.getId());
                setText(btn4, "删除订单", orderBean.getId());
                break;
            //待嗨拼
            case 9:
                itemTitle.rightText.setText("待嗨拼");
                setText(btn1, "邀请嗨拼", orderBean.getId(), orderBean);
                break;
            default:
                itemTitle.rightText.setText("交易完成");
                setText(btn1, "查看详情", orderBean.getId());
                // The bean is passed here too, but the delete action reads only the order id.
                setText(btn2, "删除订单", orderBean.getId(), orderBean);
                break;
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set on every bind so that a recycled row always opens the detail of the order it
                // shows now.
                mContext.startActivity(new Intent(mContext, OrderDetailActivity.class)
                        .putExtra("orderId", orderBean.getId()));
            }
        });
    }

    public void setText(TextView btn, String txt, String orderId) {
        setText(btn, txt, false, orderId, null);
    }

    public void setText(TextView btn, String txt, String orderId, OrderBean orderBean) {
        setText(btn, txt, false, orderId, orderBean);
    }

    /**
     * Shows the button, labels it and sets its selected state, then replaces its click handler.
     * Only the pay and the two evaluate buttons pass true; the two shorter overloads pass false.
     */
    public void setText(TextView btn, String txt, boolean selected, String orderId, OrderBean orderBean) {
        btn.setText(txt);
        btn.setVisibility(View.VISIBLE);
        btn.setSelected(selected);
        btnClick(orderId, btn, txt, orderBean);
    }


    /**
     * Replaces any earlier click listener on the button and chooses the action from the label
     * text. Every label that convert passes must match a case here exactly, or the tap does
     * nothing.
     */
    public void btnClick(String orderId, TextView btn, String strBtn, OrderBean orderBean) {
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (strBtn) {
                    case "确认付款":
                        if (listener != null) {
                            listener.toPay(orderBean);
                        }
                        break;
                    case "取消订单":
                        if (listener != null) {
                            listener.cancelOrder(orderId);
                        }
                        break;
                    case "查看详情":
                    // After-sales opens the same order detail screen as view details.
                    case "申请售后":
                        mContext.startActivity(new Intent(mContext, OrderDetailActivity.class)
                                .putExtra("orderId", orderId));
                        break;
                    case "确认收货":
                        if (listener != null) {
                            listener.confirmReceive(orderBean);
                        }
                        break;
                    case "查看物流":
                        mContext.startActivity(new Intent(mContext, ExpressActivity.class)
                                .putExtra("orderId", orderId));
                        break;
                    case "邀请嗨拼": {
                        // Shares a web page for the first order item's product, so the order needs
                        // at least one item. The cast below needs the adapter's context to be an
                        // Activity.
                        UMWeb umWeb = new UMWeb("https://shop.example/h5/#/pages/product/index?id=" + orderBean.getOrdersItem().get(0).getProductId());
                        umWeb.setTitle(mContext.getString(R.string.app_name));// 标题
                        umWeb.setThumb(new UMImage(mContext, R.mipmap.ic_launcher));
                        umWeb.setDescription("my description");// 描述
                        new ShareAction((Activity) mContext)
                                .setPlatform(SHARE_MEDIA.WEIXIN)
                                .withMedia(umWeb)
                                .setCallback(new UMShareListener() {
                                    @Override
                                    public void onStart(SHARE_MEDIA share_media) {

                                    }

                                    @Override
                                    public void onResult(SHARE_MEDIA share_media) {

                                    }

                                    @Override
                                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                                    }

                                    @Override
                                    public void onCancel(SHARE_MEDIA share_media) {

                                    }
                                })
                                .share();
                        break;
                    }
                    case "删除订单":
                        if (listener != null) {
                            listener.delOrder(orderId);
                        }
                        break;
                    case "去评价":
                    case "追加评价":
                        // Passes the item list, which must be Serializable at runtime for the
                        // cast, along with the order status (4 or 8, depending on which label was
                        // tapped) and the order id.
                        mContext.startActivity(new Intent(mContext, SendEvaluateActivity.class)
                                .putExtra("orderItems", (Serializable) orderBean.getOrdersItem())
                                .putExtra("status", orderBean.getStatus()).putExtra("orderId", orderBean.getId()));
                    default:
                        break;
                }
            }
        });
    }

    /**
     * The hosting screen implements this. From button taps the adapter calls toPay, cancelOrder,
     * confirmReceive and delOrder, and opens logistics directly through ExpressActivity.
     */
    public interface OnBtnClickListener {
        void checkLogistics(String orderId);

        void toPay(OrderBean orderBean);

        void cancelOrder(String orderId);

        void confirmReceive(OrderBean orderBean);

        void delOrder(String orderId);
    }
}
