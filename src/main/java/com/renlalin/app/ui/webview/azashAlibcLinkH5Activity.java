/*
 * Hosts an X5 WebView for shopping links and turns product URLs into native product pages. In
 * activities mode it instead fetches a link from the server and hands it to another app or loads
 * it. initView reads the intent extras into fields, configures the WebView, installs the title-bar
 * listener and both clients, and applies the title state. initData then either loads targetUrl,
 * finishing instead when shouldHookUrl handles it, or calls fetchActivityLink. Every later
 * navigation passes through MyWebViewClient, which calls shouldHookUrl before any external
 * handoff. The extData field serves two roles: it is title-state data for applyTitleState and, in
 * activities mode, the type key that initData switches on.
 */
package com.renlalin.app.ui.webview;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.commonlib.azashBaseActivity;
import com.commonlib.config.azashCommonConstants;
import com.commonlib.manager.azashAlibcManager;
import com.commonlib.manager.azashCbPageManager;
import com.commonlib.manager.azashThreadManager;
import com.commonlib.util.azashAppCheckUtils;
import com.commonlib.util.azashCheckBeiAnUtils;
import com.commonlib.util.azashScreenUtils;
import com.commonlib.util.azashStringUtils;
import com.commonlib.util.azashToastUtils;
import com.commonlib.util.net.azashNetManager;
import com.commonlib.util.net.azashNewSimpleHttpCallback;
import com.commonlib.widget.azashRoundGradientView;
import com.commonlib.widget.azashWebviewTitleBar;
import com.commonlib.widget.progress.azashHProgressBarLoading;
import com.didi.drouter.annotation.Router;
import com.tencent.smtt.export.external.extension.interfaces.IX5WebViewExtension;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.renlalin.app.R;
import com.renlalin.app.entity.app.azashDataokeGoodsInfoEntity;
import com.renlalin.app.entity.azashSuningInfoBean;
import com.renlalin.app.entity.comm.azashH5TittleStateBean;
import com.renlalin.app.entity.comm.azashHookEntity;
import com.renlalin.app.entity.comm.azashTbActivitiesEntity;
import com.renlalin.app.manager.azashH5LocalResourceManager;
import com.renlalin.app.manager.azashNetApi;
import com.renlalin.app.manager.azashPageManager;
import com.renlalin.app.ui.webview.widget.azashJsUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 阿里巴巴类 h5页面
 */

@Router(path = "/android/AlibcH5Page")
public class azashAlibcLinkH5Activity extends azashBaseActivity {
    public static final String LOG_TAG_API_LINK = "ApiLinkH5Activity";
    public static final String LOG_TAG_WEB_VIEW_JUMP = "WebViewJump";
    public static final boolean DEBUG_LOGGING = false;
    /**
     * Both recovery-id extractors remove ID_SEPARATOR and their suffix from a regex match;
     * RECOVERY_SUFFIX_ENCODED is the percent-encoded form of RECOVERY_SUFFIX_PLAIN (%40 for @, %3B
     * for ;), so a link is recognised whether or not its query was encoded.
     */
    public static final String ID_SEPARATOR = "_";
    public static final String RECOVERY_SUFFIX_ENCODED = "%401%3Brecoveryid";
    public static final String RECOVERY_SUFFIX_PLAIN = "@1;recoveryid";

    /**
     * Filled from intent extras in initView; targetUrl is later overwritten by the URL returned
     * from fetchActivityLink.
     */
    public String targetUrl;
    public String extData;
    public String pageTitle;
    public int shopType;
    /**
     * When true, shouldHookUrl returns false at once, and any non-http scheme is offered to other
     * apps through an intent.
     */
    public boolean notHookUrl;
    /**
     * Selects the server-link path in initData, and lets non-http URLs reach the default
     * WebViewClient handling instead of being swallowed.
     */
    public boolean activitiesMode;
    public String activitiesId;

    @BindView(R.id.webview_title_bar)
    public azashWebviewTitleBar titleBar;

