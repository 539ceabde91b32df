/*
 * Checks whether an app is installed by asking PackageManager for the package name that a
 * PackNameValue entry holds. A NameNotFoundException means the app is not installed and yields
 * false.
 */
package com.commonlib.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class azashAppCheckUtils {

    public enum PackNameValue {
        PDD("com.xunmeng.pinduoduo"),
        Vipshop("com.achievo.vipshop");

        private final String packageName;

        PackNameValue(String packageName) {
            this.packageName = packageName;
        }
    }

    /**
     * 该平台的 App 是否已安装
     */
    public static boolean b(Context context, PackNameValue packNameValue) {
        try {
            // Flags 0 asks for basic info only; only whether the lookup succeeds matters.
            context.getPackageManager().getPackageInfo(packNameValue.packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
