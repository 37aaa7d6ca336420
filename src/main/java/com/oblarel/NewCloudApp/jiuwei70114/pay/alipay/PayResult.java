package com.oblarel.NewCloudApp.jiuwei70114.pay.alipay;

import android.text.TextUtils;

import java.util.Map;

/**
 * The result map that the Alipay SDK hands back from payV2, read into its three parts:
 * resultStatus ("9000" means paid, "8000" pending, "6001" cancelled, "4000" failed), result (the
 * signed reply text) and memo (a readable note). Keys that are missing stay null.
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    /**
     * A null map leaves all three parts null, so getResultStatus never matches "9000".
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
            } else if (TextUtils.equals(key, "memo")) {
                memo = entry.getValue();
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
