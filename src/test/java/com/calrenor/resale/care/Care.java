package com.calrenor.resale.care;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calrenor.resale.Screens;
import com.calrenor.shop.ShopServer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obridor.baselib.utils.PreferenceUtil;

import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.function.Predicate;

/** Shared steps of the message, help and after-sale tests: fresh users and orders made as a user makes them. */
final class Care {
    private static int n;

    private Care() {
    }

    /** A fresh user, logged in through the login screen. */
    static String user() {
        Screens.startShop();
        String phone = String.format("1371700%04d", ++n);
        ShopServer.addUser(phone, "123456");
        Screens.login(phone, "123456");
        return phone;
    }

    /** An order of this user for these SKUs ("[[901,1]]"), paid with 嗨拼券, shipped by the seller and received. */
    static String receivedOrder(String phone, String skuAndNum) {
        String id = paidOrder(phone, skuAndNum);
        ShopServer.ship(id);
        post("shop/OrdersStatusExpress/confirmReceipt", "orderId", id);
        return id;
    }

    static String paidOrder(String phone, String skuAndNum) {
        post("shop/MembersAddress/addOrSave", "type", "1", "default", "1", "receiverName", "李四", "receiverPhone", phone,
                "addrProvince", "浙江省", "addrCity", "杭州市", "addrArea", "西湖区", "addrDetail", "文三路2号");
        String addr = post("shop/MembersAddress/memberAddressList").getAsJsonObject().getAsJsonArray("list").get(0)
                .getAsJsonObject().get("id").getAsString();
        post("shop/MembersSms/sendingSms", "phone", phone);
        post("shop/MembersSafe/setPayPassword", "tradePassword", "123456", "repeat_tradePassword", "123456",
                "verification_code", ShopServer.smsCode(phone));
        ShopServer.credit(phone, 1, 1000);
        String id = post("shop/orders/generateOrder", "addressId", addr, "skuAndNum", skuAndNum).getAsJsonObject().get("id").getAsString();
        post("shop/Orders/orderPayment", "id", id, "orderType", "balance", "tradePassword", "123456");
        return id;
    }

    /** Posts a form as the logged-in user does and returns the answer's data. */
    static JsonElement post(String path, String... kv) {
        try {
            StringBuilder body = new StringBuilder();
            for (int i = 0; i < kv.length; i += 2)
                body.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
            HttpURLConnection c = (HttpURLConnection) new URL(ShopServer.start() + path).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            c.setRequestProperty("authorization", PreferenceUtil.getIntance(RuntimeEnvironment.getApplication()).getString("authorization"));
            try (OutputStream o = c.getOutputStream()) {
                o.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            JsonObject r = JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            if (!r.get("code").getAsString().equals("200")) throw new AssertionError(path + ": " + r);
            return r.get("data");
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits until the screen shows this text. */
    static boolean shows(Activity a, String text) {
        return Screens.waitUntil(() -> Screens.shows(a.getWindow().getDecorView(), text), 5000);
    }

    /** Clicks the shown view with exactly this text, or its nearest clickable parent. */
    static void tap(Activity a, String text) {
        if (!shows(a, text)) throw new AssertionError("no \"" + text + "\" in " + Screens.texts(a.getWindow().getDecorView()));
        tapIn(a.getWindow().getDecorView(), text);
    }

    static void tapIn(View root, String text) {
        View v = find(root, c -> c instanceof TextView && ((TextView) c).getText().toString().equals(text));
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        Screens.settle(300);
    }

    /** The first shown view under root that passes the test, in tree order. */
    static View find(View v, Predicate<View> test) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (test.test(v)) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), test);
                if (f != null) return f;
            }
        return null;
    }
}
