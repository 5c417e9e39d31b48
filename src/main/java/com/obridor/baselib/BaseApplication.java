package com.obridor.baselib;

import android.app.Application;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base of the app's Application. Keeps the running instance so that code without a screen at hand
 * (HttpManager) can reach the settings and preferences.
 */
public class BaseApplication extends Application {
    private static BaseApplication instance;

    static {
        // The refresh layout's kernel has no header or footer of its own; without them a pull
        // never finishes.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static BaseApplication getInstance() {
        return instance;
    }
}
