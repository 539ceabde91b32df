/*
 * A single test used as a command-line driver for azashAlibcLinkH5Activity. It reads system
 * properties for the backend data file, installed packages and page extras, opens the page and
 * lets backend answers and delayed steps run. It then optionally feeds one link click, a
 * page-finished event, a progress value and a button press, lets everything run again, and prints
 * the page's state and every started intent. The order matters: the first settle lets the page's
 * startup requests complete before the simulated events, and the second lets their effects, such
 * as a delayed finish, happen before anything is printed.
 */
package com.renlalin.app;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.renlalin.app.ui.webview.azashAlibcLinkH5Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Path;
import java.time.Duration;

import stub.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: does the host's part. Starts the backend stand-in, opens /android/AlibcH5Page through
 * the router with the extras given as -D properties, plays the engine's and the user's part where
 * asked (-Dclick, -Dloaded, -Dprogress, -Dpress) and prints what the page did.
 */
@RunWith(RobolectricTestRunner.class)
public class H5PageLauncher {

    @Test
    public void run() throws Exception {
        BackendServer backend = H5Pages.backend(Path.of(System.getProperty("data", "stubs/backend/data.json")));
        // installed is comma separated. The empty default splits into one empty entry, and empty
        // entries such as the middle of a,,b are skipped.
        for (String pkg : System.getProperty("installed", "").split(",")) {
            if (!pkg.isEmpty()) {
                H5Pages.install(pkg);
            }
        }
        Bundle extras = new Bundle();
        // Only properties that are set become extras, so an unset key is absent from the bundle
        // rather than null.
        for (String key : new String[]{"h5_url", "h5_tittle", "h5_ext_data", "activities_id"}) {
            if (System.getProperty(key) != null) {
                extras.putString(key, System.getProperty(key));
            }
        }
        if (System.getProperty("h5_shop_type") != null) {
            // A non-numeric value throws NumberFormatException and ends the run.
            extras.putInt("h5_shop_type", Integer.parseInt(System.getProperty("h5_shop_type")));
        }
        // Both flags are always put, and are false when the property is unset.
        extras.putBoolean("not_hook_url", flag("not_hook_url"));
        extras.putBoolean("is_activities", flag("is_activities"));

        azashAlibcLinkH5Activity page = H5Pages.open(extras);
        System.out.println("route /android/AlibcH5Page opened " + page.getClass().getName());
        settle();

        WebView inner = H5Pages.inner(page);
        String click = System.getProperty("click");
        if (click != null) {
            // Offers the URL to the page's WebViewClient as a real click would; if the page does
            // not take it, loadUrl plays the engine's part.
            boolean taken = shadowOf(inner).getWebViewClient().shouldOverrideUrlLoading(inner, click);
            if (!taken) {
                inner.loadUrl(click);
            }
            System.out.println("click " + click + ": " + (taken ? "taken by the page" : "loaded by the engine"));
        }
        if (flag("loaded")) {
            // Reports the page as finished for the WebView's current URL.
            shadowOf(inner).getWebViewClient().onPageFinished(inner, inner.getUrl());
        }
        if (System.getProperty("progress") != null) {
            // The progress value is parsed as an int and passed to the page's WebChromeClient.
            shadowOf(inner).getWebChromeClient().onProgressChanged(inner, Integer.parseInt(System.getProperty("progress")));
        }
        String press = System.getProperty("press");
        if ("system-back".equals(press)) {
            page.onBackPressed();
        } else if (press != null) {
            // back and close pick their own buttons; any other value except system-back clicks
            // refresh.
            page.titleBar.findViewById(press.equals("back") ? com.commonlib.R.id.title_back
                    : press.equals("close") ? com.commonlib.R.id.title_close : com.commonlib.R.id.title_refresh).performClick();
        }
        settle();

        System.out.println("url loaded: " + shadowOf(inner).getLastLoadedUrl());
        System.out.println("reloads: " + shadowOf(inner).getReloadInvocations());
        System.out.println("script run: " + shadowOf(inner).getLastEvaluatedJavascript());
        System.out.println("title: " + ((TextView) page.titleBar.findViewById(com.commonlib.R.id.title_content)).getText());
        System.out.println("close button: " + shown(page.titleBar.findViewById(com.commonlib.R.id.title_close))
                + ", refresh button: " + shown(page.titleBar.findViewById(com.commonlib.R.id.title_refresh)));
        System.out.println("title bar background: " + colours(page.titleBar.getBackground()));
        System.out.println("header: " + shown(page.ll_webview_title_bar));
        // Reports the status strip's visibility, layout height and background.
        System.out.println("status strip: " + shown(page.statusbar_bg) + ", height " + page.statusbar_bg.getLayoutParams().height
                + ", " + colours(page.statusbar_bg.getBackground()));
        System.out.println("progress: " + page.mTopProgress.getProgress() + ", " + shown(page.mTopProgress));
        // Lists each dialog that was shown, with whether it was dismissed afterwards.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            System.out.println("loading dialog: shown" + (shadowOf(dialog).hasBeenDismissed() ? ", then dismissed" : ", still showing"));
        }
        if (ShadowToast.shownToastCount() > 0) {
            System.out.println("toasts: " + ShadowToast.shownToastCount() + ", last: " + ShadowToast.getTextOfLatestToast());
        }
        // Drains the started intents. Explicit ones print their class name and others their data
        // URI, followed by the target package and every extra.
        for (Intent started; (started = H5Pages.nextStarted()) != null; ) {
            StringBuilder line = new StringBuilder("started: ");
            line.append(started.getComponent() != null ? started.getComponent().getClassName() : started.getData());
            if (started.getPackage() != null) {
                line.append(" in ").append(started.getPackage());
            }
            if (started.getExtras() != null) {
                for (String key : started.getExtras().keySet()) {
                    line.append(' ').append(key).append('=').append(started.getExtras().get(key));
                }
            }
            System.out.println(line);
        }
        System.out.println("page finished: " + page.isFinishing());
        backend.stop();
    }

    private static boolean flag(String name) {
        String value = System.getProperty(name);
        // Any value except false counts, so -Dloaded given with an empty value is true.
        return value != null && !value.equals("false");
    }

    private static String shown(View view) {
        // INVISIBLE and GONE both print hidden.
        return view.getVisibility() == View.VISIBLE ? "shown" : "hidden";
    }

    private static String colours(Drawable background) {
        if (background instanceof ColorDrawable) {
            // Prints ARGB as eight hex digits, so opaque white is #FFFFFFFF.
            return String.format("colour #%08X", ((ColorDrawable) background).getColor());
        }
        if (!(background instanceof GradientDrawable)) {
            // A null background, an image or any other kind of drawable prints none.
            return "none";
        }
        StringBuilder text = new StringBuilder("gradient");
        for (int colour : ((GradientDrawable) background).getColors()) {
            text.append(String.format(" #%08X", colour));
        }
        return text.toString();
    }

    /** Lets the backend's answers arrive and the main looper's clock run through delayed steps. */
    private static void settle() throws InterruptedException {
        // Runs two rounds. Each round makes twenty idles 50 ms apart, about 1 s of real time for
        // backend answers to arrive and post back, and then advances 3 s of looper time for
        // delayed steps. The second round catches work that the first round's delayed steps
        // started.
        for (int round = 0; round < 2; round++) {
            for (int i = 0; i < 20; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        }
    }
}
