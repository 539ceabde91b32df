/*
 * Loads the injected script from the classpath once, keeps it in jsContent, and hands it to the
 * callback on the caller's thread.
 */
package com.renlalin.app.manager;

import java.io.InputStream;
import java.util.Scanner;

/**
 * 网页加载完成后注入的本地脚本（assets/azash_h5_local.js）
 */
public class azashH5LocalResourceManager {
    private static final String SCRIPT = "assets/azash_h5_local.js";
    private static final azashH5LocalResourceManager INSTANCE = new azashH5LocalResourceManager();
    private String jsContent;

    public static azashH5LocalResourceManager i() {
        return INSTANCE;
    }

    public synchronized void l(JsSuccessCallback callback) {
        if (jsContent == null) {
            InputStream in = getClass().getClassLoader().getResourceAsStream(SCRIPT);
            // The \A delimiter makes the whole stream a single token; an empty file makes next
            // throw NoSuchElementException.
            try (Scanner scanner = new Scanner(in, "UTF-8")) {
                jsContent = scanner.useDelimiter("\\A").next();
            }
        }
        // The callback runs while this lock is held, so a slow callback blocks other callers.
        callback.a(jsContent);
    }

    public interface JsSuccessCallback {
        void a(String jsContent);
    }
}
