package com.obtatix.zhuangjia.utils;

import java.math.BigDecimal;

/** Money arithmetic without binary rounding errors (0.3 - 0.1 is 0.2, not 0.19999999999999998). */
public class MathCountUtils {

    public static double sub(double v1, double v2) {
        return new BigDecimal(Double.toString(v1)).subtract(new BigDecimal(Double.toString(v2))).doubleValue();
    }
}
