/*
 * Opens a link in the app whose package is TAOBAO_PACKAGE. c wraps a context in a new instance on
 * each call, and d hands the URL to azashCbPageManager.open with that package.
 */
package com.commonlib.manager;

import android.content.Context;

/**
 * 淘宝链接交给淘宝 App 打开
 */
public class azashAlibcManager {
    private static final String TAOBAO_PACKAGE = "com.taobao.taobao";
    private final Context context;

    private azashAlibcManager(Context context) {
        this.context = context;
    }

    public static azashAlibcManager c(Context context) {
        return new azashAlibcManager(context);
    }

    public void d(String url) {
        azashCbPageManager.open(context, url, TAOBAO_PACKAGE);
    }
}
