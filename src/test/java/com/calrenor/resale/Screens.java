package com.calrenor.resale;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calrenor.resale.login.LoginActivity;
import com.calrenor.resale.main.activity.MainActivity;
import com.calrenor.shop.ShopServer;
import com.obridor.baselib.common.utils.UserManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** What the tests and the start share: the shop stand-in, waiting on the main looper, and the texts a screen shows. */
public final class Screens {
    private Screens() {
    }

    /** Starts the shop stand-in; the app's base-URL setting then points at it. */
    public static String startShop() {
        return ShopServer.start();
    }

    /** Starts the app as the launcher does (shop stand-in first, so the app's base URL points at it) and lets home load. */
    public static MainActivity startMain() {
        startShop();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(500);
        return main;
    }

    /** Starts the screen that `from` asked for last (as the system would) and lets its first loads finish. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) throw new AssertionError("no screen started from " + from.getClass().getSimpleName());
        try {
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            T screen = Robolectric.buildActivity(cls, intent).setup().get();
            settle(300);
            return screen;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Clicks the view with this id under the activity's window and lets what follows run. */
    public static void click(Activity a, int id) {
        View v = a.findViewById(id);
        if (v == null) throw new AssertionError("no view " + a.getResources().getResourceEntryName(id));
        v.performClick();
        settle(300);
    }

    public static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    public static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Logs this user in through LoginActivity (after logging out whoever was in), as the mine tab does for a guest. */
    public static void login(String phone, String password) {
        startShop();
        UserManager.sharedInstance(RuntimeEnvironment.getApplication()).logout();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.ed_phone, phone);
        type(login, R.id.ed_pwd, password);
        login.findViewById(R.id.tv_login).performClick();
        if (!waitUntil(() -> UserManager.sharedInstance(login).isUserLogin(), 5000)) {
            throw new AssertionError("login failed: " + lastToast());
        }
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    public static boolean waitUntil(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return true;
            if (System.currentTimeMillis() > end) return false;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return false;
            }
        }
    }

    /** Lets pending requests finish: idles until the looper stays empty for a short while. */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /** The texts of the shown TextViews under root, in tree order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    public static boolean shows(View root, String text) {
        for (String t : texts(root)) if (t.contains(text)) return true;
        return false;
    }
}
