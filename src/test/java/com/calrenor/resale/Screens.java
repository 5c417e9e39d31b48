package com.calrenor.resale;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calrenor.resale.login.LoginActivity;
import com.calrenor.resale.main.activity.MainActivity;
import com.calrenor.resale.main.fragment.MineFragment;
import com.calrenor.shop.ShopServer;
import com.obridor.baselib.common.utils.UserManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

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
        return launch().get();
    }

    /** Like startMain, keeping the controller so the test can leave the app and come back to it. */
    public static ActivityController<MainActivity> launch() {
        startShop();
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        settle(500);
        return c;
    }

    /** Starts the screen that `from` asked for last (as the system would) and lets its first loads finish. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) {
        waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null, 5000);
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

    /** Waits until the view shows this text. */
    public static boolean appears(View v, String text) {
        return waitUntil(() -> shows(v, text), 5000);
    }

    public static boolean appears(Activity a, String text) {
        return appears(a.getWindow().getDecorView(), text);
    }

    /** Waits for this toast. */
    public static boolean toast(String text) {
        return waitUntil(() -> text.equals(lastToast()), 5000);
    }

    /** Like next, keeping the controller so the test can leave the screen and come back to it. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> ActivityController<T> controller(Activity from) {
        waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null, 5000);
        Intent i = shadowOf(from).getNextStartedActivity();
        try {
            ActivityController<T> c = Robolectric.buildActivity((Class<T>) Class.forName(i.getComponent().getClassName()), i).setup();
            settle(300);
            return c;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Clicks once the fast-click guard (500 ms) has passed; toasts shown before are forgotten. */
    public static void clickAgain(Activity a, int id) {
        settle(550);
        ShadowToast.reset();
        click(a, id);
    }

    /** The app started as the launcher does, on the mine tab (which refreshes the cached user). */
    public static ActivityController<MainActivity> mine() {
        ActivityController<MainActivity> c = launch();
        click(c.get(), R.id.tv_mine);
        return c;
    }

    /** Taps a view of the mine tab once the fast-click guard has passed (toasts shown before are forgotten). */
    public static MainActivity tapMine(MainActivity main, int id) {
        settle(550);
        ShadowToast.reset();
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof MineFragment) f.getView().findViewById(id).performClick();
        settle(300);
        return main;
    }

    /** Lets this much device time pass (animations, delayed posts, the fast-click guard), then the network answers. */
    public static void later(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        settle(300);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The first view of this type under v. */
    public static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T r = find(((ViewGroup) v).getChildAt(i), type);
                if (r != null) return r;
            }
        return null;
    }

    /** The first shown TextView under root whose text is this, else the first that contains it, or null. */
    public static TextView label(View root, String text) {
        TextView t = label(root, text, true);
        return t != null ? t : label(root, text, false);
    }

    private static TextView label(View v, String text, boolean whole) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView) {
            String s = ((TextView) v).getText().toString();
            if (whole ? s.equals(text) : s.contains(text)) return (TextView) v;
        }
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = label(((ViewGroup) v).getChildAt(i), text, whole);
                if (t != null) return t;
            }
        return null;
    }

    /** Clicks the view showing this text (once it shows), or its nearest parent that listens for clicks. */
    public static void tap(View root, String text) {
        waitUntil(() -> label(root, text) != null, 5000);
        View v = label(root, text);
        if (v == null) throw new AssertionError("nothing shows " + text + " in " + texts(root));
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        settle(300);
    }

    public static void tap(Activity a, String text) {
        tap(a.getWindow().getDecorView(), text);
    }

    /** The row of the innermost list under root that shows this text. */
    public static View row(View root, String text) {
        if (!(root instanceof ViewGroup)) return null;
        ViewGroup g = (ViewGroup) root;
        for (int i = 0; i < g.getChildCount(); i++) {
            View r = row(g.getChildAt(i), text);
            if (r != null) return r;
        }
        if (g instanceof RecyclerView) for (int i = 0; i < g.getChildCount(); i++) if (shows(g.getChildAt(i), text)) return g.getChildAt(i);
        return null;
    }

    /** Clicks the view with this id (0: the row itself) in the list row under root showing this text. */
    public static void clickIn(View root, String text, int id) {
        waitUntil(() -> row(root, text) != null, 5000);
        View r = row(root, text);
        if (r == null) throw new AssertionError("no row shows " + text);
        (id == 0 ? r : r.findViewById(id)).performClick();
        settle(300);
    }

    public static void clickIn(Activity a, String text, int id) {
        clickIn(a.getWindow().getDecorView(), text, id);
    }

    /** Drags a finger down (dy > 0) or up across the view: a pull to refresh, a load more, or a move of the view itself. */
    public static void drag(View v, int dy) {
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f, y = dy > 0 ? v.getHeight() / 4f : v.getHeight() * 3 / 4f;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 20; i++)
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x, y + dy * i / 20f, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_UP, x, y + dy, 0));
        later(800);
    }
}
