/*
 * Null-tolerant string helpers.
 */
package com.commonlib.util;

public class azashStringUtils {

    /**
     * null 转为空串
     */
    public static String j(String s) {
        return s == null ? "" : s;
    }

    /**
     * 转为 int，不是数字时返回 defaultValue
     */
    public static int t(String s, int defaultValue) {
        try {
            // Trims first, so " 42 " gives 42. Null becomes "" and, like "4.5" or a value past int
            // range, falls to defaultValue.
            return Integer.parseInt(j(s).trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
