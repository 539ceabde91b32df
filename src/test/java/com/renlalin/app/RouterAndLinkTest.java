/*
 * Robolectric tests of the generated route table, the router stub's lookup, and how
 * azashAlibcLinkH5Activity treats product links and app schemes. A product link, whether given as
 * h5_url or clicked inside the page, must start the commodity details page with the goods id, shop
 * id and shop type read from the URL. The h5_shop_type and not_hook_url extras change that
 * outcome. H5Pages.nextStarted pops the next started intent, so each check consumes one start, and
 * a following null proves nothing else was started.
 */
package com.renlalin.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.didi.drouter.api.DRouter;
import com.didi.drouter.loader.host.RouterLoader;
import com.didi.drouter.store.RouterMeta;
import com.renlalin.app.ui.webview.azashAlibcLinkH5Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import static com.renlalin.app.H5Pages.extras;
import static com.renlalin.app.H5Pages.inner;
import static com.renlalin.app.H5Pages.nextStarted;
import static com.renlalin.app.H5Pages.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RouterAndLinkTest {
    private static final String DETAILS = "com.renlalin.app.ui.homePage.activity.azashCommodityDetailsActivity";

    /**
     * Pops the next started intent and checks its class and the three commodity extras; the -1
     * default makes a missing commodity_type fail.
     */
    private static void assertDetails(String goodsId, String shopId, int shopType) {
        Intent details = nextStarted();
        assertEquals(DETAILS, details.getComponent().getClassName());
        assertEquals(goodsId, details.getStringExtra("commodity_id"));
        assertEquals(shopId, details.getStringExtra("commodity_shop_id"));
        assertEquals(shopType, details.getIntExtra("commodity_type", -1));
    }

    /**
     * A fixed main-frame GET with a gesture and no headers, used only to drive the
     * WebResourceRequest overload of shouldOverrideUrlLoading.
     */
    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() {
                return Uri.parse(url);
            }

            public boolean isForMainFrame() {
                return true;
            }

            public boolean isRedirect() {
                return false;
            }

            public boolean hasGesture() {
                return true;
            }

            public String getMethod() {
                return "GET";
            }

            public Map<String, String> getRequestHeaders() {
                return new HashMap<>();
            }
        };
    }

    @Test
    public void routeTableKeysHoldTheirPathsAndTheRouterStartsTheirClass() {
        Map<String, RouterMeta> table = new HashMap<>();
        new RouterLoader().load(table);
        // The table holds 79 routes, and each key is "@@$$" followed by the route's path, the same
        // form the router's lookup builds.
        assertEquals(79, table.size());
        for (Map.Entry<String, RouterMeta> route : table.entrySet()) {
            assertEquals(route.getKey(), "@@$$" + route.getValue().getPath());
        }
        assertEquals(azashAlibcLinkH5Activity.class.getName(), table.get("@@$$/android/AlibcH5Page").getClassName());

        Bundle extras = new Bundle();
        extras.putString("k", "v");
        DRouter.start(RuntimeEnvironment.getApplication(), "/android/CommodityDetailsPage", extras);
        Intent started = nextStarted();
        assertEquals(DETAILS, started.getComponent().getClassName());
        assertEquals("v", started.getStringExtra("k"));
        // The start comes from the application context, which is not an Activity, so
        // FLAG_ACTIVITY_NEW_TASK is added; the extras pass through unchanged.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // An unknown path starts nothing, so no intent is queued.
        DRouter.start(RuntimeEnvironment.getApplication(), "/android/NoSuchPage", extras);
        assertNull(nextStarted());
    }

    @Test
    public void productLinkOnOpenStartsDetailsAndFinishes() throws Exception {
        // Each row holds the h5_url, then the expected goods id, shop id and shop type. The
        // m.tb.cn link appears both percent-encoded and raw, and both forms must yield the number
        // after h.x_. The Suning path /product/0070/1234.html gives shop id 0070 and goods id
        // 1234.
        Object[][] links = {
                {"https://item.taobao.com/item.htm?id=123", "123", "", 1},
                {"https://detail.tmall.com/item.htm?id=5", "5", "", 2},
                {"https://m.tb.cn/h.x_777%401%3Brecoveryid", "777", "", 1},
                {"https://m.tb.cn/h.x_778@1;recoveryid", "778", "", 1},
                {"https://item.m.jd.com/ware/view.action?wareId=88", "88", "", 3},
                {"https://item.m.jd.com/product/100.html", "100", "", 3},
                {"https://m.jingxi.com/item/view?sku=55", "55", "", 1003},
                {"https://mobile.yangkeduo.com/goods.htm?goods_id=66", "66", "", 4},
                {"https://m.vip.com/product-1-77.html", "77", "", 9},
                {"https://m.suning.com/product/0070/1234.html?src=a", "1234", "0070", 12},
                {"https://goods.kaola.com/product/11646889.html?forcedLabel=edmh5", "11646889", "", 11},
        };
        for (Object[] link : links) {
            azashAlibcLinkH5Activity page = open(extras("h5_url", (String) link[0]));
            assertDetails((String) link[1], (String) link[2], (Integer) link[3]);
            // The URL is the failure message, so a failing row names itself; after the handoff the
            // page finishes without ever loading the link.
            assertTrue((String) link[0], page.isFinishing());
            assertNull(shadowOf(inner(page)).getLastLoadedUrl());
        }
    }

    @Test
    public void shopTypeOverridesAndNotHookUrlLoadsInThePage() throws Exception {
        Bundle extras = extras("h5_url", "https://detail.tmall.com/item.htm?id=5");
        // h5_shop_type 7 replaces the type 2 that this Tmall link yields on its own.
        extras.putInt("h5_shop_type", 7);
        open(extras);
        assertDetails("5", "", 7);

        extras = extras("h5_url", "https://item.taobao.com/item.htm?id=123");
        // not_hook_url turns the handoff off: nothing starts, and the page stays open and loads
        // the product link itself.
        extras.putBoolean("not_hook_url", true);
        azashAlibcLinkH5Activity page = open(extras);
        assertNull(nextStarted());
        assertFalse(page.isFinishing());
        assertEquals("https://item.taobao.com/item.htm?id=123", shadowOf(inner(page)).getLastLoadedUrl());
    }

    @Test
    public void clickedProductLinkOpensDetailsInBothForms() throws Exception {
        WebView inner = inner(open(extras("h5_url", "https://example.com/p")));
        WebViewClient client = shadowOf(inner).getWebViewClient();
        // Both overloads must return true and start the details page: the String form for a JD
        // product page, the request form for a Taobao item.
        assertTrue(client.shouldOverrideUrlLoading(inner, "https://item.m.jd.com/product/100.html"));
        assertDetails("100", "", 3);
        assertTrue(client.shouldOverrideUrlLoading(inner, request("https://item.taobao.com/item.htm?id=9")));
        assertDetails("9", "", 1);
        // Ordinary links return false, so the WebView loads them; an m.jd.com page without a
        // product path does not count as a product link.
        assertFalse(client.shouldOverrideUrlLoading(inner, "https://example.com/q"));
        assertFalse(client.shouldOverrideUrlLoading(inner, "https://m.jd.com/htmlpage"));
        assertNull(nextStarted());
    }

    @Test
    public void clickedAppLinksGoToOtherAppsAndOtherSchemesAreSwallowed() throws Exception {
        WebView inner = inner(open(extras("h5_url", "https://example.com/p")));
        WebViewClient client = shadowOf(inner).getWebViewClient();
        // weixin, alipay and alipays links are handed out as intents whose data is the link.
        for (String link : new String[]{"weixin://pay", "alipay://x", "alipays://platformapi/startapp"}) {
            assertTrue(client.shouldOverrideUrlLoading(inner, link));
            assertEquals(Uri.parse(link), nextStarted().getData());
        }
        // Any other non-web scheme is swallowed: true is returned and no intent starts.
        assertTrue(client.shouldOverrideUrlLoading(inner, "foo://x"));
        assertNull(nextStarted());

        Bundle extras = extras("h5_url", "https://example.com/p");
        extras.putBoolean("not_hook_url", true);
        inner = inner(open(extras));
        assertTrue(shadowOf(inner).getWebViewClient().shouldOverrideUrlLoading(inner, "foo://x"));
        assertEquals(Uri.parse("foo://x"), nextStarted().getData());
    }
}
