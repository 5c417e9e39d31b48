package com.calrenor.resale.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.calrenor.resale.R;
import com.calrenor.resale.Screens;
import com.calrenor.resale.main.activity.MainActivity;
import com.calrenor.resale.main.fragment.MineFragment;
import com.calrenor.shop.ShopServer;
import com.obridor.baselib.common.utils.UserManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Shared steps of the account tests: fresh phone numbers and users, the mine tab, and screens kept to come back to. */
final class Accounts {
    private static int n;

    private Accounts() {
    }

    /** A phone number no test has used. */
    static String phone() {
        Screens.startShop();
        return String.format("1371300%04d", ++n);
    }

    /** A fresh user with the password 123456, not logged in. */
    static String user() {
        String phone = phone();
        ShopServer.addUser(phone, "123456");
        UserManager.sharedInstance(RuntimeEnvironment.getApplication()).logout();
        return phone;
    }

    /** The app started as the launcher does with this user logged in, on the mine tab. */
    static ActivityController<MainActivity> mine(String phone) {
        Screens.login(phone, "123456");
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        Screens.settle(500);
        Screens.click(c.get(), R.id.tv_mine);
        return c;
    }

    /** Taps a view of the mine tab (past the fast-click guard; toasts shown before are forgotten). */
    static void tap(MainActivity main, int id) {
        Screens.settle(550);
        ShadowToast.reset();
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof MineFragment) f.getView().findViewById(id).performClick();
        Screens.settle(300);
    }

    /** Starts the screen `from` asked for last, keeping its controller so the test can come back to it. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> ActivityController<T> next(Activity from) {
        Intent i = shadowOf(from).getNextStartedActivity();
        try {
            ActivityController<T> c = Robolectric.buildActivity((Class<T>) Class.forName(i.getComponent().getClassName()), i).setup();
            Screens.settle(300);
            return c;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Clicks a view once the fast-click guard (500 ms for the same view) has passed; toasts shown before are forgotten. */
    static void click(Activity a, int id) {
        Screens.settle(550);
        ShadowToast.reset();
        Screens.click(a, id);
    }

    /** Waits for this toast (answers come from the stand-in on other threads). */
    static boolean toast(String text) {
        return Screens.waitUntil(() -> text.equals(Screens.lastToast()), 5000);
    }

    /** The first view of this type under v. */
    static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T r = find(((ViewGroup) v).getChildAt(i), type);
                if (r != null) return r;
            }
        return null;
    }
}
