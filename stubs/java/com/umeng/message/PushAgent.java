// Stand-in for the Umeng push SDK's PushAgent (com.umeng, not served by any registry). Push has no server
// here: it only logs what it would do.
package com.umeng.message;

import android.content.Context;
import android.util.Log;

public class PushAgent {
    private static PushAgent instance;

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    public void onAppStart() {
        Log.i("PushAgent", "no Umeng push server here; app start not reported");
    }
}
