/*
 * Returns the status bar height in pixels from the framework dimen resource, or 0 when the device
 * defines none.
 */
package com.commonlib.util;

import android.content.Context;
import android.content.res.Resources;

public class azashScreenUtils {

    /**
     * 状态栏高度
     */
    public static int n(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
