package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Alipay's PayTask (the Alipay SDK is not on Maven Central). No payment is made:
 * every order answers unpaid, with Alipay's "cancelled by the user" status 6001.
 */
public class PayTask {
    public PayTask(Activity activity) {
    }

    /**
     * Both arguments are ignored in this stub.
     */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "");
        return result;
    }
}
