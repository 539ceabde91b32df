/*
 * Starts a view intent for a URL that is restricted to one app package.
 */
package com.commonlib.manager;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * 京东链接交给京东 App 打开
 */
public class azashCbPageManager {
    private static final String JD_PACKAGE = "com.jingdong.app.mall";

    public static void f(Context context, String url) {
        open(context, url, JD_PACKAGE);
    }

    /**
     * No installed-app check happens here; when no activity in that package can show the URI,
     * startActivity throws ActivityNotFoundException to the caller.
     */
    static void open(Context context, String url, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.setPackage(packageName);
        // NEW_TASK lets callers pass a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
