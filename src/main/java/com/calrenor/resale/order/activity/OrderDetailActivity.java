/*
 * Shows one order's details, reloaded on every resume by the id taken from the launching intent,
 * and offers the actions that fit the order's status. onResume asks the presenter for the order
 * under key DETAIL. onSuc dispatches results by the same request keys, and a DETAIL result
 * rebuilds the whole screen through initView. initView picks the state text, icon, up to four
 * action buttons and the item list mode from the status, and for unpaid orders it also fills
 * payWays and a default choosePayType. Button taps route through btnClick by label, and payment
 * goes through payOrder, which reads choosePayType, so that field must be set first.
 */
package com.calrenor.resale.order.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.calrenor.resale.R;
import com.calrenor.resale.base.GoldImpl;
import com.calrenor.resale.base.bean.ValuesBean;
import com.calrenor.resale.goods.bean.GoodSkuBean;
import com.calrenor.resale.mine.activity.ChangePayPsdActivity;
import com.calrenor.resale.order.adapter.ConfirmOrderAdapter;
import com.calrenor.resale.order.bean.OrderBean;
import com.calrenor.resale.order.view.ChoosePayWayDialog;
import com.calrenor.resale.order.view.PayPsdDialog;
import com.calrenor.resale.util.Contant;
import com.calrenor.resale.util.PayUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.obridor.baselib.common.bean.UserBean;
import com.obridor.baselib.common.utils.UserManager;
import com.obridor.baselib.common.view.CommonItem;
import com.obridor.baselib.mvp.activity.BaseActivity;
import com.obridor.baselib.mvp.view.IBaseLoadView;
import com.obridor.baselib.utils.CollectionUtil;
import com.obridor.baselib.widget.common.CommonDialog;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class OrderDetailActivity extends BaseActivity<IBaseLoadView, GoldImpl> {
    /**
     * Request keys handed to presenter calls and matched again in onSuc; they must stay distinct
     * so each result reaches the right case.
     */
    public static final int DETAIL = 0;
    public static final int PAY_WAY = 1;
    private static final int PAY_ORDER = 3;
    private static final int CANCEL = 4;
    private static final int CONFIRM_RECEIPT = 5;
    private static final int GET_lOGISTICS = 6;
    private static final int DEL = 7;
    /**
     * Read once in onCreate from the "orderId" extra. The detail reload and the cancel, delete,
     * receipt and logistics actions use this field rather than the bean's id.
     */
    String orderId;
    /**
     * Latest order from a DETAIL result. The PAY_ORDER and CONFIRM_RECEIPT cases read it, so those
     * results assume a DETAIL result has already been handled.
     */
    OrderBean orderBean;
    /**
     * Pay type code sent with payOrder. initView sets it to the first pay way for status 1, the
     * pay-way dialog replaces it, and group orders force it to "balance". "balance" and "interest"
     * need a trade password, while "alipay" makes the PAY_ORDER result an order string for
     * PayUtils.payAli.
     */
    String choosePayType;
    /**
     * Assigned only by initView when the status is 1; the PAY_WAY case clears and refills this
     * same list, so the list must exist by then.
     */
    List<ValuesBean> payWays;
    /**
     * Reloaded in onResume so that a trade password set on ChangePayPsdActivity is seen once the
     * user comes back.
     */
    UserBean userBean;
    @BindView(R.id.title)
    View title;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.btn1)
    TextView tvBtn1;
    @BindView(R.id.btn2)
    TextView tvBtn2;
    @BindView(R.id.btn3)
    TextView tvBtn3;
    @BindView(R.id.btn4)
    TextView tvBtn4;
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    @BindView(R.id.tv_payment)
    TextView tvPayment;
    @BindView(R.id.item_address)
    CommonItem itemAddress;
    /**
     * Indexes 0 to 3 follow the id order: goods total, freight, coupon, amount paid; initView
     * writes to them by index.
     */
    @BindViews({R.id.item_goods_money, R.id.item_freight, R.id.item_coupon, R.id.item_real_money})
    CommonItem[] items;
    /**
     * initView addresses these by index, so the order of ids here fixes which text lands in which
     * view.
     */
    @BindViews({R.id.tv_pay_type, R.id.tv_order_num, R.id.tv_order_time, R.id.tv_pay_time, R.id.tv_send_time, R.id.tv_finish_time, R.id.tv_receive_time,R.id.tv_remark})
    TextView[] tvs;
    @BindView(R.id.img_icon)
    ImageView imgIcon;
    /**
     * Panel for team or helper avatars, which initImgs places into rlImgs; initView shows it only
     * for refund order types 4 and 7.
     */
    @BindView(R.id.ll_team)
    View llTeam;
    @BindView(R.id.rl_imgs)
    RelativeLayout rlImgs;
    @BindView(R.id.tv1)
    TextView tvTeamTitle;

    @Override
    protected int attachLayoutRes() {
        return R.layout.act_order_detail;
    }

    @Override
    protected void createPresenter() {
        presenter = new GoldImpl(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settitle("订单详情");
        initGoBack();
        userBean = UserManager.sharedInstance(this).getCurrentLoginUser();
        title.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        // The id is stored as given and passed unchanged to every presenter call, including the
        // reload in onResume.
        orderId = getIntent().getStringExtra("orderId");
    }

    @Override
    protected void onResume() {
        super.onResume();
        userBean = UserManager.sharedInstance(this).getCurrentLoginUser();
        // Fetching here rather than in onCreate also refreshes the order after returning from
        // payment, evaluation or logistics screens; the last two arguments are fixed at false and
        // 0.
        presenter.getOrderDetail(DETAIL, orderId, false, 0);
    }

    @Override
    public void onSuc(int key, Object o) {
        super.onSuc(key, o);
        switch (key) {
            case DETAIL:
                orderBean = (OrderBean) o;
                initView(orderBean);
                break;
            case PAY_WAY:
                // Keeps the existing list object and replaces only its contents; a non-empty
                // result also resets the default choice to its first entry.
                payWays.clear();
                List<ValuesBean> valuesBeanList = (List<ValuesBean>) o;
                if (!CollectionUtil.isEmpty(valuesBeanList)) {
                    payWays.addAll(valuesBeanList);
                    choosePayType = payWays.get(0).getPayType();
                }
                break;
            case PAY_ORDER:
                // What o holds depends on choosePayType when the result is handled: for "balance"
                // or "interest" it is not read, for "alipay" it is the order string handed to
                // PayUtils.payAli.
                if (TextUtils.isEmpty(choosePayType)) {
                    return;
                }
                if (choosePayType.equals("balance") || choosePayType.equals("interest")) {
                    //余额支付(可能进入拼团成功)
                    if(orderBean.getRefundOrderType()==4){
                        // Refund order type 4 marks a group order. Its balance payment opens
                        // GroupSucActivity with the first item's product id, or 0 when the order
                        // has no items, and closes this screen.
                        int id = 0;
                        if(!CollectionUtil.isEmpty(orderBean.getOrdersItem())){
                            id = orderBean.getOrdersItem().get(0).getProductId();
                        }
                        startActivity(new Intent(this, GroupSucActivity.class).putExtra("productId",id).putExtra("orderId",orderBean.getId()));
                        finish();
                        return;
                    }
                    startActivity(new Intent(this, PaySucActivity.class));
                    finish();
                } else if (choosePayType.equals("alipay")) {
                    String result = (String) o;
                    if (!TextUtils.isEmpty(result))
                        PayUtils.payAli(this, result, new PayUtils.OnPayResultListener() {
                            @Override
                            public void onAlipay(Map<String, String> result1) {
                                // Only resultStatus decides the outcome; on any other status the
                                // SDK's memo text becomes the toast and this screen stays open.
                                String resultInfo = result1.get("result");
                                String resultStatus = result1.get("resultStatus");
                                // 判断resultStatus 为9000则代表支付成功
                                String memo = result1.get("memo");
                                if (TextUtils.equals(resultStatus, "9000")) {
                                    startActivity(new Intent(OrderDetailActivity.this, PaySucActivity.class));
                                    finish();
                                } else {
                                    toast(memo);
                                }
                            }
                        });
                }
                break;
            case CANCEL:
                toast("订单取消成功");
                // Reloads the order instead of closing, so the screen redraws with the buttons for
                // the server's new status.
                presenter.getOrderDetail(DETAIL, orderId, false, 0);
                break;
            case CONFIRM_RECEIPT:
                // type 1 marks this launch of the success screen as a receipt confirmation, with
                // the items, id and the order's new status 4 passed along.
                startActivity(new Intent(OrderDetailActivity.this, PaySucActivity.class)
                        .putExtra("orderItems", (Serializable) orderBean.getOrdersItem())
                        .putExtra("status", 4)
                        .putExtra("orderId", orderBean.getId()).putExtra("type", 1));
                break;
            // Logistics results need no handling here; the logistics buttons open ExpressActivity
            // directly.
            case GET_lOGISTICS:

                break;
            case DEL:
                toast("订单删除成功");
                // A deleted order has nothing left to show, so the screen closes.
                finish();
                break;
        }

    }

    /**
     * A zero payment returns without any request. Any other pay type, an empty one included, is
     * sent at once with an empty password. "balance" and "interest" first require getTradePassword
     * to equal 1, sending the user to ChangePayPsdActivity otherwise, and then collect the
     * password in PayPsdDialog.
     */
    public void payOrder(OrderBean orderBean) {
        if (orderBean.getPayment() == 0)
            return;
        if (TextUtils.isEmpty(choosePayType) || (!choosePayType.equals("balance") && !choosePayType.equals("interest"))) {
            presenter.payOrder(PAY_ORDER, orderBean.getId(), choosePayType, "");
            return;
        }
        //只有余额支付时才是必须设置支付密码的
        if (userBean.getTradePassword() != 1) {
            startActivity(new Intent(this, ChangePayPsdActivity.class));
            return;
        }
        // The dialog shows the payment as plain text. The entered password goes into the same
        // PAY_ORDER request, so its result is handled by the PAY_ORDER case like the direct path.
        PayPsdDialog dialog = new PayPsdDialog(this, "支付", String.valueOf(orderBean.getPayment()), new PayPsdDialog.OnFinishListener() {
            @Override
            public void onInputFinishListener(String s) {
                presenter.payOrder(PAY_ORDER, orderBean.getId(), choosePayType, s);
            }
        });
        dialog.show();
    }

    /**
     * Rebuilds the whole detail from one order. The four buttons are hidden first so that only
     * those set for the current status reappear, which matters because every resume runs this
     * again.
     */
    private void initView(OrderBean orderBean) {
        tvBtn1.setVisibility(View.GONE);
        tvBtn2.setVisibility(View.GONE);
        tvBtn3.setVisibility(View.GONE);
        tvBtn4.setVisibility(View.GONE);
        if (orderBean == null) return;
        int type = ConfirmOrderAdapter.ORDER;
        // Amount text joins money and points. With payment 12.5 and 300 points it is the
        // double_money_2 text for 12.5, then "+", then the point_doule_2 text for 300. A zero part
        // is left out, and if both are zero the text is empty.
        StringBuffer buffer = new StringBuffer();
        if (orderBean.getPayment() != 0)
            buffer.append(getString(R.string.double_money_2, orderBean.getPayment()));
        if (orderBean.getPoint_amount() != 0) {
            if (orderBean.getPayment() != 0)
                buffer.append("+");
            buffer.append(getString(R.string.point_doule_2, orderBean.getPoint_amount()));
        }
        tvPayment.setText("订单金额：" + buffer.toString());

        // An empty discount denomination shows a fixed zero discount; otherwise the value is
        // formatted with str_money and prefixed by a minus sign.
        if (TextUtils.isEmpty(orderBean.getDiscountDenomination()))
            items[2].rightText.setText("-¥0.00");
        else
            items[2].rightText.setText("-" + getString(R.string.str_money, orderBean.getDiscountDenomination()));
        itemAddress.titleTv.setText(orderBean.getReceiverName() + "  " + orderBean.getReceiverPhone());
        itemAddress.hint.setText(orderBean.getAddrProvince() + orderBean.getAddrCity() + orderBean.getAddrArea() + orderBean.getAddrDetail());
        StringBuffer buffer1 = new StringBuffer();
        // The goods total uses the same money-plus-points layout as buffer but starts from the
        // original total, while items[3] reuses buffer for the amount paid.
        if (orderBean.getOriginTotal() != 0) {
            buffer1.append(getString(R.string.double_money_2, orderBean.getOriginTotal()));
        }
        if(orderBean.getPoint_amount()!=0){
            if(orderBean.getOriginTotal()!=0)
                buffer1.append("+");
            buffer1.append(getString(R.string.point_doule_2, orderBean.getPoint_amount()));
        }
        items[0].rightText.setText(buffer1);
        items[1].rightText.setText(getString(R.string.str_money, orderBean.getShippingPrice()));
        items[3].rightText.setText(buffer);

        // Pay type codes 1, 4 and 100 get a label and 0 hides the row; any other code leaves the
        // row as it was.
        if (orderBean.getPayType() == 1) {
            tvs[0].setText("支付方式：嗨拼券支付");
            tvs[0].setVisibility(View.VISIBLE);
        } else if (orderBean.getPayType() == 4) {
            tvs[0].setText("支付方式：支付宝支付");
            tvs[0].setVisibility(View.VISIBLE);
        } else if (orderBean.getPayType() == 100) {
            tvs[0].setText("支付方式：奖励金支付");
            tvs[0].setVisibility(View.VISIBLE);
        } else if (orderBean.getPayType() == 0) {
            tvs[0].setVisibility(View.GONE);
        }
        tvs[1].setText("订单编号：" + orderBean.getId());
        tvs[2].setText("下单时间：" + orderBean.getCreateDate());
        // Each date row is shown only when its date string is non-empty, so a stage the order has
        // not reached stays hidden.
        if (!TextUtils.isEmpty(orderBean.getPayDate())) {
            tvs[3].setVisibility(View.VISIBLE);
            tvs[3].setText("支付时间：" + orderBean.getPayDate());
        } else {
            tvs[3].setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(orderBean.getShippingDate())) {
            tvs[4].setVisibility(View.GONE);
        } else {
            tvs[4].setVisibility(View.VISIBLE);
            tvs[4].setText("发货时间：" + orderBean.getShippingDate());
        }

        if (TextUtils.isEmpty(orderBean.getReceiveDate())) {
            tvs[5].setVisibility(View.GONE);
        } else {
            tvs[5].setVisibility(View.VISIBLE);
            tvs[5].setText("收货时间：" + orderBean.getReceiveDate());
        }

        if (TextUtils.isEmpty(orderBean.getFinishDate())) {
            tvs[6].setVisibility(View.GONE);
        } else {
            tvs[6].setVisibility(View.VISIBLE);
            tvs[6].setText("完成时间：" + orderBean.getFinishDate());
        }

        // The remark row is written only when a message exists; otherwise it keeps its layout
        // text.
        if(!TextUtils.isEmpty(orderBean.getLeavimgMessage())){
            tvs[7].setText("买家留言："+orderBean.getLeavimgMessage());
        }

        // Group orders show the team panel unless still unpaid (status 1). Status 9 gives the
        // in-progress title, 5 the cancelled one and anything else the completed one. The avatars
        // fill group_number slots from team_list.
        if(orderBean.getRefundOrderType()==4){
            if(orderBean.getStatus()!=1){
                llTeam.setVisibility(View.VISIBLE);
                if(orderBean.getStatus()==9){
                    tvTeamTitle.setText("拼单中");
                }else if(orderBean.getStatus()==5){
                    tvTeamTitle.setText("拼单取消");
                }else{
                    tvTeamTitle.setText("拼单完成");
                }
                initImgs(orderBean.getTeam_list(), orderBean.getGroup_number());
                llTeam.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(OrderDetailActivity.this,GroupSucActivity.class).putExtra("orderId",orderBean.getId()));
                    }
                });
            }else{
                llTeam.setVisibility(View.GONE);
            }

        }else if(orderBean.getRefundOrderType()==7){
            initImgs(orderBean.getTeam_list(), orderBean.getGroup_number());
            llTeam.setVisibility(View.VISIBLE);
            tvTeamTitle.setText("我的砍价帮");
            initImgs(orderBean.getHelp_bargain(), orderBean.getHelp_bargain().size());
            llTeam.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(OrderDetailActivity.this,BargainMemberListActivity.class).putExtra("barId",orderBean.getBar_id()));
                }
            });
        }else{
            llTeam.setVisibility(View.GONE);
        }

        // Status decides the text, icon, visible buttons and item list mode. Statuses 6 and 7 keep
        // every button hidden and leave the state text and icon as they were.
        switch (orderBean.getStatus()) {
            case 1:
                tvState.setText("等待付款");
                imgIcon.setBackgroundResource(R.mipmap.daifukuan);
                setText(tvBtn1, "确认付款", true, orderBean.getId(), orderBean);
                setText(tvBtn2, "取消订单", orderBean.getId());
                if(orderBean.getRefundOrderType()==4){
                    // Group orders get the PAY_BALANCE pay ways, others the PAY_ALL ones; the
                    // first entry becomes the default choice.
                    payWays = Contant.getSorts(Contant.PAY_BALANCE);
                }else{
                    payWays = Contant.getSorts(Contant.PAY_ALL);
                }

                // getSorts must return a non-empty list here, since its first entry becomes the
                // default pay type.
                choosePayType = payWays.get(0).getPayType();
                break;
            case 2:
                imgIcon.setBackgroundResource(R.mipmap.daifahuo);
                if(orderBean.getRefundOrderType()==4){
                    tvState.setText("嗨拼成功待发货");
                    // type is passed to ConfirmOrderAdapter and is always ORDER or CAN_AFTER.
                    type = ConfirmOrderAdapter.ORDER;
                }else{
                    tvState.setText("待发货");
                    type = ConfirmOrderAdapter.CAN_AFTER;
                }
                break;
            case 3:
                imgIcon.setBackgroundResource(R.mipmap.daishouhuo);
                tvState.setText("待收货");
                setText(tvBtn1, "确认收货", orderBean.getId());
                setText(tvBtn2, "查看物流", orderBean.getId());
                break;
            case 4:
                imgIcon.setBackgroundResource(R.mipmap.daipingjia);
                tvState.setText("交易完成");
                setText(tvBtn1, "去评价", true, orderBean.getId(), orderBean);
                // is_aftermarket 1 selects the plain ORDER item mode; any other value selects
                // CAN_AFTER.
                if (orderBean.getIs_aftermarket() == 1) {
                    type = ConfirmOrderAdapter.ORDER;
                } else {
                    type = ConfirmOrderAdapter.CAN_AFTER;
                }
                setText(tvBtn3, "查看物流", orderBean.getId());
                setText(tvBtn4, "删除订单", orderBean.getId());
                break;
            case 8:
                imgIcon.setBackgroundResource(R.mipmap.yiwancheng);
                tvState.setText("交易完成");
                setText(tvBtn1, "追加评价", true, orderBean.getId(), orderBean);
                if (orderBean.getIs_aftermarket() == 1) {
                    type = ConfirmOrderAdapter.ORDER;
                } else {
                    type = ConfirmOrderAdapter.CAN_AFTER;
                }
                setText(tvBtn3, "查看物流", orderBean.getId());
                setText(tvBtn4, "删除订单", orderBean.getId());
                break;
            case 5:
                imgIcon.setBackgroundResource(R.mipmap.yiquxiao);
                tvState.setText("交易取消");
                setText(tvBtn1, "删除订单", orderBean.getId());
                break;
            case 6:
            case 7:
                break;
            case 9:
                imgIcon.setBackgroundResource(R.mipmap.daipintuan);
                tvState.setText("等待拼单");
                setText(tvBtn1, "邀请嗨拼", orderBean.getId(), orderBean);
                break;
            // Any status not listed gets the completed look, with only a delete button, placed in
            // the second slot.
            default:
                imgIcon.setBackgroundResource(R.mipmap.yiwancheng);
                tvState.setText("交易完成");
                setText(tvBtn2, "删除订单", orderBean.getId(), orderBean);
                break;
        }

        // A new adapter is built on every refresh. Refresh requests from item rows are ignored,
        // and after-sale taps only show a contact-support toast.
        ConfirmOrderAdapter adapter = new ConfirmOrderAdapter(this, orderBean.getOrdersItem(), type, new ConfirmOrderAdapter.OnChangeListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onAfter(GoodSkuBean bean) {
                toast("请联系客服");
            }
        });
        rvGoods.setLayoutManager(new LinearLayoutManager(this));
        rvGoods.setAdapter(adapter);
    }

    /**
     * Shorthand for an unselected button with no order bean; only labels whose btnClick case does
     * not read the bean may use it.
     */
    public void setText(TextView btn, String str, String orderId) {
        setText(btn, str, false, orderId, null);
    }

    public void setText(TextView btn, String str, String orderId, OrderBean orderBean) {
        setText(btn, str, false, orderId, orderBean);
    }

    /**
     * Shows the button, sets its selected state (true for the pay and evaluate buttons) and binds
     * its action. The label is also the key btnClick switches on, so changing a label means
     * changing the matching case.
     */
    public void setText(TextView btn, String str, boolean isSelect, String orderId, OrderBean orderBean) {
        btn.setText(str);
        btn.setVisibility(View.VISIBLE);
        btn.setSelected(isSelect);
        btnClick(orderId, btn, str, orderBean);
    }

    /**
     * Replaces the view's click listener each time it is called. Actions are chosen by label, not
     * by slot, so the same action works from any button. Cancel, delete, receipt and logistics
     * read the activity's orderId field, not the orderId parameter.
     */
    public void btnClick(String orderId, TextView view, String strBtn, OrderBean orderBean) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (strBtn) {
                    case "确认付款":
                        // A zero-payment order skips the payment flow and opens the success screen
                        // without closing this one.
                        if(orderBean.getPayment() == 0){
                            startActivity(new Intent(OrderDetailActivity.this, PaySucActivity.class));
                            return;
                        }
                        //进行余额支付
                        if (orderBean.getRefundOrderType() == 4) {
                            // Group orders pay by balance without a choice dialog.
                            choosePayType = "balance";
                            payOrder(orderBean);
                        } else {
                            // The dialog preselects the current choosePayType. The new choice is
                            // stored before payOrder runs, so the PAY_ORDER result is read for
                            // that same type.
                            ChoosePayWayDialog payWayDialog = new ChoosePayWayDialog(OrderDetailActivity.this,
                                    payWays, choosePayType, new ChoosePayWayDialog.OnChoosePayListener() {
                                @Override
                                public void onClick(ValuesBean bean) {
                                    choosePayType = bean.getPayType();
                                    payOrder(orderBean);
                                }
                            });
                            payWayDialog.setTvTitle("请选择支付方式");
                            payWayDialog.show();
                        }
                        break;
                    case "取消订单":
                        CommonDialog cancelDialog = new CommonDialog(OrderDetailActivity.this);
                        cancelDialog.show();
                        cancelDialog.setMsg("确认取消订单？");
                        // "确定" is attached through setCancelListener and sends the cancel request;
                        // "再想想" goes through setSureListener and only dismisses.
                        cancelDialog.setCancelListener("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The last argument false marks a cancel; delete passes true with
                                // key DEL.
                                presenter.cancelOrDelOrder(CANCEL, OrderDetailActivity.this.orderId, false);
                                cancelDialog.dismiss();
                            }
                        });
                        cancelDialog.setSureListener("再想想", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                cancelDialog.dismiss();
                            }
                        });
                        break;
                    case "确认收货":
                        // The result is handled in onSuc, which opens PaySucActivity in receipt
                        // mode.
                        presenter.confirmReceipt(CONFIRM_RECEIPT, OrderDetailActivity.this.orderId);
                        break;
                    case "查看物流":
                        startActivity(new Intent(OrderDetailActivity.this, ExpressActivity.class).putExtra("orderId",OrderDetailActivity.this.orderId));
                        break;
                    case "邀请嗨拼":
                        // The share link takes the first item's product id, so this button needs
                        // an order with at least one item.
                        String url = "https://h5.shop.example/h5/#/pages/product/index?id="+orderBean.getOrdersItem().get(0).getProductId();
                        UMWeb web = new UMWeb(url);
                        web.setTitle(getString(R.string.app_name));//标题
                        web.setThumb(new UMImage(OrderDetailActivity.this, R.mipmap.ic_launcher));  //缩略图
                        web.setDescription("my description");//描述
                        // Shares to WeChat through the Umeng share library; the callback only
                        // toasts the outcome.
                        new ShareAction(OrderDetailActivity.this)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(web)
                        .setCallback(new UMShareListener() {
                            @Override
                            public void onStart(SHARE_MEDIA share_media) {

                            }

                            @Override
                            public void onResult(SHARE_MEDIA share_media) {
                                toast("分享成功");
                            }

                            @Override
                            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                toast("分享失败");
                            }

                            @Override
                            public void onCancel(SHARE_MEDIA share_media) {
                                toast("分享取消");
                            }
                        }).share();
                        break;
                    case "删除订单":
                        CommonDialog deleteDialog = new CommonDialog(OrderDetailActivity.this);
                        deleteDialog.show();
                        deleteDialog.setMsg("确认删除订单？");
                        deleteDialog.setCancelListener("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                presenter.cancelOrDelOrder(DEL, OrderDetailActivity.this.orderId, true);
                                deleteDialog.dismiss();
                            }
                        });
                        deleteDialog.setSureListener("再想想", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                deleteDialog.dismiss();
                            }
                        });
                        break;
                    case "去评价":
                    case "追加评价":
                        // Both evaluate labels open SendEvaluateActivity with the item list, cast
                        // to Serializable, and the current status, which is 4 or 8 for these
                        // buttons.
                        startActivity(new Intent(OrderDetailActivity.this, SendEvaluateActivity.class).putExtra("orderItems", (Serializable) orderBean.getOrdersItem())
                                .putExtra("status", orderBean.getStatus())
                                .putExtra("orderId", orderBean.getId()));
                        break;
                }
            }
        });
    }

    /**
     * Lays out count avatar slots. Members up to the list size show their head image, and the
     * remaining slots show a placeholder. An empty list returns before clearing, so earlier
     * avatars stay. With count 3 and two members, two avatars sit at offsets 0 and one dp_20, and
     * a placeholder at two dp_20. A list longer than count shows only its first count members.
     */
    private void initImgs(List<UserBean> list, int count) {
        if (CollectionUtil.isEmpty(list))
            return;
        rlImgs.removeAllViews();
        for (int i = 0; i < count; i++) {
            View v = LayoutInflater.from(this).inflate(R.layout.item_img_pin, null);
            ImageView img = v.findViewById(R.id.img);
            if (i < list.size()) {
                // Every image is circle-cropped; a failed head image load falls back to the
                // default avatar resource.
                Glide.with(this).load(list.get(i).getHeadImg()).transform(new CircleCrop()).error(R.mipmap.shangpin_img_touxiang).into(img);
            } else {
                Glide.with(this).load(R.mipmap.pintuan_img_canyu).transform(new CircleCrop()).into(img);
            }
            // The left margin grows with the index, so the slots overlap in one row inside rlImgs;
            // this relies on the item's image having margin layout params.
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) img.getLayoutParams();
            lp.leftMargin = getResources().getDimensionPixelOffset(R.dimen.dp_20) * i;
            img.setLayoutParams(lp);
            rlImgs.addView(v);
        }
    }
}
