// Stand-in for the Umeng common SDK's UMConfigure (com.umeng, not served by any registry). Analytics has no
// server here: init only logs what it would set up.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        Log.i("UMConfigure", "no Umeng server here; analytics not started for app key " + appKey + ", channel " + channel);
    }
}
