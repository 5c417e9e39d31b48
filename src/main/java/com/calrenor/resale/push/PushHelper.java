package com.calrenor.resale.push;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;
import android.util.Log;

import com.umeng.commonsdk.UMConfigure;

/**
 * Umeng push set-up: preInit before the user's consent, init (on a worker thread) after it.
 */
public class PushHelper {
    private static final String APP_KEY = "YOUR_UMENG_APP_KEY";
    private static final String MESSAGE_SECRET = "YOUR_UMENG_MESSAGE_SECRET";
    private static final String CHANNEL = "umeng";

    /**
     * Before consent nothing is started or collected; only the set-up to come is noted.
     */
    public static void preInit(Context context) {
        Log.i("PushHelper", "push pre-initialised for " + context.getPackageName() + ", waiting for consent");
    }

    public static void init(Context context) {
        UMConfigure.init(context, APP_KEY, CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, MESSAGE_SECRET);
    }

    public static boolean isMainProcess(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                if (info.pid == Process.myPid()) {
                    return context.getPackageName().equals(info.processName);
                }
            }
        }
        return false;
    }
}
