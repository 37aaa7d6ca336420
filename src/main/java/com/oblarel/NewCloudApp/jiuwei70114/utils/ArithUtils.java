package com.oblarel.NewCloudApp.jiuwei70114.utils;

import java.math.BigDecimal;

/**
 * Exact decimal arithmetic on doubles: the values go through BigDecimal built from their string
 * form, so 0.1 + 0.2 style errors do not show up in displayed amounts.
 */
public class ArithUtils {

    private ArithUtils() {
    }

    public static double mul(double v1, double v2) {
        return new BigDecimal(Double.toString(v1)).multiply(new BigDecimal(Double.toString(v2))).doubleValue();
    }

    /**
     * v1 / v2 rounded half-up to scale decimals, e.g. div(10, 3, 1) gives 3.3.
     */
    public static double div(double v1, double v2, int scale) {
        return BigDecimalUtil.div(v1, v2, scale);
    }
}
