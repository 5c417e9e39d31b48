package com.calrenor.resale.wallet;

import com.calrenor.resale.Users;

/** The wallet tests' users, under their own phone prefix. */
final class Wallets {
    private Wallets() {
    }

    /** A fresh user, logged in through the login screen, with the pay password 123456. */
    static String user() {
        String phone = fresh();
        Users.payPassword(phone);
        return phone;
    }

    /** A fresh user, logged in through the login screen. */
    static String fresh() {
        return Users.loggedIn("1371600");
    }
}
