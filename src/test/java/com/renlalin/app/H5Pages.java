package com.renlalin.app;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;
import android.webkit.WebView;

import com.commonlib.util.net.azashNetManager;
import com.didi.drouter.api.DRouter;
import com.renlalin.app.ui.webview.azashAlibcLinkH5Activity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import stub.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/** The host's part for the launcher and the tests: the backend, the route, the main looper. */
final class H5Pages {

    /**
     * The server takes a free loopback port; the caller must stop it.
     */
    static BackendServer backend(Path data) throws Exception {
        BackendServer backend = new BackendServer(data);
        azashNetManager.f().setBaseUrl(backend.url());
        return backend;
    }

    /** Opens /android/AlibcH5Page through the router and lets Android create the page it names. */
    static azashAlibcLinkH5Activity open(Bundle extras) throws Exception {
        // Started from the application, not an activity, so the intent also carries
        // FLAG_ACTIVITY_NEW_TASK.
        DRouter.start(RuntimeEnvironment.getApplication(), "/android/AlibcH5Page", extras);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The class comes from the started intent, so a route naming another class fails at the
        // cast below.
        Class<? extends Activity> page = Class.forName(opened.getComponent().getClassName()).asSubclass(Activity.class);
        return (azashAlibcLinkH5Activity) Robolectric.buildActivity(page, opened).setup().get();
    }

    /**
     * Arguments come as key, value pairs, all strings; an odd count throws. Other types must be
     * put on the Bundle afterwards.
     */
    static Bundle extras(String... keysAndValues) {
        Bundle extras = new Bundle();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            extras.putString(keysAndValues[i], keysAndValues[i + 1]);
        }
        return extras;
    }

    /** The engine's own WebView inside the X5 one: its clients lead to the page's. */
    static WebView inner(azashAlibcLinkH5Activity page) {
        return (WebView) page.webView.getView();
    }

    /** Marks an app as installed on the device. */
    static void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /**
     * Gives null when nothing was started; each call takes one intent off the queue.
     */
    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Runs the main looper until the backend's answer has done its work, five seconds at most. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // 250 rounds of 20 ms give the five seconds. A timeout does not fail here; the caller's
        // assertions must catch it.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
