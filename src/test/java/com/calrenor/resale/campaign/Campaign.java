package com.calrenor.resale.campaign;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calrenor.resale.R;
import com.calrenor.resale.Screens;
import com.calrenor.shop.ShopServer;
import com.obridor.baselib.common.utils.UserManager;
import com.obridor.baselib.utils.PreferenceUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

/** Steps the campaign tests share: fresh users ready to buy, and waiting for the dialogs and screens the app opens. */
final class Campaign {
    private static int n;

    private Campaign() {
    }

    /** A fresh user, logged in through the login screen, with a default address and the pay password 123456. */
    static String buyer() {
        String phone = user();
        login(phone);
        post("shop/MembersAddress/addOrSave", "type", "1", "default", "1", "receiverName", "张三", "receiverPhone", phone,
                "addrProvince", "上海市", "addrCity", "上海市", "addrArea", "浦东新区", "addrDetail", "世纪大道1号");
        post("shop/MembersSms/sendingSms", "phone", phone);
        post("shop/MembersSafe/setPayPassword", "tradePassword", "123456", "repeat_tradePassword", "123456",
                "verification_code", ShopServer.smsCode(phone));
        login(phone);
        return phone;
    }

    /** Logs this user in through the login screen, after the one before has logged out. */
    static void login(String phone) {
        UserManager.sharedInstance(RuntimeEnvironment.getApplication()).logout();
        Screens.login(phone, "123456");
    }

    /** A fresh user (password 123456), not logged in. */
    static String user() {
        Screens.startShop();
        String phone = String.format("1361500%04d", ++n);
        ShopServer.addUser(phone, "123456");
        return phone;
    }

    /** Starts the screen `from` asked for last, keeping its controller so the test can leave and come back to it. */
    static <T extends Activity> ActivityController<T> started(Activity from, Class<T> cls) {
        waitForStart(from);
        ActivityController<T> c = Robolectric.buildActivity(cls, shadowOf(from).getNextStartedActivity()).setup();
        Screens.settle(300);
        return c;
    }

    /** Screens.next, once the screen has been asked for (often only when the shop has answered). */
    static <T extends Activity> T next(Activity from) {
        waitForStart(from);
        return Screens.next(from);
    }

    private static void waitForStart(Activity from) {
        Screens.waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null, 5000);
    }

    /** Posts a form as the logged-in user does (fixtures the jobs take as given). */
    static void post(String path, String... kv) {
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
            String r = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (!r.contains("\"code\":\"200\"")) throw new AssertionError(path + ": " + r);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Lets delayed posts (the clipboard check runs 500 ms after a resume) come due. */
    static void later(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        Screens.settle(300);
    }

    /** The dialog that opened last, once it shows the view with this id (it may wait for an answer from the shop). */
    static Dialog dialog(int id) {
        Screens.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null, 5000);
        return ShadowDialog.getLatestDialog();
    }

    /** Taps the view with this id in the dialog that shows it. */
    static void tap(int id) {
        dialog(id).findViewById(id).performClick();
        Screens.settle(300);
    }

    /** Taps the list row that shows this text (the row's own click listener, as a finger would). */
    static void tapRow(Activity a, String text) {
        if (!shows(a, text)) throw new AssertionError("no row shows " + text);
        View v = find(a.getWindow().getDecorView(), text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        v.performClick();
        Screens.settle(300);
    }

    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View r = find(((ViewGroup) v).getChildAt(i), text);
                if (r != null) return r;
            }
        return null;
    }

    /** Types the pay password into the dialog that asks for it. */
    static void payPassword() {
        ((EditText) dialog(R.id.ed_psd).findViewById(R.id.ed_psd)).setText("123456");
        Screens.settle(500);
    }

    static boolean shows(Activity a, String text) {
        return Screens.waitUntil(() -> Screens.shows(a.getWindow().getDecorView(), text), 5000);
    }
}
