/*
 * Robolectric tests of order confirmation and payment, reached through buyNow(). buyNow() confirms
 * GoodsDetailActivity's buy-now dialog and builds ConfirmOrderActivity from the Intent that the
 * detail started. The tests cover paying with 奖励金 after the pay password is set midway, the 支付宝
 * path that leaves the order unpaid, coupons claimed in the center and on a detail and then
 * applied, and a pay way that changes both the amount due and the coupons that fit. ShopServer is
 * used directly to credit the account and to read the SMS code the password screen needs.
 */
package com.calrenor.resale.shopping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.calrenor.resale.R;
import com.calrenor.resale.Screens;
import com.calrenor.resale.Users;
import com.calrenor.resale.goods.activity.GoodsDetailActivity;
import com.calrenor.resale.mine.activity.ChangePayPsdActivity;
import com.calrenor.resale.mine.activity.CouponCenterActivity;
import com.calrenor.resale.mine.activity.CouponManagerActivity;
import com.calrenor.resale.mine.bean.CouponBean;
import com.calrenor.resale.order.activity.ConfirmOrderActivity;
import com.calrenor.resale.order.activity.PaySucActivity;
import com.calrenor.shop.ShopServer;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.obridor.baselib.common.adapter.CommonAdapter;
import com.obridor.baselib.common.adapter.ViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CheckoutTest {

    /** Buy now with the default address; the pay password is set on the way, then 奖励金 pays. */
    @Test
    public void buyNowSetPayPasswordAndPayWithRewardMoney() {
        // The phone that Shop.user() returns is used both as the receiver phone and as the key for
        // the ShopServer calls.
        String phone = Shop.user();
        Users.post("shop/MembersAddress/addOrSave", "type", "1", "default", "1", "receiverName", "王五", "receiverPhone", phone,
                "addrProvince", "浙江省", "addrCity", "杭州市", "addrArea", "西湖区", "addrDetail", "文三路5号");
        ShopServer.credit(phone, 3, 100);
        ActivityController<ConfirmOrderActivity> c = buyNow(4, "坚果混合装");
        ConfirmOrderActivity order = c.get();
        assertTrue(Screens.appears(order, "浙江省杭州市西湖区文三路5号"));
        assertTrue(Screens.appears(order, "需支付：¥57.00"));

        Screens.click(order, R.id.tv_commit);
        // Committing before a pay password exists shows a toast and is expected to open
        // ChangePayPsdActivity.
        assertEquals("请先设置支付密码", Screens.lastToast());
        ChangePayPsdActivity pwd = Screens.next(order);
        Screens.click(pwd, R.id.tv_get_code);
        // The verification code is read back from ShopServer for this phone instead of from a real
        // message.
        Screens.type(pwd, R.id.ed_code, ShopServer.smsCode(phone));
        Screens.type(pwd, R.id.ed_pwd, "123456");
        Screens.type(pwd, R.id.ed_pwd2, "123456");
        Screens.click(pwd, R.id.tv_sure);
        assertTrue(Screens.toast("设置成功"));
        // The order screen goes through a pause and resume before it is committed again.
        c.pause().resume();

        Screens.click(order, R.id.tv_commit);
        // Waits until the password dialog both exists with its ed_psd field and is showing.
        assertTrue(Screens.waitUntil(() -> Shop.dialog().findViewById(R.id.ed_psd) != null && Shop.dialog().isShowing(), 5000));
        ((EditText) Shop.dialog().findViewById(R.id.ed_psd)).setText("123456");
        // Typing the six digits with no further tap is expected to submit the payment; the wait
        // ends once the order screen finishes.
        Screens.waitUntil(order::isFinishing, 5000);
        PaySucActivity suc = Screens.next(order);
        assertTrue(Screens.appears(suc, "付款成功"));
    }

    @Test
    public void alipayEndsUnpaidWithTheStandInsMemo() {
        Shop.buyer();
        ConfirmOrderActivity order = buyNow(9, "收纳盒三件套").get();
        assertTrue(Screens.appears(order, "需支付：¥47.00"));
        Screens.click(order, R.id.item_pay_way);
        Screens.clickIn(Shop.view(Shop.dialog()), "支付宝支付", 0);
        Screens.click(order, R.id.tv_commit);
        // The 支付宝 path must show this toast and start no activity afterwards.
        assertTrue(Screens.toast("本机没有支付宝，未支付"));
        assertNull(shadowOf(order).getNextStartedActivity());
        // The order is still expected among the orders listed with type 1.
        assertTrue(Users.post("shop/MembersOrders/memberOrderType", "type", "1", "page", "1", "limit", "20")
                .toString().contains("收纳盒三件套"));
    }

    /** GoodsDetail's 立即购买 with the default SKU, and the order screen it opens. */
    static ActivityController<ConfirmOrderActivity> buyNow(int productId, String name) {
        GoodsDetailActivity goods = Shop.detail(productId);
        assertTrue(Screens.appears(goods, name));
        // to_buy opens the spec dialog; its tv_sure keeps the default SKU.
        Screens.click(goods, R.id.to_buy);
        Shop.click(Shop.dialog(), R.id.tv_sure);
        // The order screen is built from the Intent the detail started rather than launched, so
        // callers hold its controller and can pause and resume it.
        ActivityController<ConfirmOrderActivity> c = Robolectric.buildActivity(ConfirmOrderActivity.class,
                shadowOf(goods).getNextStartedActivity()).setup();
        Screens.settle(300);
        return c;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void claimInTheCenterAndOnDetailThenUseAtCheckout() {
        Shop.buyer();
        CouponManagerActivity mine = Robolectric.buildActivity(CouponManagerActivity.class).setup().get();
        assertTrue(Screens.appears(mine, "当前状态没有优惠券~"));
        Screens.click(mine, R.id.tv_coupon_center);
        CouponCenterActivity center = Screens.next(mine);
        Screens.clickIn(center, "无门槛5元券", R.id.bt_item_use);
        assertTrue(Screens.toast("领取成功"));
        // After a claim, the row's button changes to 立即使用.
        assertTrue(Screens.appears(center, "立即使用"));
        RecyclerView list = (RecyclerView) Screens.row(center.getWindow().getDecorView(), "无门槛5元券").getParent();
        CommonAdapter<CouponBean> offered = (CommonAdapter<CouponBean>) list.getAdapter();
        // A Gson round trip copies the first offered coupon, so the bonus_number and send_number
        // changes below leave the original row as it was.
        JsonObject unissued = new Gson().toJsonTree(offered.getDatas().get(0)).getAsJsonObject();
        unissued.addProperty("bonus_number", 0);
        unissued.addProperty("send_number", 0);
        offered.getDatas().add(new Gson().fromJson(unissued, CouponBean.class));
        ViewHolder row = offered.createViewHolder(list, 0);
        offered.bindViewHolder(row, offered.getItemCount() - 1);
        // A coupon with none issued and none sent must show its progress as 0%.
        assertTrue(Screens.shows(row.getConvertView(), "券已领0%"));

        GoodsDetailActivity goods = Shop.detail(5);
        // The detail shows the 5.00 discount from the coupon just claimed in the center.
        assertTrue(Screens.appears(goods, "立减5.00"));
        Screens.click(goods, R.id.rl_discounts);
        Screens.clickIn(Shop.view(Shop.dialog()), "乌龙茶立减8元", R.id.tv_state);
        assertTrue(Screens.toast("领取成功"));
        RecyclerView rows = Screens.find(Shop.view(Shop.dialog()), RecyclerView.class);
        CommonAdapter<CouponBean> coupons = (CommonAdapter<CouponBean>) rows.getAdapter();
        ViewHolder reused = coupons.createViewHolder(rows, 0);
        // Binding claimed coupons into the same holder before the unclaimed ones means the final
        // bind must undo any claimed state left on that holder.
        for (int i = 0; i < coupons.getItemCount(); i++) // the claimed ones first, as scrolling may bind them
            if (coupons.getDatas().get(i).getBonus_receive() != 0) coupons.bindViewHolder(reused, i);
        for (int i = 0; i < coupons.getItemCount(); i++)
            if (coupons.getDatas().get(i).getBonus_receive() == 0) coupons.bindViewHolder(reused, i);
        assertTrue("an unclaimed coupon offers 领取", Screens.shows(reused.getConvertView(), "领取"));

        mine = Robolectric.buildActivity(CouponManagerActivity.class).setup().get();
        assertTrue(Screens.appears(mine, "乌龙茶立减8元"));
        assertTrue(Screens.appears(mine, "无门槛5元券"));

        ConfirmOrderActivity order = CheckoutTest.buyNow(5, "高山乌龙茶").get();
        // Both claimed coupons fit the tea order, so two are usable.
        assertTrue(Screens.appears(order, "2张可用"));
        assertTrue(Screens.appears(order, "需支付：¥96.00"));
        Screens.click(order, R.id.item_coupon);
        Dialog pick = Shop.dialog();
        Screens.clickIn(Shop.view(pick), "乌龙茶立减8元", 0);
        Shop.click(pick, R.id.tv_sure);
        assertTrue(Screens.appears(order, "-¥8.00"));
        // The chosen coupon takes 8.00 off: 96.00 − 8.00 = 88.00.
        assertTrue(Screens.appears(order, "需支付：¥88.00"));
        Screens.click(order, R.id.tv_commit);
        // The pay dialog shows the reduced amount, rendered here as "¥88.0".
        assertTrue(Screens.appears(Shop.view(Shop.dialog()), "¥88.0"));
    }

    /** A line's pay way decides the amount due and which coupons fit: part paid in points, the cash misses the threshold. */
    @Test
    public void payWayDecidesTheAmountDueAndTheUsableCoupons() {
        Shop.buyer();
        // Claims the coupon with bonus_id 1 on the server before the order opens.
        Users.post("shop/MembersBonus/save", "bonus_id", "1");
        ConfirmOrderActivity order = CheckoutTest.buyNow(1, "纯棉印花连衣裙").get();
        assertTrue(Screens.appears(order, "1张可用"));
        assertTrue(Screens.appears(order, "需支付：¥129.00"));
        Screens.click(order, R.id.item_pay_style);
        Screens.clickIn(Shop.view(Shop.dialog()), "现金+积分支付", 0);
        assertTrue(Screens.appears(order, "暂无可用优惠券"));
        // With 现金+积分支付 the cash part falls from 129.00 to 69.00 and 600.00 points cover the rest,
        // so the only coupon no longer fits.
        assertTrue(Screens.appears(order, "需支付：¥69.00+600.00积分"));
    }
}
