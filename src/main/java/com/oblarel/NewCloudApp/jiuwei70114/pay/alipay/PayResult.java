package com.oblarel.NewCloudApp.jiuwei70114.pay.alipay;

import android.text.TextUtils;

import java.util.Map;

/**
 * The result map that the Alipay SDK hands back from payV2, read into its parts: resultStatus
 * ("9000" means paid, "8000" pending, "6001" cancelled, "4000" failed) and result (the signed
 * reply text). Keys that are missing stay null.
 */
public class PayResult {
    private String resultStatus;
    private String result;

    /**
     * A null map leaves both parts null, so getResultStatus never matches "9000".
     */
    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        for (Map.Entry<String, String> entry : rawResult.entrySet()) {
            String key = entry.getKey();
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = entry.getValue();
            } else if (TextUtils.equals(key, "result")) {
                result = entry.getValue();
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
