package com.oblarel.NewCloudApp.jiuwei70114.utils;

import java.math.BigDecimal;

/**
 * Exact decimal arithmetic on doubles: the values go through BigDecimal built from their string
 * form, so 0.1 + 0.2 style errors do not show up in displayed amounts.
 */
public class ArithUtils {

    private static final int DEF_DIV_SCALE = 10;

    private ArithUtils() {
    }

    public static double add(double v1, double v2) {
        return new BigDecimal(Double.toString(v1)).add(new BigDecimal(Double.toString(v2))).doubleValue();
    }

    public static double sub(double v1, double v2) {
        return new BigDecimal(Double.toString(v1)).subtract(new BigDecimal(Double.toString(v2))).doubleValue();
    }

    public static double mul(double v1, double v2) {
        return new BigDecimal(Double.toString(v1)).multiply(new BigDecimal(Double.toString(v2))).doubleValue();
    }

    public static double div(double v1, double v2) {
        return div(v1, v2, DEF_DIV_SCALE);
    }

    /**
     * v1 / v2 rounded half-up to scale decimals, e.g. div(10, 3, 1) gives 3.3.
     *
     * @throws IllegalArgumentException when scale is negative
     */
    public static double div(double v1, double v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        return new BigDecimal(Double.toString(v1))
                .divide(new BigDecimal(Double.toString(v2)), scale, BigDecimal.ROUND_HALF_UP)
                .doubleValue();
    }
}