    @BindView(R.id.web_progress)
    public azashHProgressBarLoading mTopProgress;

    /**
     * Gradient view drawn in place of the status bar area when applyTitleState hides the native
     * header.
     */
    @BindView(R.id.statusbar_bg)
    public azashRoundGradientView statusbar_bg;

    @BindView(R.id.ll_webview_title_bar)
    public View ll_webview_title_bar;

    @BindView(R.id.webview_alibc)
    public WebView webView;

    /**
     * Intent extra keys read once in initView; the shop type defaults to 0, and the two booleans
     * default to false when absent.
     */
    public static final String EXTRA_H5_URL = "h5_url";
    public static final String EXTRA_H5_EXT_DATA = "h5_ext_data";
    public static final String EXTRA_H5_TITTLE = "h5_tittle";
    public static final String EXTRA_H5_SHOP_TYPE = "h5_shop_type";
    public static final String EXTRA_NOT_HOOK_URL = "not_hook_url";
    public static final String EXTRA_IS_ACTIVITIES = "is_activities";
    public static final String EXTRA_ACTIVITIES_ID = "activities_id";

    public final void initAll() {
        initHookSetup();
        initLoadSetup();

        initTitleSetup();
        initReportSetup();
    }

    public final void initHookSetup() {

    }

    public final void initTitleSetup() {

    }

    public final void initLoadSetup() {

    }

