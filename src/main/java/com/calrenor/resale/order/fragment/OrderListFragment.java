/*
 * Lists the current user's orders for a status string from the arguments and handles the buttons
 * the adapter reports through OnBtnClickListener: pay, cancel, delete, confirm receipt and check
 * logistics. Each action sends a presenter request with one tag constant, and onSuc switches on
 * that tag to update the list, pay methods or screens. Payment spans several calls through shared
 * fields: choosePayType holds the chosen method, and currentBean holds the order being paid until
 * its result arrives. receiptBean holds the order whose receipt was confirmed. The list reloads
 * from page 1 in onResume and after cancel or delete.
 */
package com.calrenor.resale.order.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calrenor.resale.R;
import com.calrenor.resale.base.GoldImpl;
import com.calrenor.resale.base.bean.ValuesBean;
import com.calrenor.resale.mine.activity.ChangePayPsdActivity;
import com.calrenor.resale.order.activity.GroupSucActivity;
import com.calrenor.resale.order.activity.PaySucActivity;
import com.calrenor.resale.order.adapter.OrderListAdapter;
import com.calrenor.resale.order.bean.OrderBean;
import com.calrenor.resale.order.view.ChoosePayWayDialog;
import com.calrenor.resale.order.view.PayPsdDialog;
import com.calrenor.resale.util.Contant;
import com.calrenor.resale.util.PayUtils;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.obridor.baselib.common.bean.PageBean;
import com.obridor.baselib.common.bean.UserBean;
import com.obridor.baselib.common.utils.UserManager;
import com.obridor.baselib.mvp.fragment.BaseFragment;
import com.obridor.baselib.mvp.view.IBaseLoadView;
import com.obridor.baselib.utils.CollectionUtil;
import com.obridor.baselib.widget.common.CommonDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class OrderListFragment extends BaseFragment<IBaseLoadView, GoldImpl> implements OrderListAdapter.OnBtnClickListener {

    /**
     * Request tags. onSuc tells the responses apart by these values. Cancel and delete share
     * CANCEL_DEL, since both are followed by the same reload.
     */
    private static final int CANCEL_DEL = 4;
    private static final int PAY_ORDER = 3;
    private static final int GET_lOGISTICS = 6;

    public static final int ORDER_LIST = 0;
    private static final int CONFIRM_RECEIPT = 5;
    public static final int PAY_WAY = 1;

    @BindView(R.id.refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv)
    RecyclerView rv;

    OrderListAdapter adapter;
    List<OrderBean> orders;
    /**
     * Starts empty. It is filled in init only for the two types below, and it is what the
     * pay-method chooser in toPay lists.
     */
    List<ValuesBean> payWays;
    /**
     * Compared against "balance", "interest" and "alipay". While it is empty, a PAY_ORDER result
     * does nothing.
     */
    String choosePayType;
    UserBean userBean;
    String type;

    /**
     * Set in payOrder before the pay request and read when its result arrives in onSuc.
     */
    OrderBean currentBean;
    OrderBean receiptBean;

    @Override
    protected int attachLayoutRes() {
        return R.layout.frag_group_list;
    }

    @Override
    protected void createPresenter() {
        presenter = new GoldImpl(this);
    }

    @Override
    protected void init() {
        userBean = UserManager.sharedInstance(getActivity()).getCurrentLoginUser();
        // Must not be null, because equals is called on it below.
        type = getArguments().getString("type");

        initSmartRefresh(refreshLayout);
        orders = new ArrayList<>();
        payWays = new ArrayList<>();
        adapter = new OrderListAdapter(getActivity(), orders, this);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.setAdapter(adapter);

        // Only these two types load pay ways. This assumes getSorts(PAY_ALL) returns at least one
        // entry, because get(0) follows.
        if (type.equals("allOrder") || type.equals("1")) {
            payWays = Contant.getSorts(Contant.PAY_ALL);
            choosePayType = payWays.get(0).getPayType();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading here rather than in init reloads the list from page 1 each time the screen comes
        // back, for example after a pay screen closes.
        userBean = UserManager.sharedInstance(getActivity()).getCurrentLoginUser();
        // Forcing page 1 makes onSuc clear the list before adding the new rows.
        page = 1;
        presenter.getOrderList(ORDER_LIST, type, page);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        super.onLoadMore(refreshlayout);
        presenter.getOrderList(ORDER_LIST, type, page);

    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        super.onRefresh(refreshlayout);
        presenter.getOrderList(ORDER_LIST, type, page);
    }

    @Override
    public void onSuc(int tag, Object data) {
        super.onSuc(tag, data);

        switch (tag) {
            case ORDER_LIST:
                PageBean<OrderBean> bean = (PageBean<OrderBean>) data;
                if (page == 1) {
                    orders.clear();
                }
                // An empty first page shows the empty message. An empty later page ends loading.
                if (CollectionUtil.isEmpty(bean.getList())) {
                    if (page == 1) {
                        showNullMessageLayout("当前状态没有订单~", R.mipmap.cantuan_img_wu, null);
                    } else {
                        onLoadAll();
                    }
                } else {
                    orders.addAll(bean.getList());
                }
                adapter.notifyDataSetChanged();
                break;
            case PAY_WAY:
                // The method list is replaced. If the new list is empty, the earlier choosePayType
                // is kept.
                payWays.clear();
                List<ValuesBean> list = (List<ValuesBean>) data;
                if (!CollectionUtil.isEmpty(list)) {
                    payWays.addAll(list);
                    choosePayType = payWays.get(0).getPayType();
                }
                break;
            case PAY_ORDER:

                //拿去支付信息去支付
                if (TextUtils.isEmpty(choosePayType)) {
                    // With no method chosen, the pay result is dropped.
                    return;
                }

                //余额支付
                if (choosePayType.equals("balance") || choosePayType.equals("interest")) {
                    // Orders with refundOrderType 4 open the group success screen. All others open
                    // the plain pay success screen.
                    if (this.currentBean.getRefundOrderType() != 4) {
                        startActivity(new Intent(getActivity(), PaySucActivity.class));
                    } else {
                        // For this case the response must be a JSON string of an OrderBean. Only
                        // its id is used.
                        OrderBean order = new Gson().fromJson((String) data, OrderBean.class);
                        // Stays 0 when the order has no items. Otherwise it comes from the first
                        // item.
                        int productId = 0;
                        if (!CollectionUtil.isEmpty(currentBean.getOrdersItem())) {
                            productId = currentBean.getOrdersItem().get(0).getProductId();
                        }
                        startActivity(new Intent(getActivity(), GroupSucActivity.class).putExtra("productId", productId).putExtra("orderId", order.getId()));
                    }
                } else if (choosePayType.equals("alipay")) {
                    // For alipay the response is the order string handed to PayUtils.payAli. An
                    // empty string starts no payment.
                    String alipayKey = (String) data;
                    if (!TextUtils.isEmpty(alipayKey)) {
                        PayUtils.payAli(getActivity(), alipayKey, new PayUtils.OnPayResultListener() {
                            @Override
                            public void onAlipay(Map<String, String> resultMap) {
                                String resultInfo = resultMap.get("result");
                                String resultStatus = resultMap.get("resultStatus");
                              String  memo = resultMap.get("memo");
                                // Only resultStatus "9000" opens the success screen. Any other
                                // status shows the memo text as a toast.
                                if (TextUtils.equals(resultStatus, "9000")) {
                                    startActivity(new Intent(getActivity(), PaySucActivity.class));
                                } else {
                                    toast(memo);
                                }
                            }
                        });
                    }
                }
                break;
            case CANCEL_DEL:
                toast("操作成功");
                // Reset to page 1 so the reload replaces the list after a cancel or delete.
                page = 1;
                presenter.getOrderList(ORDER_LIST, type, page);
                break;
            case CONFIRM_RECEIPT:
                toast("操作成功");
                // receiptBean is set in confirmReceive before the request. Its items and id go to
                // the success screen with type 1, and status 4, which the order has now reached.
                if (receiptBean != null) {
                    startActivity(new Intent(getActivity(), PaySucActivity.class)
                            .putExtra("orderItems", (Serializable) receiptBean.getOrdersItem())
                            .putExtra("status", 4)
                            .putExtra("orderId", receiptBean.getId()).putExtra("type", 1));
                }
                break;
            // The logistics response is not used here.
            case GET_lOGISTICS:
                break;
        }
    }

    /**
     * The "balance" and "interest" methods need the trade password. If the user's flag is 1, a
     * dialog collects it and then sends the request. Otherwise ChangePayPsdActivity opens and no
     * request is sent. Every other method is sent with an empty password.
     */
    public void payOrder(OrderBean model) {
        this.currentBean = model;
        if (!TextUtils.isEmpty(choosePayType) && (choosePayType.equals("balance") || choosePayType.equals("interest"))) {
            if (userBean.getTradePassword() == 1) {
                new PayPsdDialog(getActivity(), "支付", String.valueOf(model.getPayment()), new PayPsdDialog.OnFinishListener() {
                    @Override
                    public void onInputFinishListener(String text) {
                        // choosePayType is read only when the password is entered.
                        presenter.payOrder(PAY_ORDER, model.getId(), choosePayType, text);
                    }
                }).show();
            } else {
                startActivity(new Intent(getActivity(), ChangePayPsdActivity.class));
            }
        } else {
            presenter.payOrder(PAY_ORDER, model.getId(), choosePayType, "");
        }
    }

    /**
     * A payment of 0 opens the success screen with no request. refundOrderType 4 forces balance
     * and skips the chooser, and choosePayType stays "balance" for the next chooser. Every other
     * order opens the chooser with the current method and pays once a method is picked.
     */
    @Override
    public void toPay(OrderBean model) {
        if (model.getPayment() == 0) {
            startActivity(new Intent(getActivity(), PaySucActivity.class));
        } else if (model.getRefundOrderType()==4){
            choosePayType="balance";
            payOrder(model);
        }else {
            ChoosePayWayDialog chooseDialog = new ChoosePayWayDialog(getActivity(), payWays, choosePayType, new ChoosePayWayDialog.OnChoosePayListener() {
                @Override
                public void onClick(ValuesBean bean) {
                    choosePayType = bean.getPayType();
                    payOrder(model);
                }
            });
            chooseDialog.setTvTitle("请选择支付方式");
            chooseDialog.show();
        }
    }

    @Override
    public void cancelOrder(String orderId) {
        // The button set through setCancelListener carries the confirm label and sends the
        // request. The one set through setSureListener only closes the dialog.
        final CommonDialog dialog = new CommonDialog(getActivity());
        dialog.show();
        dialog.setMsg("确认取消订单？");
        dialog.setCancelListener("确定", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // false means cancel, and delOrder passes true for delete. Both use CANCEL_DEL, so
                // onSuc reloads page 1.
                presenter.cancelOrDelOrder(CANCEL_DEL, orderId, false);
                dialog.dismiss();
            }
        });
        dialog.setSureListener("再想想", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void delOrder(String orderId) {
        final CommonDialog dialog = new CommonDialog(getActivity());
        dialog.show();
        dialog.setMsg("确认删除订单？");
        dialog.setCancelListener("确定", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.cancelOrDelOrder(CANCEL_DEL, orderId, true);
                dialog.dismiss();
            }
        });
        dialog.setSureListener("再想想", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void confirmReceive(OrderBean orderBean) {
        // Stored before the request so that the CONFIRM_RECEIPT branch of onSuc can read this
        // order.
        receiptBean = orderBean;
        presenter.confirmReceipt(CONFIRM_RECEIPT, orderBean.getId());
    }

    @Override
    public void checkLogistics(String orderId) {
        presenter.getLogistics(GET_lOGISTICS, orderId);
    }

}
