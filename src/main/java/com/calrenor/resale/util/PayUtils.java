/*
 * Runs an Alipay payment off the main thread: payV2 blocks until the user finishes, so it runs on
 * a new Thread and its result map goes to the listener.
 */
package com.calrenor.resale.util;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

public class PayUtils {

    public static void payAli(final Activity activity, final String data, final OnPayResultListener listener){
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                Map<String, String> result = alipay.payV2(data, true);

                if(listener != null){
                    // Called on the worker thread, so UI work must be posted to the main thread.
                    listener.onAlipay(result);
                }
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    public interface OnPayResultListener{
        void onAlipay(Map<String,String> result);
    }

}
