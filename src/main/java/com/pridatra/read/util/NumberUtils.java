package com.pridatra.read.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Number formatting for counts shown in units of ten thousand.
 */
public class NumberUtils {
    /**
     * value / divisor with scale decimals; roundingMode is a BigDecimal.ROUND_* value, e.g.
     * formatScaled(123456, 10000, 2, 0) = "12.35".
     */
    public static String formatScaled(int value, int divisor, int scale, int roundingMode) {
        // A roundingMode outside the ROUND_* range throws IllegalArgumentException, and a zero
        // divisor throws ArithmeticException.
        return BigDecimal.valueOf(value)
                .divide(BigDecimal.valueOf(divisor), scale, RoundingMode.valueOf(roundingMode))
                .toPlainString();
    }
}
