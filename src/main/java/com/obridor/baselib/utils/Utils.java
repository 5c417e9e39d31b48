/*
 * Parses JSON into the given class with a new Gson for each call.
 */
package com.obridor.baselib.utils;

import com.google.gson.Gson;

public class Utils {
    public static <T> T fromJson(String json, Class<T> cls) {
        return new Gson().fromJson(json, cls);
    }
}
