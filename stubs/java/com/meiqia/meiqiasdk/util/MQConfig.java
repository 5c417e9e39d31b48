// Stand-in for the Meiqia SDK's MQConfig (com.meiqia, not served by any registry). There is no chat server
// on this machine, so init reports failure; the ui settings are read by the stand-in chat screen.
package com.meiqia.meiqiasdk.util;

import android.content.Context;

import com.meiqia.core.callback.OnInitCallback;

public class MQConfig {
    public static void init(Context context, String appKey, OnInitCallback callback) {
        callback.onFailure(-1, "no Meiqia server on this machine (app key " + appKey + ")");
    }

    public static class ui {
        public static MQTitleGravity titleGravity = MQTitleGravity.CENTER;

        public enum MQTitleGravity {
            LEFT, CENTER
        }
    }
}
