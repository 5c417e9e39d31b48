package com.calrenor.resale;

import com.calrenor.shop.ShopServer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obridor.baselib.common.utils.UserManager;
import com.obridor.baselib.utils.PreferenceUtil;

import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/** What the job tests take as given: fresh users (each test package under its own phone prefix, e.g. "1371300"), their pay password and address, and forms posted as the logged-in user. */
public final class Users {
    private static int n;

    private Users() {
    }

    /** A phone number no test has used. */
    public static String phone(String prefix) {
        Screens.startShop();
        return String.format("%s%04d", prefix, ++n);
    }

    /** A fresh user with the password 123456, not logged in. */
    public static String user(String prefix) {
        String phone = phone(prefix);
        ShopServer.addUser(phone, "123456");
        UserManager.sharedInstance(RuntimeEnvironment.getApplication()).logout();
        return phone;
    }

    /** A fresh user, logged in through the login screen. */
    public static String loggedIn(String prefix) {
        String phone = user(prefix);
        login(phone);
        return phone;
    }

    /** Logs this user (password 123456) in through the login screen, after whoever was in logs out. */
    public static void login(String phone) {
        Screens.login(phone, "123456");
    }

    /** A fresh user, logged in, with a default address in 上海市浦东新区 and the pay password 123456. */
    public static String buyer(String prefix) {
        String phone = loggedIn(prefix);
        address(phone, "上海市", "上海市", "浦东新区", "世纪大道1号");
        payPassword(phone);
        login(phone);
        return phone;
    }

    /** Adds the logged-in user's default address. */
    public static void address(String phone, String province, String city, String area, String detail) {
        post("shop/MembersAddress/addOrSave", "type", "1", "default", "1", "receiverName", "张三", "receiverPhone", phone,
                "addrProvince", province, "addrCity", city, "addrArea", area, "addrDetail", detail);
    }

    /** Sets the logged-in user's pay password to 123456 with the code sent by SMS. */
    public static void payPassword(String phone) {
        post("shop/MembersSms/sendingSms", "phone", phone);
        post("shop/MembersSafe/setPayPassword", "tradePassword", "123456", "repeat_tradePassword", "123456",
                "verification_code", ShopServer.smsCode(phone));
    }

    /** Posts a form as the logged-in user does and returns the answer's data. */
    public static JsonElement post(String path, String... kv) {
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
}
