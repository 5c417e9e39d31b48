package com.calrenor.resale.shopping;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calrenor.resale.Screens;
import com.calrenor.resale.goods.activity.GoodsDetailActivity;
import com.calrenor.shop.ShopServer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.obridor.baselib.utils.PreferenceUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/** Shopping tests' shared steps: fresh buyers, what the jobs take as given, and finding what a screen shows. */
final class Shop {
    private static int n;

    private Shop() {
    }

    /** A fresh user, logged in through the login screen; the screen is tall enough to lay out a few orders. */
    static String user() {
        RuntimeEnvironment.setQualifiers("+h1600dp");
        Screens.startShop();
        String phone = String.format("1371400%04d", ++n);
        ShopServer.addUser(phone, "123456");
        Screens.login(phone, "123456");
        return phone;
    }

    /** A fresh user with a default address in 上海市浦东新区 and the pay password 123456. */
    static String buyer() {
        String phone = user();
        post("shop/MembersAddress/addOrSave", "type", "1", "default", "1", "receiverName", "张三", "receiverPhone", phone,
                "addrProvince", "上海市", "addrCity", "上海市", "addrArea", "浦东新区", "addrDetail", "世纪大道1号");
        post("shop/MembersSms/sendingSms", "phone", phone);
        post("shop/MembersSafe/setPayPassword", "tradePassword", "123456", "repeat_tradePassword", "123456",
                "verification_code", ShopServer.smsCode(phone));
        Screens.login(phone, "123456");
        return phone;
    }

    /** Posts a form as the logged-in user; the envelope's data. */
    static JsonElement post(String path, String... kv) {
        try {
            StringBuilder body = new StringBuilder();
            for (int i = 0; i < kv.length; i += 2) body.append('&').append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
            HttpURLConnection c = (HttpURLConnection) new URL(ShopServer.start() + path).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            c.setRequestProperty("authorization", PreferenceUtil.getIntance(RuntimeEnvironment.getApplication()).getString("authorization"));
            try (OutputStream o = c.getOutputStream()) {
                o.write(body.substring(Math.min(1, body.length())).getBytes(StandardCharsets.UTF_8));
            }
            String r = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (!r.contains("\"code\":\"200\"")) throw new AssertionError(path + ": " + r);
            return JsonParser.parseString(r).getAsJsonObject().get("data");
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** An order of "[[skuId,qty,payWay],...]" to the first address, paid with 奖励金 if asked; its id. */
    static String order(String skuAndNum, boolean pay) {
        String addr = post("shop/MembersAddress/memberAddressList", "limit", "-1").getAsJsonObject().getAsJsonArray("list")
                .get(0).getAsJsonObject().get("id").getAsString();
        String id = post("shop/orders/generateOrder", "skuAndNum", skuAndNum, "addressId", addr).getAsJsonObject().get("id").getAsString();
        if (pay) post("shop/Orders/orderPayment", "id", id, "orderType", "interest", "tradePassword", "123456");
        return id;
    }

    /** GoodsDetailActivity as the app opens it for a product. */
    static GoodsDetailActivity detail(int productId) {
        return Robolectric.buildActivity(GoodsDetailActivity.class, new Intent().putExtra("productId", productId)).setup().get();
    }

    static boolean shows(Activity a, String text) {
        return shows(a.getWindow().getDecorView(), text);
    }

    static boolean shows(View v, String text) {
        return Screens.waitUntil(() -> Screens.shows(v, text), 5000);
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

    /** The row of the innermost list under root that shows this text. */
    static View row(View root, String text) {
        if (!(root instanceof ViewGroup)) return null;
        ViewGroup g = (ViewGroup) root;
        for (int i = 0; i < g.getChildCount(); i++) {
            View r = row(g.getChildAt(i), text);
            if (r != null) return r;
        }
        if (g instanceof RecyclerView) for (int i = 0; i < g.getChildCount(); i++) if (Screens.shows(g.getChildAt(i), text)) return g.getChildAt(i);
        return null;
    }

    /** Clicks the view with this id (0: the row itself) in the list row under root showing this text. */
    static void clickIn(View root, String text, int id) {
        Screens.waitUntil(() -> row(root, text) != null, 5000);
        View r = row(root, text);
        if (r == null) throw new AssertionError("no row shows " + text);
        (id == 0 ? r : r.findViewById(id)).performClick();
        Screens.settle(300);
    }

    static void clickIn(Activity a, String text, int id) {
        clickIn(a.getWindow().getDecorView(), text, id);
    }

    /** Clicks the shown text view under root whose text is exactly this (a button without a unique id). */
    static void tap(View root, String text) {
        Screens.waitUntil(() -> labelled(root, text) != null, 5000);
        View v = labelled(root, text);
        if (v == null) throw new AssertionError("nothing shows " + text);
        v.performClick();
        Screens.settle(300);
    }

    private static View labelled(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View r = labelled(((ViewGroup) v).getChildAt(i), text);
                if (r != null) return r;
            }
        return null;
    }

    /** The view of the pager's page (fragment) whose "type" argument is this. */
    static View page(FragmentActivity a, String type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (f.getArguments() != null && type.equals(f.getArguments().getString("type"))) return f.getView();
        throw new AssertionError("no page " + type);
    }
}
