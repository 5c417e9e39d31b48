package com.calrenor.resale.campaign;

import android.app.Dialog;
import android.widget.EditText;

import com.calrenor.resale.R;
import com.calrenor.resale.Screens;
import com.calrenor.resale.Users;

import org.robolectric.shadows.ShadowDialog;

/** Steps the campaign tests share: their users, and waiting for the dialogs the app opens. */
final class Campaign {
    private static final String PREFIX = "1361500";

    private Campaign() {
    }

    /** A fresh user, logged in, with a default address and the pay password 123456. */
    static String buyer() {
        return Users.buyer(PREFIX);
    }

    /** A fresh user (password 123456), not logged in. */
    static String user() {
        return Users.user(PREFIX);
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

    /** Types the pay password into the dialog that asks for it. */
    static void payPassword() {
        ((EditText) dialog(R.id.ed_psd).findViewById(R.id.ed_psd)).setText("123456");
        Screens.settle(500);
    }
}
