package com.calrenor.resale.wallet;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.calrenor.resale.R;
import com.calrenor.resale.Screens;
import com.calrenor.resale.main.activity.MainActivity;
import com.calrenor.resale.main.fragment.MineFragment;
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

/** Shared steps of the wallet tests: fresh users, what a job takes as given, and the mine tab. */
final class Wallets {
    private static int n;

    private Wallets() {
    }

    /** A fresh user, logged in through the login screen, with the pay password 123456. */
    static String user() {
        String phone = fresh();
        post("shop/MembersSms/sendingSms", "phone", phone);
        post("shop/MembersSafe/setPayPassword", "tradePassword", "123456", "repeat_tradePassword", "123456",
                "verification_code", ShopServer.smsCode(phone));
        return phone;
    }

    /** A fresh user, logged in through the login screen. */
    static String fresh() {
        Screens.startShop();
        String phone = String.format("1371600%04d", ++n);
        ShopServer.addUser(phone, "123456");
        login(phone);
        return phone;
    }

    /** Logs out whoever is logged in, then logs this user in through the login screen. */
    static void login(String phone) {
        UserManager.sharedInstance(RuntimeEnvironment.getApplication()).logout();
        Screens.login(phone, "123456");
    }

    /** The app started as the launcher does, on the mine tab (which refreshes the cached user). */
    static MainActivity mine() {
        MainActivity main = Screens.startMain();
        Screens.click(main, R.id.tv_mine);
        return main;
    }

    /** Taps a view of the mine tab and returns the screen it opens. */
    static <T extends Activity> T open(MainActivity main, int id) {
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof MineFragment) f.getView().findViewById(id).performClick();
        Screens.settle(600);
        return Screens.next(main);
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

    /** Waits until the view shows this text. */
    static boolean shows(View v, String text) {
        return Screens.waitUntil(() -> Screens.shows(v, text), 5000);
    }

    static boolean shows(Activity a, String text) {
        return shows(a.getWindow().getDecorView(), text);
    }
}
