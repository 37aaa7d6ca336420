package com.oblarel.NewCloudApp.jiuwei70114.utils;

import java.math.BigDecimal;

/**
 * Money helpers: prices arrive in fen and are shown in yuan.
 */
public class BigDecimalUtil {

    private BigDecimalUtil() {
    }

    /**
     * v1 / v2 rounded half-up to scale decimals, e.g. div(9950, 100, 2) gives 99.5.
     */
    public static double div(double v1, double v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        return new BigDecimal(Double.toString(v1))
                .divide(new BigDecimal(Double.toString(v2)), scale, BigDecimal.ROUND_HALF_UP)
                .doubleValue();
    }

    /**
     * Drops trailing zeros of a decimal number: "99.00" gives "99", "99.50" gives "99.5". Text
     * that is not a number is returned unchanged.
     */
    public static String clearZero(String number) {
        if (number == null || number.indexOf('.') < 0) {
            return number;
        }
        try {
            return new BigDecimal(number.trim()).stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            return number;
        }
    }
}
