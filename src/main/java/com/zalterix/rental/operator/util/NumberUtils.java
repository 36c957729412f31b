/*
 * Decimal rounding helper.
 */
package com.zalterix.rental.operator.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class NumberUtils {

    /**
     * 四舍五入保留scale位小数
     */
    public static double round(double value, int scale) {
        // Going through Double.toString keeps the short decimal form, so round(2.675, 2) gives
        // 2.68. new BigDecimal(2.675) would see 2.67499… and round down.
        return new BigDecimal(Double.toString(value)).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }
}
