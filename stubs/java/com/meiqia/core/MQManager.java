// Stand-in for the Meiqia SDK's MQManager (com.meiqia, not served by any registry). The customer-chat
// service has no server here: it only logs what it would do.
package com.meiqia.core;

import android.content.Context;
import android.util.Log;

public class MQManager {
    static boolean debug;
    private static MQManager instance;

    public static void setDebugMode(boolean debugMode) {
        debug = debugMode;
    }

    public static synchronized MQManager getInstance(Context context) {
        if (instance == null) {
            instance = new MQManager();
        }
        return instance;
    }

    public void closeMeiqiaService() {
        if (debug) {
            Log.d("MQManager", "no Meiqia server here; no chat service to close");
        }
    }
}
