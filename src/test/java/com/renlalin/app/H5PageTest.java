/*
 * Robolectric tests of azashAlibcLinkH5Activity, opened through the router by H5Pages.open with
 * string extras: h5_url, h5_tittle and an optional JSON h5_ext_data. Each test reaches the engine
 * WebView through H5Pages.inner and drives its shadow. It reads the last loaded URL or evaluated
 * script, calls the registered WebViewClient and WebChromeClient directly, and advances the main
 * looper to release delayed work. The assertions cover the title, WebView settings, progress bar,
 * header and status-strip styling, and the back, refresh and close buttons.
 */
package com.renlalin.app;

import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.commonlib.R;
import com.commonlib.config.azashCommonConstants;
import com.renlalin.app.ui.webview.azashAlibcLinkH5Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import static com.renlalin.app.H5Pages.extras;
import static com.renlalin.app.H5Pages.inner;
import static com.renlalin.app.H5Pages.open;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class H5PageTest {
    private static final String URL = "https://example.com/a";

    /**
     * Reads the text the page put into the title bar's title_content view; the cast assumes that
     * view is a TextView.
     */
    private static String title(azashAlibcLinkH5Activity page) {
        return ((TextView) page.titleBar.findViewById(R.id.title_content)).getText().toString();
    }

    /**
     * Gives the gradient colours of a view's background; the cast throws ClassCastException if the
     * page set a plain colour or another drawable instead of a GradientDrawable.
     */
    private static int[] colours(View view) {
        return ((GradientDrawable) view.getBackground()).getColors();
    }

    @Test
    public void opensTheLinkWithItsTitleAndSettings() throws Exception {
        azashAlibcLinkH5Activity page = open(extras("h5_url", URL, "h5_tittle", "A"));
        WebView inner = inner(page);
        // A plain link like this one is loaded in the page itself, not handed off as product links
        // are.
        assertEquals(URL, shadowOf(inner).getLastLoadedUrl());
        assertEquals("A", title(page));
        assertEquals(azashCommonConstants.a(), inner.getSettings().getUserAgentString());
        // JavaScript and DOM storage must both be on, since the page later evaluates a script.
        assertTrue(inner.getSettings().getJavaScriptEnabled());
        assertTrue(inner.getSettings().getDomStorageEnabled());
    }

    @Test
    public void pageFinishedTakesItsTitleAndRunsTheScriptTwoSecondsLater() throws Exception {
        azashAlibcLinkH5Activity page = open(extras("h5_url", URL, "h5_tittle", "A"));
        WebView inner = inner(page);
        // Calls onPageFinished by hand, as the engine would at the end of a load; the title bar
        // must then show the WebView's own title instead of the h5_tittle extra.
        shadowOf(inner).getWebViewClient().onPageFinished(inner, URL);
        assertEquals(inner.getTitle(), title(page));
        // The looper is advanced in two steps, 1900 ms then 200 ms. Nothing may be evaluated by
        // 1900 ms, and the script must have run by 2100 ms, which pins its delay between those
        // bounds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(shadowOf(inner).getLastEvaluatedJavascript());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // The expected script is the asset file's full UTF-8 text, read from the test classpath,
        // so edits to the asset need no change here.
        try (InputStream script = getClass().getClassLoader().getResourceAsStream("assets/azash_h5_local.js")) {
            assertEquals(new String(script.readAllBytes(), StandardCharsets.UTF_8), shadowOf(inner).getLastEvaluatedJavascript());
        }
    }

    @Test
    public void progressBarFollowsTheLoadAndHidesWhenDone() throws Exception {
        azashAlibcLinkH5Activity page = open(extras("h5_url", URL));
        WebView inner = inner(page);
        // At progress 40 the bar must show that value and stay visible; at 100 it is hidden.
        shadowOf(inner).getWebChromeClient().onProgressChanged(inner, 40);
        assertEquals(40, page.mTopProgress.getProgress());
        assertEquals(View.VISIBLE, page.mTopProgress.getVisibility());
        shadowOf(inner).getWebChromeClient().onProgressChanged(inner, 100);
        assertEquals(View.GONE, page.mTopProgress.getVisibility());
    }

    @Test
    public void extDataHidesHeaderAndShowsGradientStatusStrip() throws Exception {
        // titleName T replaces h5_tittle A. native_headershow 0 hides the web title bar.
        // isHideCloseBt 1 hides only the close button, while refresh stays visible. The two link
        // colours become the gradient of both the title bar and the status strip.
        azashAlibcLinkH5Activity page = open(extras("h5_url", URL, "h5_tittle", "A", "h5_ext_data",
                "{\"titleName\":\"T\",\"native_headershow\":\"0\",\"topstyle\":\"topcolor\",\"str_link_color\":\"#FF0000\","
                        + "\"end_link_color\":\"#00FF00\",\"native_top_words_color\":\"#0000FF\",\"isHideCloseBt\":1}"));
        assertEquals("T", title(page));
        assertEquals(View.GONE, page.titleBar.findViewById(R.id.title_close).getVisibility());
        assertEquals(View.VISIBLE, page.titleBar.findViewById(R.id.title_refresh).getVisibility());
        // Six-digit colours come back with full alpha: #FF0000 is expected as 0xFFFF0000.
        assertArrayEquals(new int[]{0xFFFF0000, 0xFF00FF00}, colours(page.titleBar));
        // native_top_words_color sets the back button's text colour, #0000FF read as 0xFF0000FF.
        assertEquals(0xFF0000FF, ((TextView) page.titleBar.findViewById(R.id.title_back)).getCurrentTextColor());
        assertEquals(View.GONE, page.ll_webview_title_bar.getVisibility());
        assertEquals(View.VISIBLE, page.statusbar_bg.getVisibility());
        // Only a positive height is asserted, not a particular value.
        assertTrue(page.statusbar_bg.getLayoutParams().height > 0);
        assertArrayEquals(new int[]{0xFFFF0000, 0xFF00FF00}, colours(page.statusbar_bg));
    }

    @Test
    public void extDataStatusStripCases() throws Exception {
        // With the header hidden and no link colours given, the strip falls back to white, with
        // both gradient stops at 0xFFFFFFFF.
        azashAlibcLinkH5Activity white = open(extras("h5_url", URL, "h5_ext_data", "{\"native_headershow\":\"0\"}"));
        assertArrayEquals(new int[]{0xFFFFFFFF, 0xFFFFFFFF}, colours(white.statusbar_bg));
        assertEquals(View.VISIBLE, white.statusbar_bg.getVisibility());

        // statusBarAppearance 1 hides the strip even though the header is hidden.
        azashAlibcLinkH5Activity covered = open(extras("h5_url", URL, "h5_ext_data", "{\"native_headershow\":\"0\",\"statusBarAppearance\":1}"));
        assertEquals(View.GONE, covered.statusbar_bg.getVisibility());

        // With the header shown, the strip stays GONE; isHideRefreshBt 1 hides the refresh button.
        azashAlibcLinkH5Activity header = open(extras("h5_url", URL, "h5_ext_data", "{\"native_headershow\":\"1\",\"isHideRefreshBt\":1}"));
        assertEquals(View.VISIBLE, header.ll_webview_title_bar.getVisibility());
        assertEquals(View.GONE, header.statusbar_bg.getVisibility());
        assertEquals(View.GONE, header.titleBar.findViewById(R.id.title_refresh).getVisibility());

        // An h5_ext_data of 4 is not a JSON object, so the page keeps its defaults: h5_tittle as
        // the title, with the header and close button visible.
        azashAlibcLinkH5Activity notJson = open(extras("h5_url", URL, "h5_tittle", "A", "h5_ext_data", "4"));
        assertEquals("A", title(notJson));
        assertEquals(View.VISIBLE, notJson.ll_webview_title_bar.getVisibility());
        assertEquals(View.VISIBLE, notJson.titleBar.findViewById(R.id.title_close).getVisibility());
    }

    @Test
    public void backGoesBackInThePageThenFinishes() throws Exception {
        azashAlibcLinkH5Activity page = open(extras("h5_url", URL));
        // Two history entries let the WebView go back, so the title-bar back click must call
        // goBack once rather than finish; the later system back press is expected to finish the
        // page.
        shadowOf(inner(page)).pushEntryToHistory(URL);
        shadowOf(inner(page)).pushEntryToHistory("https://example.com/b");
        page.titleBar.findViewById(R.id.title_back).performClick();
        assertEquals(1, shadowOf(inner(page)).getGoBackInvocations());
        assertFalse(page.isFinishing());
        page.onBackPressed();
        assertTrue(page.isFinishing());
    }

    @Test
    public void refreshReloadsAndCloseFinishes() throws Exception {
        azashAlibcLinkH5Activity page = open(extras("h5_url", URL));
        // Refresh must reload the WebView exactly once, and close must finish the page.
        page.titleBar.findViewById(R.id.title_refresh).performClick();
        assertEquals(1, shadowOf(inner(page)).getReloadInvocations());
        page.titleBar.findViewById(R.id.title_close).performClick();
        assertTrue(page.isFinishing());
    }
}
