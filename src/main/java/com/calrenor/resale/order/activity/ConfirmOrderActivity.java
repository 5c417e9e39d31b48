/*
 * Builds the checkout screen for a list of SKUs passed in the intent, adds up their cash and
 * points prices, and places and pays the order through the GoldImpl presenter. Each presenter
 * request carries one of the int tags below, and onSuc switches on that tag to route the reply.
 * The default address triggers a freight request, freight and coupon choices feed refreshPrice,
 * and a confirmed order goes to toPay, whose PAY_ORDER reply opens a success screen or the Alipay
 * flow. addressId, payType, boundId and coupon are the state that the submit button reads.
 */
package com.calrenor.resale.order.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calrenor.resale.R;
import com.calrenor.resale.base.GoldImpl;
import com.calrenor.resale.base.bean.ValuesBean;
import com.calrenor.resale.goods.bean.GoodSkuBean;
import com.calrenor.resale.goods.dialog.CouponDialog;
import com.calrenor.resale.mine.activity.AddressActivity;
import com.calrenor.resale.mine.activity.ChangePayPsdActivity;
import com.calrenor.resale.mine.bean.AddressBean;
import com.calrenor.resale.mine.bean.CouponBean;
import com.calrenor.resale.order.adapter.ConfirmOrderAdapter;
import com.calrenor.resale.order.bean.OrderBean;
import com.calrenor.resale.order.view.ChoosePayWayDialog;
import com.calrenor.resale.order.view.PayPsdDialog;
import com.calrenor.resale.util.Contant;
import com.calrenor.resale.util.PayUtils;
import com.google.gson.Gson;
import com.obridor.baselib.common.bean.PageBean;
import com.obridor.baselib.common.bean.UserBean;
import com.obridor.baselib.common.utils.UserManager;
import com.obridor.baselib.common.view.CommonItem;
import com.obridor.baselib.mvp.activity.BaseActivity;
import com.obridor.baselib.mvp.view.IBaseLoadView;
import com.obridor.baselib.utils.CollectionUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ConfirmOrderActivity extends BaseActivity<IBaseLoadView, GoldImpl> {

    /**
     * Request tags passed to every presenter call and handed back to onSuc as its type, so each
     * value must stay distinct. PAY_WAY is 0.
     */
    private static final int GET_ADDRESS = 1;
    private static final int GET_FREIGHT = 2;
    private static final int CONFIRM_ORDER = 3;
    private static final int PAY_ORDER = 4;
    private static final int COUPON = 5;
    private static final int PAY_WAY = 0;

    @BindView(R.id.item_address)
    CommonItem itemAddress;
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    @BindView(R.id.item_coupon)
    CommonItem itemCoupon;
    @BindView(R.id.item_goods_money)
    CommonItem itemGoodsMoney;
    @BindView(R.id.item_freight)
    CommonItem itemFreight;
    @BindView(R.id.item_all)
    CommonItem itemAllMoney;
    @BindView(R.id.ed_remark)
    EditText edRemark;
    @BindView(R.id.tv_need_pay)
    TextView tvNeedPay;
    @BindView(R.id.item_pay_way)
    CommonItem itemPayWay;

    OrderBean orderBean;
    CouponBean coupon;
    /**
     * Id of the chosen coupon, sent to confirmOrder. It is 0 when no coupon is chosen.
     */
    int boundId;
    /**
     * Read from the intent with a default of 0 and passed unchanged to confirmOrder.
     */
    int barId;
    /**
     * Set to 3 only in the voucher branch of onCreate. The PAY_ORDER reply uses it to choose the
     * group success screen.
     */
    int productType;
    /**
     * Key of the chosen pay method. onclick, toPay and onSuc compare it with "balance", "interest"
     * and "alipay".
     */
    String payType;
    List<CouponBean> coupons;
    List<ValuesBean> payWays;
    ConfirmOrderAdapter adapter;
    List<GoodSkuBean> skuBeans;
    /**
     * Stays 0 until the GET_FREIGHT reply arrives, so any total shown before then leaves freight
     * out.
     */
    double freightMoney = 0.00;
    double allGoodsMoney = 0.00;
    double allMoney = 0.00;
    /**
     * 0 means no address has been chosen yet, and submit refuses to go on in that case.
     */
    int addressId;
    UserBean userBean;
    double allGoodsPoint = 0.00;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settitle("确认订单");
        initGoBack();
        userBean = UserManager.sharedInstance(this).getCurrentLoginUser();
        payWays = new ArrayList<>();
        coupons = new ArrayList<>();
        skuBeans = (List<GoodSkuBean>) getIntent().getSerializableExtra("skuBeans");
        barId = getIntent().getIntExtra("barId", 0);
        // Only the first SKU's product type is checked. A type 3 order gets a single voucher pay
        // method keyed "balance". Every other order takes its list from Contant.getSorts with the
        // first entry preselected, and loads coupons unless the type is 4.
        if (CollectionUtil.isEmpty(skuBeans) || skuBeans.get(0).getProductType() != 3) {
            //不是抵用券支付，需要获取支付方式
            payWays = Contant.getSorts(Contant.PAY_ALL);
            payType = payWays.get(0).getPayType();
            itemPayWay.rightText.setText(payWays.get(0).getName());
            if (skuBeans.get(0).getProductType() != 4)
                presenter.getOrderBounds(COUPON, getSkuAndNum(true));
        } else {
            payWays.add(new ValuesBean("嗨拼券支付", "balance"));
            payType = "balance";
            productType = 3;
            itemPayWay.rightText.setText("嗨拼券支付");
        }

        // Any edit in the list recomputes the totals and reloads coupons (type 4 orders have
        // none), because the coupon request is built from the current SKU list.
        adapter = new ConfirmOrderAdapter(this, skuBeans, ConfirmOrderAdapter.CONFIRM, new ConfirmOrderAdapter.OnChangeListener() {
            @Override
            public void onRefresh() {//任意一个刷新界面
                refreshPrice();
                if (skuBeans.get(0).getProductType() != 4)
                    presenter.getOrderBounds(COUPON, getSkuAndNum(true));
            }

            @Override
            public void onAfter(GoodSkuBean r) {

            }
        });
        rvGoods.setLayoutManager(new LinearLayoutManager(this));
        rvGoods.setAdapter(adapter);

        // The reply picks the default address; its initAddress call requests freight, and the
        // freight reply recomputes the totals.
        presenter.addressOperation(GET_ADDRESS, Contant.QUARY_ADDRESS, null);
        // Shows the goods totals at once, with freight still at 0.
        refreshPrice();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read, so a pay password set in ChangePayPsdActivity counts when the user comes back.
        userBean = UserManager.sharedInstance(this).getCurrentLoginUser();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.act_confirm_order;
    }

    //获取订单规格数量
    private String getSkuAndNum(boolean payType) {
        if (CollectionUtil.isEmpty(skuBeans))
            return null;
        StringBuffer sb = new StringBuffer();
        sb.append("[");
        for (GoodSkuBean r : skuBeans) {
            sb.append("[" + r.getId() + "," + r.getQuantity());
            if (payType)
                sb.append("," + r.getPayWay());
            sb.append("],");

        }
        // Drops the comma after the last entry. The list is non-empty at this point, so at least
        // one comma exists.
        sb.deleteCharAt(sb.length() - 1);
        sb.append("]");
        return sb.toString();
    }

    //刷新订单价格
    private void refreshPrice() {
        allGoodsMoney = 0.00;
        allGoodsPoint = 0.00;
        for (GoodSkuBean r : skuBeans) {
            if (r.getPayWay().equals("1")) { //现金
                allGoodsMoney += Double.valueOf(r.getSalePrice()) * r.getQuantity();
            } else if (r.getPayWay().equals("2")) { //现金加积分
                allGoodsMoney += Double.valueOf(r.getCash_price()) * r.getQuantity();
                allGoodsPoint += r.getPoint_price() * r.getQuantity();
            } else { //只有积分
                allGoodsPoint += r.getPoint() * r.getQuantity();
            }

        }
        allMoney = allGoodsMoney + freightMoney;
        if (coupon != null) allMoney -= Double.valueOf(coupon.getBonus_amount());

        SpannableStringBuilder goodsMoneyText = new SpannableStringBuilder();
        SpannableStringBuilder allMoneyText = new SpannableStringBuilder();
        if (allGoodsMoney != 0) {
            goodsMoneyText.append(getString(R.string.double_money_2, allGoodsMoney));
            if (allGoodsPoint != 0) {
                goodsMoneyText.append("+");
            }
        }
        // A zero cash part is left out, so a points-only order shows only points. A total pushed
        // below 0 by a large coupon is shown as 0.
        if (allMoney != 0) {
            if (allMoney < 0) {
                allMoney = 0;
            }
            allMoneyText.append(getString(R.string.double_money_2, allMoney));
            if (allGoodsPoint != 0) {
                allMoneyText.append("+");
            }
        }
        if (allGoodsPoint != 0) {
            goodsMoneyText.append(getString(R.string.point_doule_2, allGoodsPoint));
            allMoneyText.append(getString(R.string.point_doule_2, allGoodsPoint));
        }

        itemGoodsMoney.rightText.setText(goodsMoneyText.toString());
        itemAllMoney.rightText.setText(allMoneyText.toString());
        SpannableStringBuilder needPayText = new SpannableStringBuilder("需支付：" + allMoneyText.toString());
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary));
        // Offset 4 skips the four-character label, so the colour and the larger size cover only
        // the amount.
        needPayText.setSpan(foregroundColorSpan, 4, needPayText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        needPayText.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.sp_18)), 4, needPayText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tvNeedPay.setText(needPayText);
    }

    @OnClick({R.id.item_address, R.id.item_coupon, R.id.item_pay_way, R.id.tv_commit})
    public void onclick(View view) {
        // Repeated fast taps are ignored.
        if (isClickFast(view)) return;
        switch (view.getId()) {
            case R.id.item_address:
                // The chosen address comes back through onActivityResult.
                startActivityForResult(new Intent(this, AddressActivity.class).putExtra("type", 1), GET_ADDRESS);
                break;
            case R.id.item_coupon:
                // A null choice from the dialog clears the coupon and shows the available count
                // again. Both paths recompute the totals.
                new CouponDialog(this, coupons, new CouponDialog.OnSureListener() {
                    @Override
                    public void onClick(CouponBean bean) {
                        if (bean != null) {
                            boundId = bean.getId();
                            coupon = bean;
                            itemCoupon.rightText.setText("-" + getString(R.string.str_money, bean.getBonus_amount()));
                            refreshPrice();
                        } else {
                            boundId = 0;
                            coupon = null;
                            itemCoupon.rightText.setText(coupons.size() + "张可用");
                            refreshPrice();
                        }

                    }
                }, 2).show();
                break;
            case R.id.item_pay_way:
                // Choosing a method only updates payType; nothing is requested until submit.
                ChoosePayWayDialog choosePayWayDialog = new ChoosePayWayDialog(this, payWays, payType, new ChoosePayWayDialog.OnChoosePayListener() {
                    @Override
                    public void onClick(ValuesBean v) {
                        itemPayWay.rightText.setText(v.getName());
                        payType = v.getPayType();
                    }
                });
                choosePayWayDialog.setTvTitle("请选择支付方式");
                choosePayWayDialog.show();
                break;
            case R.id.tv_commit:
                if (addressId == 0) {
                    toast("请选择地址");
                    return;
                }
                if (TextUtils.isEmpty(payType)) {
                    toast("请先选择支付方式");
                    return;
                }
                // Balance and interest payments need a pay password flag of 1. Without it the user
                // is sent to set one, and onResume re-reads the user so that the next tap sees the
                // new password.
                if (payType.equals("balance") || payType.equals("interest")) {
                    if (userBean.getTradePassword() != 1) {
                        toast("请先设置支付密码");
                        startActivity(new Intent(this, ChangePayPsdActivity.class));
                        return;
                    }
                }
                // The SKU list sent here includes each pay way. boundId is 0 when no coupon is
                // chosen.
                presenter.confirmOrder(CONFIRM_ORDER, getSkuAndNum(true), addressId, boundId, barId, edRemark.getText().toString());
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked; a result without data is ignored.
        if (requestCode == GET_ADDRESS && data != null) {
            initAddress((AddressBean) data.getSerializableExtra("address"));
        }
    }

    @Override
    public void onSuc(int type, Object obj) {
        super.onSuc(type, obj);
        switch (type) {
            // Replaces the pay methods and preselects the first one. An empty reply empties the
            // list but leaves payType as it was.
            case PAY_WAY:
                payWays.clear();
                List<ValuesBean> data = (List<ValuesBean>) obj;
                if (!CollectionUtil.isEmpty(data)) {
                    payWays.addAll(data);
                    payType = data.get(0).getPayType();
                    itemPayWay.rightText.setText(data.get(0).getName());
                }
                break;
            case COUPON:
                // The coupon item is enabled only when coupons arrive. An empty reply changes only
                // its text.
                List<CouponBean> data2 = (List<CouponBean>) obj;
                coupons.clear();
                if (CollectionUtil.isEmpty(data2)) {
                    itemCoupon.rightText.setText("暂无可用优惠券");
                } else {
                    coupons.addAll(data2);
                    itemCoupon.rightText.setText(data2.size() + "张可用");
                    itemCoupon.setEnabled(true);
                }
                break;
            case GET_ADDRESS:
                PageBean pageBean = (PageBean) obj;
                AddressBean dfAddress = null;
                // If several addresses are marked as default, the last one wins. With none,
                // initAddress gets null and returns, which leaves addressId at 0, so submit asks
                // for an address.
                if (!CollectionUtil.isEmpty(pageBean.getList())) {
                    for (AddressBean r : (List<AddressBean>) pageBean.getList()) {
                        if (r.getIs_default() == 1)
                            dfAddress = r;
                    }
                }
                initAddress(dfAddress);
                break;
            case GET_FREIGHT:
                freightMoney = (double) obj;
                itemFreight.rightText.setText(getString(R.string.double_money_2, freightMoney));
                refreshPrice();
                break;
            case CONFIRM_ORDER:
                orderBean = (OrderBean) obj;
                toPay(orderBean);
                break;
            case PAY_ORDER:
                if (TextUtils.isEmpty(payType))
                    return;
                // For balance and interest, a type 3 product treats obj as order JSON and opens
                // the group success screen with the first SKU's product id and the order id. Other
                // products go to the plain success screen.
                if (payType.equals("balance") || payType.equals("interest")) {
                    if (productType == 3) {
                        String json = (String) obj;
                        OrderBean order = new Gson().fromJson(json, OrderBean.class);
                        int productId = 0;
                        if (!CollectionUtil.isEmpty(skuBeans))
                            productId = skuBeans.get(0).getProductId();
                        startActivity(new Intent(ConfirmOrderActivity.this, GroupSucActivity.class).putExtra("productId", productId).putExtra("orderId", order.getId()));
                        finish();
                        return;
                    }
                    startActivity(new Intent(this, PaySucActivity.class));
                    finish();
                } else if (payType.equals("alipay")) {
                    // For Alipay, obj is the order string handed to PayUtils.payAli. Only
                    // resultStatus "9000" counts as success; any other status shows memo. Other
                    // pay types have no branch here.
                    final String orderInfo = (String) obj;
                    if (!TextUtils.isEmpty(orderInfo)) {
                        PayUtils.payAli(ConfirmOrderActivity.this, orderInfo, new PayUtils.OnPayResultListener() {

                            @Override
                            public void onAlipay(Map<String, String> res) {
                                String result = res.get("result");
                                String resultStatus = res.get("resultStatus");
                                String memo = res.get("memo");
                                if (TextUtils.equals(resultStatus, "9000")) {
                                    startActivity(new Intent(ConfirmOrderActivity.this, PaySucActivity.class));
                                    finish();
                                } else {
                                    // 判断resultStatus 为非"9000"则代表可能支付失败
                                    toast(memo);
                                }
                            }

                        });
                    }
                }
                break;
        }
    }

    /**
     * Ignores null. It stores the id, then requests freight with the SKU ids and quantities only
     * (no pay way), and fills the address item with the receiver and the full address.
     */
    private void initAddress(AddressBean bean) {
        if (bean == null) return;
        addressId = bean.getId();
        presenter.getFreight(GET_FREIGHT, getSkuAndNum(false), addressId);
        itemAddress.leftImg1.setImageDrawable(getResources().getDrawable(R.mipmap.dingdan_icon_dizhi2));
        itemAddress.titleTv.setVisibility(View.VISIBLE);
        itemAddress.titleTv.setText(bean.getReceiverName() + "   " + bean.getReceiverPhone());
        itemAddress.hint.setText(bean.getAddrProvince() + bean.getAddrCity() + bean.getAddrArea() + bean.getAddrDetail());
    }

    /**
     * Sends the confirmed order to payment. A payment of 0 skips paying and opens the success
     * screen. Balance or interest asks for the pay password in PayPsdDialog and pays with it, or
     * opens password setup when no password is set. Other methods pay at once with an empty
     * password. Returns false for a null order or a zero payment, and true otherwise.
     */
    private boolean toPay(OrderBean bean) {
        if (bean == null)
            return false;
        if (bean.getPayment() == 0) {
            startActivity(new Intent(this, PaySucActivity.class));
            finish();
            return false;
        }
        if (!TextUtils.isEmpty(payType) && (payType.equals("balance") || payType.equals("interest"))) {
            if (userBean.getTradePassword() == 1) {
                new PayPsdDialog(this, "支付", String.valueOf(bean.getPayment()), new PayPsdDialog.OnFinishListener() {
                    @Override
                    public void onInputFinishListener(String password) {
                        presenter.payOrder(PAY_ORDER, bean.getOrderId(), payType, password);
                    }
                }).show();
            } else {
                startActivity(new Intent(this, ChangePayPsdActivity.class));
            }
        } else {
            presenter.payOrder(PAY_ORDER, bean.getOrderId(), payType, "");
        }
        return true;
    }

    @Override
    protected void createPresenter() {
        presenter = new GoldImpl(this);
    }
}
