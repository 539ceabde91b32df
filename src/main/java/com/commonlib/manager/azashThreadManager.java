/*
 * Eager singleton whose e queues a runnable on the main thread's looper.
 */
package com.commonlib.manager;

import android.os.Handler;
import android.os.Looper;

public class azashThreadManager {
    private static final azashThreadManager INSTANCE = new azashThreadManager();

    public static azashThreadManager a() {
        return INSTANCE;
    }

    /**
     * 在主线程执行
     */
    public void e(Runnable runnable) {
        // post always queues, so even a call made on the main thread runs the runnable later
        // rather than inline.
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
