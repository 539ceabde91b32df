/*
 * Robolectric tests that open azashAlibcLinkH5Activity with chosen extras while a BackendServer
 * answers from a JSON data file. Each test then checks what the page did: which intent it started,
 * which URL its inner WebView loaded, which toast it showed, whether loading dialogs were
 * dismissed, and whether and when it finished. Backend answers arrive on other threads, so checks
 * wait with waitFor, while delayed steps are run by advancing the main looper's clock. Each test
 * gets a new server, started before it and stopped after it.
 */
package com.renlalin.app;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.webkit.WebView;

import com.renlalin.app.ui.webview.azashAlibcLinkH5Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;

import stub.BackendServer;

import static com.renlalin.app.H5Pages.extras;
import static com.renlalin.app.H5Pages.inner;
import static com.renlalin.app.H5Pages.install;
import static com.renlalin.app.H5Pages.nextStarted;
import static com.renlalin.app.H5Pages.open;
import static com.renlalin.app.H5Pages.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BackendJobsTest {
    private BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        // A fresh server per test keeps one test's rewritten data file from reaching the next.
        backend = H5Pages.backend(Path.of("stubs/backend/data.json"));
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    private static azashAlibcLinkH5Activity openActivity(String id, String type) throws Exception {
        Bundle extras = extras("activities_id", id, "h5_ext_data", type);
        // Activities mode: the id and type go in as strings, and is_activities is set to true.
        extras.putBoolean("is_activities", true);
        return open(extras);
    }

    private static Intent started() throws InterruptedException {
        // Waits until the application has recorded a started activity, then takes it with
        // nextStarted.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return nextStarted();
    }

    private static void assertFinishesAfter(azashAlibcLinkH5Activity page, int millis) {
        // Pins the finish delay to the last 100 ms: with 1000, the page must not be finishing at
        // 900 ms of looper time and must be finishing at 1000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis - 100));
        assertFalse(page.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(page.isFinishing());
    }

    private static void assertLoaded(azashAlibcLinkH5Activity page, String url) throws InterruptedException {
        // Expects the page to load url in its WebView and to start no other activity.
        waitFor(() -> shadowOf(inner(page)).getLastLoadedUrl() != null);
        assertEquals(url, shadowOf(inner(page)).getLastLoadedUrl());
        assertNull(nextStarted());
    }

    @Test
    public void dataokeLinkOpensTheBackendsGoodsOrToastsItsError() throws Exception {
        // The id in the link is looked up on the backend; id 9 should open goods details with id
        // 600009 and shop type 2.
        open(extras("h5_url", "https://m.dataoke.com/item?id=9"));
        Intent details = started();
        assertEquals("600009", details.getStringExtra("commodity_id"));
        assertEquals(2, details.getIntExtra("commodity_type", -1));

        // An id the backend does not know should show the backend's error message as a toast and
        // start nothing.
        open(extras("h5_url", "https://m.dataoke.com/item?id=404"));
        waitFor(() -> ShadowToast.shownToastCount() > 0);
        assertEquals("未找到 dataoke 404", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
    }

    @Test
    public void taobaoActivityPassesRegistrationThenGoesToTaobao() throws Exception {
        // Type 1 should pass the registration check and then open the backend's link in the
        // expected app package. Every loading dialog should be dismissed, and the page should
        // finish 1000 ms later.
        azashAlibcLinkH5Activity page = openActivity("A1", "1");
        Intent taobao = started();
        assertEquals("com.taobao.taobao", taobao.getPackage());
        assertEquals(Uri.parse("https://s.click.taobao.com/t?e=a1"), taobao.getData());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertTrue(shadowOf(dialog).hasBeenDismissed());
        }
        assertFinishesAfter(page, 1000);
    }

    @Test
    public void unregisteredAccountIsToldAndNoLinkIsFetched() throws Exception {
        // Swaps in a data file whose registered list is empty and restarts the server on it, so
        // the registration check fails for type 9.
        Path data = Files.createTempFile("data", ".json");
        Files.writeString(data, "{\"beian\":{\"registered\":[],\"message\":\"未备案\"}}");
        backend.stop();
        backend = H5Pages.backend(data);
        azashAlibcLinkH5Activity page = openActivity("A1", "9");
        // Expects the backend's message as a toast and the loading dialog hidden. Even after 2 s
        // of looper time there should be no intent, no load and no finish.
        waitFor(() -> ShadowToast.shownToastCount() > 0);
        assertEquals("未备案", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(nextStarted());
        assertNull(shadowOf(inner(page)).getLastLoadedUrl());
        assertFalse(page.isFinishing());
    }

    @Test
    public void jdActivityGoesToJd() throws Exception {
        // Type 3 goes straight to its app package and also finishes after 1000 ms.
        azashAlibcLinkH5Activity page = openActivity("A1", "3");
        assertEquals("com.jingdong.app.mall", started().getPackage());
        assertFinishesAfter(page, 1000);
    }

    @Test
    public void pddAndVipshopOpenTheirDeeplinkOnlyWhenInstalled() throws Exception {
        // For types 4 and 9, without the app installed the page loads the web URL. After install,
        // the deeplink is started instead, and the type 4 page finishes after 800 ms.
        assertLoaded(openActivity("A1", "4"), "https://mobile.yangkeduo.com/promotion.html?a=a1");
        install("com.xunmeng.pinduoduo");
        azashAlibcLinkH5Activity pdd = openActivity("A1", "4");
        assertEquals(Uri.parse("pinduoduo://com.xunmeng.pinduoduo/promotion.html?a=a1"), started().getData());
        assertFinishesAfter(pdd, 800);

        assertLoaded(openActivity("A1", "9"), "https://m.vip.com/act/a1.html");
        install("com.achievo.vipshop");
        openActivity("A1", "9");
        assertEquals(Uri.parse("vipshop://goHome?a=a1"), started().getData());
    }

    @Test
    public void otherTypeOpensTheDeeplinkOrLoadsTheUrlWhenNoAppTakesIt() throws Exception {
        azashAlibcLinkH5Activity page = openActivity("A1", "22");
        // Type 22 starts the deeplink whether or not an app is installed, and then finishes after
        // 800 ms.
        assertEquals(Uri.parse("snssdk1128://activity?a=a1"), started().getData());
        assertFinishesAfter(page, 800);

        // checkActivities(true) makes Robolectric throw when no activity resolves an intent, so
        // the second page must fall back to loading the web URL.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertLoaded(openActivity("A1", "22"), "https://v.douyin.com/a1/");
    }

    @Test
    public void emptyUrlOrBackendErrorToastsAndFinishes() throws Exception {
        // Id A2 gives an empty URL for type 4, so the page should show a toast and finish.
        azashAlibcLinkH5Activity empty = openActivity("A2", "4");
        waitFor(empty::isFinishing);
        assertEquals("链接不可用", ShadowToast.getTextOfLatestToast());

        // Id ZZ makes the backend lookup fail; the page should show a different toast, finish, and
        // leave no dialog showing.
        azashAlibcLinkH5Activity unknown = openActivity("ZZ", "3");
        waitFor(unknown::isFinishing);
        assertEquals("链接获取失败", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void otherSchemesPassInActivitiesMode() throws Exception {
        WebView inner = inner(openActivity("A1", "4"));
        // In activities mode the page does not take an unknown scheme, so the WebView handles it.
        assertFalse(shadowOf(inner).getWebViewClient().shouldOverrideUrlLoading(inner, "foo://x"));
    }

    @Test
    public void hookEntityGivesGoodsAndTypeOrNothing() throws Exception {
        azashAlibcLinkH5Activity page = open(extras("h5_url", "https://example.com/p"));
        // An array lets the lambda store its results, because captured locals must be effectively
        // final.
        String[] matched = new String[2];
        azashAlibcLinkH5Activity.OnMatchListener listener = (goodsId, shopType) -> {
            matched[0] = goodsId;
            matched[1] = String.valueOf(shopType);
        };
        // Hook id h1 maps to goods 700001 with type 2.
        page.fetchHookEntity("h1", listener);
        waitFor(() -> matched[0] != null);
        assertEquals("700001", matched[0]);
        assertEquals("2", matched[1]);

        // Resetting to null makes the wait below hold for the second answer, which for an unknown
        // id is an empty goods id and type 0.
        matched[0] = null;
        page.fetchHookEntity("nope", listener);
        waitFor(() -> matched[0] != null);
        assertEquals("", matched[0]);
        assertEquals("0", matched[1]);
    }
}
