package com.calrenor.resale.account;

import com.calrenor.resale.Screens;
import com.calrenor.resale.Users;
import com.calrenor.resale.main.activity.MainActivity;

import org.robolectric.android.controller.ActivityController;

/** The account tests' users, under their own phone prefix. */
final class Accounts {
    private static final String PREFIX = "1371300";

    private Accounts() {
    }

    static String phone() {
        return Users.phone(PREFIX);
    }

    /** A fresh user with the password 123456, not logged in. */
    static String user() {
        return Users.user(PREFIX);
    }

    /** The app started as the launcher does with this user logged in, on the mine tab. */
    static ActivityController<MainActivity> mine(String phone) {
        Users.login(phone);
        return Screens.mine();
    }
}
