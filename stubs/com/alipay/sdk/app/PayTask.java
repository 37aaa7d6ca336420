/* Stand-in for the Alipay SDK (not served here): runs an Alipay order. There is no Alipay here,
 * so every payment ends as cancelled by the user: resultStatus "6001", no result. Nothing is
 * ever paid through it. */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static final String STATUS_CANCELLED = "6001";
    private static final String MEMO = "用户取消";

    public PayTask(Activity activity) {
    }

    /** Result as a map with the keys resultStatus, result and memo. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", STATUS_CANCELLED);
        result.put("result", "");
        result.put("memo", MEMO);
        return result;
    }
}
