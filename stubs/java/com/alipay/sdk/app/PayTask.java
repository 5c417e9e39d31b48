// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk, not served by any registry). A billing service:
// no Alipay app or server is on this machine, so every payment answers unpaid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    /** Never "9000" (paid): the order stays unpaid. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "unpaid");
        result.put("result", "");
        result.put("memo", "本机没有支付宝，未支付");
        return result;
    }
}
