package com.obridor.baselib;

import android.app.Application;

/**
 * Base of the app's Application. Keeps the running instance so that code without a screen at hand
 * (HttpManager) can reach the settings and preferences.
 */
public class BaseApplication extends Application {
    private static BaseApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static BaseApplication getInstance() {
        return instance;
    }
}