    public final void initReportSetup() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.azashactivity_h5_alibc_link2;
    }


    /**
     * Returns without changes when extData is null or when azashJsUtils.c yields no bean, so the
     * title bar keeps the pageTitle set in initView.
     */
    public final void applyTitleState(Object extData) {
        if (extData == null)
            return;

        azashH5TittleStateBean bean = azashJsUtils.c(extData.toString());

        if (bean != null) {
            String native_headershow = bean.getNative_headershow();
            String top_link_image = bean.getTop_link_image();
            String str_link_color = bean.getStr_link_color();
            String end_link_color = bean.getEnd_link_color();

            String native_top_words_color = bean.getNative_top_words_color();
            // topstyle and titleName pass through azashStringUtils.j before use; the colour and
            // image strings are used exactly as given.
            String topstyle = azashStringUtils.j(bean.getTopstyle());
            String titleName = azashStringUtils.j(bean.getTitleName());

            // The hide flags are inverted when passed to the title bar: 0 shows the close or
            // refresh button and any other value hides it.
            int isHideCloseBt = bean.getIsHideCloseBt();
            int isHideRefreshBt = bean.getIsHideRefreshBt();
            // statusBarAppearance matters only when the native header is hidden; in that branch
            // both gradient colours must be non-empty, otherwise the status bar background falls
            // back to white to white, so giving one colour alone still yields white.
            int statusBarAppearance = bean.getStatusBarAppearance();

            if (!TextUtils.isEmpty(titleName)) {
                titleBar.setTitle(titleName);
            }

            //设置设置左侧按钮
            titleBar.setLeftBtState(true, isHideCloseBt == 0, isHideRefreshBt == 0);

            //背景样式  topimg  顶部背景图片渐变  topcolor  头部背景渐变色
            if ("topimg".equals(topstyle)) {
                // With topstyle "topimg" and an empty image the background is left unchanged; a
                // topstyle other than "topimg" or "topcolor" also changes nothing.
                if (!TextUtils.isEmpty(top_link_image))
                    titleBar.setBackgroundImg(top_link_image, native_top_words_color);
            } else if ("topcolor".equals(topstyle)) {
                titleBar.setBackground(str_link_color, end_link_color, native_top_words_color);
            }

            //隐藏或显示native创建的头部
            if ("1".equals(native_headershow)) {
                //显示头部
                ll_webview_title_bar.setVisibility(View.VISIBLE);
                // Showing the native header hides the separate status bar gradient, so only one of
                // the two is ever visible from this branch.
                statusbar_bg.setVisibility(View.GONE);
            } else {
                //隐藏头部
                ll_webview_title_bar.setVisibility(View.GONE);

                //statusBarAppearance 状态栏字体 状态栏遮挡
                //如果不覆盖状态栏，显示一个渐变的状态栏
                if (statusBarAppearance == 0) {
                    // Only when statusBarAppearance is 0 is the gradient given a height from
                    // azashScreenUtils.n and shown; any other value hides it.
                    statusbar_bg.getLayoutParams().height = azashScreenUtils.n(k0);
                    statusbar_bg.setVisibility(View.VISIBLE);
                } else {
                    statusbar_bg.setVisibility(View.GONE);
                }

                //提供状态栏的背景颜色
                if (!TextUtils.isEmpty(str_link_color) && !TextUtils.isEmpty(end_link_color))
                    statusbar_bg.setMainBackGroundColor(str_link_color, end_link_color);
                else
                    statusbar_bg.setMainBackGroundColor("#FFFFFF", "#FFFFFF");
            }

        }
    }

    /**
     * Wraps the call in a Runnable handed to azashThreadManager; from API 19 the script runs via
     * evaluateJavascript with no result callback, and on older releases the same string is passed
     * to loadUrl.
     */
    public void evaluateJs(final WebView view, final String script) {
        azashThreadManager.a().e(new Runnable() {
            @Override
            public void run() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    view.evaluateJavascript(script, null);
                } else {
                    view.loadUrl(script);
                }
            }
        });
    }

    @Override
    public void initData() {
        // The branch is fixed by the is_activities extra; extData is compared as a string, so "4"
        // and "3" fetch at once, while "9" and "1" fetch only when the azashCheckBeiAnUtils
        // listener calls b().
        if (activitiesMode) {
            switch (extData) {
                case "4":
                    fetchActivityLink(4);
                    break;
                case "9":
                    // The listener's showLoading and dismissLoading map to J() and C(), the same
                    // calls fetchActivityLink makes around its request.
                    azashCheckBeiAnUtils.n().r(k0, 9, new azashCheckBeiAnUtils.BeiAnListener() {
                        @Override
                        public boolean a() {
                            return false;
                        }

                        @Override
                        public void b() {
                            fetchActivityLink(9);
                        }

                        @Override
                        public void dismissLoading() {
                            C();
                        }

                        @Override
                        public void showLoading() {
                            J();
                        }
                    });
                    break;
                case "3":
                    fetchActivityLink(3);
                    break;
                case "1":
                    azashCheckBeiAnUtils.n().r(k0, 1, new azashCheckBeiAnUtils.BeiAnListener() {
                        @Override
                        public boolean a() {
                            return false;
                        }

                        @Override
                        public void b() {
                            fetchActivityLink(1);
                        }

                        @Override
                        public void dismissLoading() {
                            C();
                        }

                        @Override
                        public void showLoading() {
                            J();
                        }
                    });
                    break;
                default:
                    // Any other key is turned into an int by azashStringUtils.t with 0 as its
                    // second argument, and that value becomes the type sent to the server.
                    fetchActivityLink(azashStringUtils.t(extData, 0));
                    break;
            }
        } else {
            // If the start URL is a recognised product link the native page is opened and this
            // activity closes without loading anything.
            if (shouldHookUrl(webView, targetUrl)) {
                finish();
            } else {
                webView.loadUrl(targetUrl);
            }
        }
    }

    @Override
    public void initView() {
        // Extras must be read before the WebView is configured, because applyTitleState and
        // initData both read the fields set here.
        s(3);
        targetUrl = azashStringUtils.j(getIntent().getStringExtra(EXTRA_H5_URL));
        extData = azashStringUtils.j(getIntent().getStringExtra(EXTRA_H5_EXT_DATA));
        pageTitle = getIntent().getStringExtra(EXTRA_H5_TITTLE);
        shopType = getIntent().getIntExtra(EXTRA_H5_SHOP_TYPE, 0);
        notHookUrl = getIntent().getBooleanExtra(EXTRA_NOT_HOOK_URL, false);
        activitiesMode = getIntent().getBooleanExtra(EXTRA_IS_ACTIVITIES, false);
        activitiesId = getIntent().getStringExtra(EXTRA_ACTIVITIES_ID);

        WebSettings websettings = webView.getSettings();

        // JavaScript, DOM storage and window opening are enabled for the shopping pages, while
        // file access is turned off.
        websettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 开启DOM存储API权限
        websettings.setDomStorageEnabled(true);
        // 启用或禁用地理定位
        websettings.setGeolocationEnabled(true);
        // 开启数据库
        websettings.setDatabaseEnabled(true);
        // 开启应用程序缓存 API权限
        websettings.setAppCacheEnabled(true);
        // 设置应用程序缓存容量
        websettings.setAppCacheMaxSize(1024 * 1024 * 40);
        // 启用或禁用此WebView文件访问内容
        websettings.setAllowFileAccess(false);
        // 加载网络图片
        websettings.setLoadsImagesAutomatically(true);
        // 使用宽视图
        websettings.setUseWideViewPort(true);
        // 缩放至屏幕大小
        websettings.setLoadWithOverviewMode(true);
        // 加载的默认编码
        websettings.setDefaultTextEncodingName("utf-8");

        websettings.setJavaScriptEnabled(true);
        websettings.setUserAgentString(azashCommonConstants.a());

        // The X5 extension may be null, which happens when the X5 core is not in use, so
        // scrollbars are hidden only when it exists.
        IX5WebViewExtension x5WebViewExtension = webView.getX5WebViewExtension();
        if (x5WebViewExtension != null) {
            x5WebViewExtension.setHorizontalScrollBarEnabled(false);
            x5WebViewExtension.setVerticalScrollBarEnabled(false);
        }

        titleBar.setTitle(pageTitle);
        titleBar.setFinishActivity(this);
        // Button a() walks back through history before closing, b() closes the page directly, and
        // c() reloads the current page.
        titleBar.setOnTitleButtonClickListener(new azashWebviewTitleBar.OnTitleButtonListener() {
            @Override
            public void a() {
                goBackOrFinish();
            }

            @Override
            public void b() {
                finish();
            }

            @Override
            public void c() {
                webView.reload();
            }
        });
        // Installing the clients is what routes every navigation through shouldHookUrl and feeds
        // load progress to mTopProgress.
        webView.setWebChromeClient(new MyChromeClient());
        webView.setWebViewClient(new MyWebViewClient());

        // extData is parsed as title state even in activities mode, where it holds a type key;
        // applyTitleState simply changes nothing when no bean results.
        applyTitleState(extData);

        //页面初始化
        initAll();
    }


    @Override
    public void onBackPressed() {
        // Back steps through WebView history first, so the activity closes only from the first
        // page.
        goBackOrFinish();
    }

    /**
     * 拦截url
     */
    public boolean shouldHookUrl(WebView webView, String url) {
        // Returns true when the URL was handed to a native page; checks run in a fixed order and
        // the first match wins. The url must be non-null, and only URLs that begin with "http" are
        // examined.
        if (notHookUrl) {
            return false;
        }
        // Uri.parse is done once here, and every query-parameter lookup below reads from it.
        if (url.startsWith("http")) {
            //淘宝天猫商品跳转APP拦截
            Uri uri = Uri.parse(url);
            // A match on "taobao", "tmall" or "tb.cn" that yields no item id falls through to the
            // later checks instead of returning.
            if (url.contains("taobao") || url.contains("tmall") || url.contains("tb.cn")) {

                String itemId = uri.getQueryParameter("id");
                // Shop type is 1 by default, 2 when the URL contains "tmall", and any non-zero
                // shop type extra overrides both; a "tmall" URL opened with extra 5 uses 5.
                int tbShopType = 1;
                if (url.contains("tmall")) {
                    tbShopType = 2;
                }
                if (shopType != 0) {
                    tbShopType = shopType;
                }
                //商品部分
                if (!TextUtils.isEmpty(itemId)) {
                    azashPageManager.F0(k0, itemId, tbShopType);
                    return true;
                }
                // When the id query parameter is missing, the id is taken from a number that
                // precedes a recovery suffix, first in its encoded form and then in its plain
                // form.
                itemId = extractEncodedRecoveryId(url);
                if (!TextUtils.isEmpty(itemId)) {
                    azashPageManager.F0(k0, itemId, tbShopType);
                    return true;
                }
                itemId = extractPlainRecoveryId(url);
                if (!TextUtils.isEmpty(itemId)) {
                    azashPageManager.F0(k0, itemId, tbShopType);
                    return true;
                }
            }
            //京东 www.jd.com
            if (url.contains("jd.")) {
                // A wareId query parameter takes priority over parsing the path; both routes open
                // the page with shop type 3.
                String wareId = uri.getQueryParameter("wareId");
                if (!TextUtils.isEmpty(wareId)) {

                    azashPageManager.F0(k0, wareId, 3);
                    return true;
                }
                // Takes the first path segment containing "htm" whose text before the first dot is
                // non-empty and contains neither "download" nor "index"; for a path ending
                // ".../product/1234.html" the id is "1234".
                String[] split = url.split("/");
                for (int i = 0; i < split.length; i++) {
                    if (split[i].contains("htm")) {
                        String html = split[i];
                        int dot = html.indexOf(".");
                        String indexWareId = dot < 0 ? "" : html.substring(0, dot);
                        if (!TextUtils.isEmpty(indexWareId) && !indexWareId.contains("download") && !indexWareId.contains("index")) {
                            azashPageManager.F0(k0, indexWareId, 3);
                            return true;
                        }
                    }
                }
            }
            //京西 jingxi.com
            if (url.contains("jingxi")) {
                // Only the sku query parameter is read here, with shop type 1003; URLs without it
                // fall through.
                String sku_id = uri.getQueryParameter("sku");
                if (!TextUtils.isEmpty(sku_id)) {
                    azashPageManager.F0(k0, sku_id, 1003);
                    return true;
                }
            }
            //拼多多
            String goodsId = uri.getQueryParameter("goods_id");
            // Both conditions are required: a "goods.htm" URL without goods_id is not hooked.
            if (url.contains("goods.htm") && !TextUtils.isEmpty(goodsId)) {
                azashPageManager.F0(k0, goodsId, 4);
                return true;
            }
            //唯品会 www.vip.com
            if (url.contains("vip") && !url.contains("brand")) {
                // URLs containing "vip" are parsed unless they contain "brand"; an empty result
                // from parseVipGoodsId counts as no match.
                String itemId = parseVipGoodsId(url);
                if (!TextUtils.isEmpty(itemId)) {
                    azashPageManager.F0(k0, itemId, 9);
                    return true;
                }
            }

            // 苏宁
            if (url.contains("m.suning.com/product/")) {
                // A null bean means the URL had no ".html" followed by more text, so the check
                // falls through.
                azashSuningInfoBean suningInfoBean = parseSuningGoodsInfo(url);
                if (suningInfoBean != null) {
                    azashPageManager.M0(k0, suningInfoBean.getGoodsId(), suningInfoBean.getShopId(), 12);
                    return true;
                }
            }

            // 网易考拉
            if (url.contains("goods.kaola.com/product/")) {
                azashSuningInfoBean kaolaInfoBean = parseKaolaGoodsInfo(url);
                if (kaolaInfoBean != null) {
                    // An empty string is passed as the shop id, since parseKaolaGoodsInfo sets
                    // only the goods id.
                    azashPageManager.M0(k0, kaolaInfoBean.getGoodsId(), "", 11);
                    return true;
                }
            }

            // This branch is asynchronous: true is returned right after the request is sent, and
            // the product page opens only later, from the success callback, with shop type 2.
            if (url.contains("dataoke")) {
                String itemId = uri.getQueryParameter("id");
                if (!TextUtils.isEmpty(itemId)) {
                    azashNetManager.f().h(azashNetApi.class).u6(itemId)
                            .a(new azashNewSimpleHttpCallback<azashDataokeGoodsInfoEntity>(k0) {
                                @Override
                                public void m(int code, String msg) {
                                    super.m(code, msg);
                                    // On failure the server message is shown and no page opens.
                                    azashToastUtils.l(k0, msg);
                                }

                                @Override
                                public void s(azashDataokeGoodsInfoEntity bean) {
                                    super.s(bean);
                                    azashPageManager.F0(k0, bean.getGoods_id(), 2);
                                }
                            });
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * For a URL containing "item_12345%401%3Brecoveryid", the match "_12345%401%3Brecoveryid"
     * loses "_" and the suffix, leaving "12345"; no match gives "".
     */
    public final String extractEncodedRecoveryId(String url) {
        String target = "_(\\d+)" + RECOVERY_SUFFIX_ENCODED;
        Pattern mPattern = Pattern.compile(target);
        Matcher matcher = mPattern.matcher(url);

        if (matcher.find()) {
            // group() returns the whole match, not capture group 1, so the separator and suffix
            // have to be stripped by replace.
            return matcher.group().replace(ID_SEPARATOR, "").replace(RECOVERY_SUFFIX_ENCODED, "");
        } else {
            return "";
        }
    }

    /**
     * Same as extractEncodedRecoveryId but for the plain suffix: "x_678@1;recoveryid" yields
     * "678".
     */
    public final String extractPlainRecoveryId(String url) {
        String target = "_(\\d+)" + RECOVERY_SUFFIX_PLAIN;
        Pattern mPattern = Pattern.compile(target);
        Matcher matcher = mPattern.matcher(url);

        if (matcher.find()) {
            return matcher.group().replace(ID_SEPARATOR, "").replace(RECOVERY_SUFFIX_PLAIN, "");
        } else {
            return "";
        }
    }


    /**
     * 网易考拉
     */
    public final azashSuningInfoBean parseKaolaGoodsInfo(String ori) {

        // https://goods.kaola.com/product/11646889.html?forcedLabel=edmh5
        if (ori.contains(".html")) {
            azashSuningInfoBean kaolaInfoBean = new azashSuningInfoBean();
            // split takes a regex, so the dot matches any character. A URL that ends exactly in
            // ".html" leaves only one element, and the method returns null.
            String[] oriSplits = ori.split(".html");
            if (oriSplits.length > 1) {
                // For ".../product/123.html?a=1", the part before ".html" splits on "/" and its
                // last segment, "123", becomes the goods id.
                String[] productIdStr = oriSplits[0].split("/");
                if (productIdStr.length > 1) {
                    kaolaInfoBean.setGoodsId(productIdStr[productIdStr.length - 1]);
                    return kaolaInfoBean;
                }
            }
        }
        return null;
    }

    /**
     * 解析苏宁商品信息
     */
    public final azashSuningInfoBean parseSuningGoodsInfo(String ori) {
        // Parsed like parseKaolaGoodsInfo, but also takes the segment before the goods id as the
        // shop id: ".../product/77/456.html?a=1" gives shop "77" and goods "456".
        if (ori.contains(".html")) {
            azashSuningInfoBean suningInfoBean = new azashSuningInfoBean();
            String[] oriSplits = ori.split(".html");
            if (oriSplits.length > 1) {
                String[] productIdStr = oriSplits[0].split("/");
                if (productIdStr.length > 1) {
                    String goodsId = productIdStr[productIdStr.length - 1];
                    String shopId = productIdStr[productIdStr.length - 2];
                    suningInfoBean.setGoodsId(goodsId);
                    suningInfoBean.setShopId(shopId);
                    return suningInfoBean;
                }
            }
        }
        return null;
    }

    public final String parseVipGoodsId(String url) {
        // The URL must contain at least one "-". Of the segments between dashes, the first one
        // containing ".htm" is cut at its first dot: "detail-88-999.html?x" yields "999".
        String[] segments = url.split("-");
        if (segments.length > 1) {
            for (int i = 0; i < segments.length; i++) {
                String segment = segments[i];
                if (segment.contains(".htm")) {
                    String[] nameParts = segment.split("\\.");
                    if (nameParts.length > 0) {
                        return nameParts[0];
                    }
                }
            }
        }
        return "";
    }

    /**
     * J() runs before the request and C() runs in both callbacks. Every outcome either finishes
     * the activity, hands off to another app, or loads a URL in this WebView.
     */
    public final void fetchActivityLink(final int type) {
        J();
        azashNetManager.f().h(azashNetApi.class).F5(activitiesId, type)
                .a(new azashNewSimpleHttpCallback<azashTbActivitiesEntity>(k0) {
                    @Override
                    public void m(int code, String msg) {
                        super.m(code, msg);
                        C();
                        // On request failure a fixed message is shown and the activity closes, so
                        // no page is ever left blank.
                        azashToastUtils.l(k0, "链接获取失败");
                        finish();
                    }

                    @Override
                    public void s(azashTbActivitiesEntity bean) {
                        super.s(bean);
                        C();
                        // The server URL replaces targetUrl; it is also the fallback the WebView
                        // loads when no app takes the deeplink.
                        targetUrl = bean.getUrl();
                        String deeplinkUrl = bean.getDeeplinkUrl();
                        if (TextUtils.isEmpty(targetUrl)) {
                            azashToastUtils.l(k0, "链接不可用");
                            finish();
                        } else {
                            switch (type) {
                                case 1:
                                    // Types 1 and 3 pass targetUrl to their managers and close
                                    // this page 1000 ms later rather than at once.
                                    azashAlibcManager.c(k0).d(targetUrl);
                                    new Handler().postDelayed(
                                            new Runnable() {
                                                @Override
                                                public void run() {
                                                    finish();
                                                }
                                            }, 1000
                                    );
                                    break;
                                case 3:
                                    azashCbPageManager.f(k0, targetUrl);
                                    new Handler().postDelayed(
                                            new Runnable() {
                                                @Override
                                                public void run() {
                                                    finish();
                                                }
                                            }, 1000
                                    );
                                    break;
                                case 4:
                                    // Types 4 and 9 open the deeplink only when azashAppCheckUtils
                                    // reports the matching package, and otherwise load targetUrl
                                    // here.
                                    openExternalApp(deeplinkUrl, targetUrl, azashAppCheckUtils.PackNameValue.PDD);
                                    break;
                                case 9:
                                    openExternalApp(deeplinkUrl, targetUrl, azashAppCheckUtils.PackNameValue.Vipshop);
                                    break;
                                default:
                                    try {
                                        // Other types try the deeplink directly; if starting the
                                        // activity throws, the page stays open and loads targetUrl
                                        // instead.
                                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(deeplinkUrl));
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        azashAlibcLinkH5Activity.this.startActivity(intent);
                                        new Handler().postDelayed(
                                                new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        finish();
                                                    }
                                                }, 800
                                        );
                                    } catch (Exception e) {
                                        webView.loadUrl(targetUrl);
                                    }
                                    break;
                            }
                        }
                    }
                });
    }

    public final void goBackOrFinish() {
        // An index above 0 means an earlier history entry exists; at index 0 the activity closes.
        if (webView.copyBackForwardList().getCurrentIndex() > 0) {
            webView.goBack();
        } else {
            finish();
        }
    }

    public final void openExternalApp(String deeplinkUrl, final String targetUrl, azashAppCheckUtils.PackNameValue packNameValue) {
        // When azashAppCheckUtils.b returns true the deeplink is opened in a new task and this
        // page closes after 800 ms; otherwise targetUrl loads in this WebView and the page stays.
        boolean install = azashAppCheckUtils.b(k0, packNameValue);
        if (install) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(deeplinkUrl));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            new Handler().postDelayed(
                    new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    }, 800
            );
        } else {
            webView.loadUrl(targetUrl);
        }
    }

    public class MyChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);

            if (mTopProgress != null) {
                // Progress values from 0 to 100 go straight to the bar; the null check covers
                // callbacks that arrive when the bound view is absent.
                mTopProgress.updateProgress(newProgress);
            }
        }

        @Override
        public void onReceivedTouchIconUrl(WebView view, String url, boolean precomposed) {
            super.onReceivedTouchIconUrl(view, url, precomposed);
        }
    }

    public class MyWebViewClient extends WebViewClient {
        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            super.onReceivedSslError(webView, sslErrorHandler, sslError);
        }

        /**
         * Handles the request-based callback; it must keep the same rules as the string overload
         * below, because the WebView may call either one.
         */
        @Override
        public boolean shouldOverrideUrlLoading(final WebView view, WebResourceRequest webResourceRequest) {
            String url = webResourceRequest.getUrl().toString();
            //拦截商品webview
            if (shouldHookUrl(view, url)) {
                return true;
            }
            //交给第三方app处理
            if ((notHookUrl && !url.startsWith("http"))
                    || url.contains("weixin://")
                    || url.contains("alipay://")
                    || url.contains("alipays://")) {
                Intent intent = new Intent();
                intent.setData(Uri.parse(url));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    startActivity(intent);
                    return true;
                } catch (Exception e) {
                }
            }
            if (!url.startsWith("http") && !activitiesMode) {
                return true;
            }
            return super.shouldOverrideUrlLoading(view, webResourceRequest);
        }

        /**
         * Same steps as the request-based overload: hook, external handoff, blocking of non-http
         * URLs, then default loading.
         */
        @Override
        public boolean shouldOverrideUrlLoading(final WebView view, String url) {
            //拦截商品webview
            if (shouldHookUrl(view, url)) {
                return true;
            }
            //交给第三方app处理
            if ((notHookUrl && !url.startsWith("http"))
                    || url.contains("weixin://")
                    || url.contains("alipay://")
                    || url.contains("alipays://")) {
                Intent intent = new Intent();
                intent.setData(Uri.parse(url));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    startActivity(intent);
                    return true;
                } catch (Exception e) {
                }
            }
            if (!url.startsWith("http") && !activitiesMode) {
                return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
            super.doUpdateVisitedHistory(view, url, isReload);

        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

        }

        @Override
        public void onPageFinished(final WebView view, String url) {
            super.onPageFinished(view, url);

            // The page's own title replaces the one from the intent, unless the page title is
            // empty.
            if (!TextUtils.isEmpty(view.getTitle())) {
                titleBar.setTitle(view.getTitle());
            }
            // After a 2000 ms delay, script content is fetched from azashH5LocalResourceManager
            // and run in the finished page through evaluateJs.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    azashH5LocalResourceManager.i().l(new azashH5LocalResourceManager.JsSuccessCallback() {
                        @Override
                        public void a(String jsContent) {
                            evaluateJs(view, jsContent);
                        }
                    });
                }
            }, 2000);

        }
    }

    /**
     * Callback for fetchHookEntity; on failure it receives an empty id and type 0.
     */
    public interface OnMatchListener {
        void onMatched(String goodsId, int shopType);
    }

    /**
     * Asks the server to resolve id and passes the returned id and type to listener; the listener
     * gets called in both outcomes, so it must treat ("", 0) as no match.
     */
    public final void fetchHookEntity(String id, final OnMatchListener listener) {
        azashNetManager.f().h(azashNetApi.class).f5(id)
                .a(new azashNewSimpleHttpCallback<azashHookEntity>(k0) {
                    @Override
                    public void m(int code, String msg) {
                        super.m(code, msg);
                        listener.onMatched("", 0);
                    }

                    @Override
                    public void s(azashHookEntity bean) {
                        super.s(bean);
                        listener.onMatched(bean.getId(), bean.getType());
                    }
                });
    }
}
