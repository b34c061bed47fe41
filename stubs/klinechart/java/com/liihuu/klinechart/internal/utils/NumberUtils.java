// Stand-in for KLineChart (com.liihuu.klinechart), written from the app's calls.
package com.liihuu.klinechart.internal.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/** Number formatting. */
public final class NumberUtils {

    private NumberUtils() {
    }

    /**
     * The value with exactly {@code precision} decimals (a negative precision counts as 0),
     * rounded half up, without grouping: (3.0, 0) gives "3", (0.125, 2) gives "0.13", (2.5, 3)
     * gives "2.500". NaN and the infinities are returned as Double.toString gives them.
     */
    public static String setFormatWithPrecision(double value, int precision) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return String.valueOf(value);
        }
        return BigDecimal.valueOf(value).setScale(Math.max(precision, 0), RoundingMode.HALF_UP).toPlainString();
    }
}
