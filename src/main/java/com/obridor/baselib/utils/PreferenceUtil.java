/*
 * Wraps the private "baselib_prefs" file; every getIntance call makes a new wrapper over that same
 * file.
 */
package com.obridor.baselib.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one preference file. Missing strings read as "", missing booleans as false.
 */
public class PreferenceUtil {
    private final SharedPreferences sp;

    private PreferenceUtil(Context context) {
        sp = context.getSharedPreferences("baselib_prefs", Context.MODE_PRIVATE);
    }

    public static PreferenceUtil getIntance(Context context) {
        return new PreferenceUtil(context);
    }

    public String getString(String key) {
        return sp.getString(key, "");
    }

    public void putString(String key, String value) {
        // apply writes to disk in the background, but the in-memory value is updated at once, so a
        // following get sees it.
        sp.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return sp.getBoolean(key, false);
    }

    public void putLong(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }
}
