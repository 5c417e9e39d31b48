package com.calrenor.resale.shopping;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.calrenor.resale.Screens;
import com.calrenor.resale.Users;
import com.calrenor.resale.goods.activity.GoodsDetailActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Shopping tests' steps: their buyers, orders made as a buyer makes them, and the dialogs and pages they look at. */
final class Shop {
    private static final String PREFIX = "1371400";

    private Shop() {
    }

    /** A fresh user, logged in through the login screen; the screen is tall enough to lay out a few orders. */
    static String user() {
        RuntimeEnvironment.setQualifiers("+h1600dp");
        return Users.loggedIn(PREFIX);
    }

    /** A fresh user with a default address in 上海市浦东新区 and the pay password 123456. */
    static String buyer() {
        RuntimeEnvironment.setQualifiers("+h1600dp");
        return Users.buyer(PREFIX);
    }

    /** An order of "[[skuId,qty,payWay],...]" to the first address, paid with 奖励金 if asked; its id. */
    static String order(String skuAndNum, boolean pay) {
        String addr = Users.post("shop/MembersAddress/memberAddressList", "limit", "-1").getAsJsonObject().getAsJsonArray("list")
                .get(0).getAsJsonObject().get("id").getAsString();
        String id = Users.post("shop/orders/generateOrder", "skuAndNum", skuAndNum, "addressId", addr).getAsJsonObject().get("id").getAsString();
        if (pay) Users.post("shop/Orders/orderPayment", "id", id, "orderType", "interest", "tradePassword", "123456");
        return id;
    }

    /** GoodsDetailActivity as the app opens it for a product. */
    static GoodsDetailActivity detail(int productId) {
        return Robolectric.buildActivity(GoodsDetailActivity.class, new Intent().putExtra("productId", productId)).setup().get();
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    static View view(Dialog d) {
        return d.getWindow().getDecorView();
    }

    static void click(Dialog d, int id) {
        d.findViewById(id).performClick();
        Screens.settle(300);
    }

    /** The view of the pager's page (fragment) whose "type" argument is this. */
    static View page(FragmentActivity a, String type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (f.getArguments() != null && type.equals(f.getArguments().getString("type"))) return f.getView();
        throw new AssertionError("no page " + type);
    }
}
