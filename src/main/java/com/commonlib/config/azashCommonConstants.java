/*
 * Builds the user agent string for H5 pages from the device's OS release and model, fresh on each
 * call.
 */
package com.commonlib.config;

import android.os.Build;

public class azashCommonConstants {

    /**
     * H5 页面的 UA
     */
    public static String a() {
        return "Mozilla/5.0 (Linux; Android " + Build.VERSION.RELEASE + "; " + Build.MODEL
                + ") AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Mobile Safari/537.36 azashApp";
    }
}
