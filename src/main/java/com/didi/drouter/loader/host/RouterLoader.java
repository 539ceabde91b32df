/*
 * Fills a caller-supplied map with a fixed route table of 79 entries. Each key is "@@$$" followed
 * by an "/android/..." path. Each value is built by RouterMeta.f(RouterMeta.v).d(...) from that
 * same path and a fully qualified class name, both given as strings. The class extends MetaLoader
 * and overrides its load method; nothing here reads the map back or keeps state between calls.
 * Entries appear in ascending ASCII order of key, which is why "/android/taobaoRanking", with its
 * lowercase first letter, comes last.
 */
package com.didi.drouter.loader.host;

import com.didi.drouter.store.MetaLoader;
import com.didi.drouter.store.RouterMeta;

import java.util.Map;

/**
 * Declares no fields, so every call to load writes the same set of keys. Calling it twice on one
 * map replaces each value with the one returned on the second call rather than adding entries,
 * because Map.put on an existing key overwrites it.
 */
public class RouterLoader extends MetaLoader {
    /**
     * The parameter is a raw Map, so put accepts the String keys and the values from d without any
     * generic type check, and the caller gets no compile-time guarantee about what was stored.
     * Entries already in the map under other keys stay in place, because the method only puts and
     * never clears or removes.
     */
    @Override
    public void load(Map map) {
        // Every entry follows one template: the key is "@@$$" plus the third argument, the first
        // two arguments are empty strings, and the fourth is the target class name. The remaining
        // arguments are always null, null, null, 0, 0, false. A new route that copies this line
        // and changes only the path (in both places) and the class name stays consistent with the
        // rest. Because the class name is a plain string, the compiler does not check that the
        // class exists, so renaming or moving a target class leaves a stale name here.
        map.put("@@$$/android/AboutUsPage", RouterMeta.f(RouterMeta.v).d("", "", "/android/AboutUsPage", "com.renlalin.app.ui.mine.activity.azashAboutUsActivity", null, null, null, 0, 0, false));
        map.put("@@$$/android/AccountingCenterPage", RouterMeta.f(RouterMeta.v).d("", "", "/android/AccountingCenterPage", "com.renlalin.app.ui.zongdai.azashAccountingCenterActivity", null, null, null, 0, 0, false));
        map.put("@@$$/android/AddressListPage", RouterMeta.f(RouterMeta.v).d("", "", "/android/AddressListPage", "com.renlalin.app.ui.liveOrder.azashAddressListActivity", null, null, null, 0, 0, false));
        map.put("@@$$/android/AgentDataStatisticsPage", RouterMeta.f(RouterMeta.v).d("", "", "/android/AgentDataStatisticsPage", "com.renlalin.app.ui.zongdai.azashAgentDataStatisticsActivity", null, null, null, 0, 0, false));
        map.put("@@$$/android/AgentFansCenterPage", RouterMeta.f(RouterMeta.v).d("", "", "/android/AgentFansCenterPage", "com.renlalin.app.ui.zongdai.azashAgentFansCenterActivity", null, null, null, 0, 0, false));
        map.put("@@$$/android/AgentFansPage", RouterMeta.f(RouterMeta.v).d("", "", "/android/AgentFansPage", "com.renlalin.app.ui.zongdai.azashAgentFansActivity", null, null, null, 0, 0, false));
        map.put("@@$$/android/AgentOrderPage", RouterMeta.f(RouterMeta.v).d("", "", "/android/AgentOrderPage", "com.renlalin.app.ui.zongdai.azashAgentOrderActivity", null, null, null, 0, 0, false));
        map.put("@@$$/android/AlibcH5Page", RouterMeta.f(RouterMeta.v).d("", "", "/android/AlibcH5Page", "com.renlalin.app.ui.webview.azashAlibcLinkH5Activity", null, null, null, 0, 0, false));
        map.put("@@$$/android/AllianceAccountPage", RouterMeta.f(RouterMeta.v).d("", "", "/android/AllianceAccountPage", "com.renlalin.app.ui.zongdai.azashAllianceAccountActivity", null, null, null, 0, 0, false));
        map.put("@@$$/android/AnchorCenterPage", RouterMeta.f(RouterMeta.v).d("", "", "/android/AnchorCenterPage", "com.renlalin.app.ui.live.azashAnchorCenterActivity", null, null, null, 0, 0, false));
        // Path and class name are independent strings: "/android/BindPhonePage" points at a class
        // whose simple name is azashEditPhoneActivity, so searching the table for one by the
        // other's wording finds nothing.
        map.put("@@$$/android/BindPhonePage", RouterMeta.f(RouterMeta.v).d("", "", "/android/BindPhonePage", "com.renlalin.app.ui.mine.activity.azashEditPhoneActivity", null, null, null, 0, 0, false));
        map.put("@@$$/android/BrandGoodsPage", RouterMeta.f(RouterMeta.v).d("", "", "/android/BrandGoodsPage", "com.renlalin.app.ui.homePage.activity.azashBandGoodsActivity", null, null, null, 0, 0, false));
        // String keys compare with equals, so a lookup must use this path exactly as written,
        // letter for letter and with the same case; "/android/businesscollegepge", for example, is
        // a different key with no entry.
        map.put("@@$$/android/BusinessCollegePge", RouterMeta.f(RouterMeta.v).d("", "", "/android/BusinessCollegePge", "com.renlalin.app.ui.activities.azashCollegeActivity", null, null, null, 0, 0, false));
        map.put("@@$$/android/ClassifyPage", RouterMeta.f(RouterMeta.v).d("", "", "/android/ClassifyPage", "com.renlalin.app.ui.classify.azashHomeClassifyActivity", null, null, null, 0, 0, false));
        map.put("@@$$/android/CollectPage", RouterMeta.f(RouterMeta.v).d("", "", "/android/CollectPage", "com.renlalin.app.ui.mine.activity.azashMyCollectActivity", null, null, null, 0, 0, false));
        map.put("@@$$/android/CommodityDetailsPage", RouterMeta.f(RouterMeta.v).d("", "", "/android/CommodityDetailsPage", "com.renlalin.app.ui.homePage.activity.azashCommodityDetailsActivity", null, null, null, 0, 0, false));
        map.put("@@$$/android/CommodityPlatePage", RouterMeta.f(RouterMeta.v).d("", "", "/android/CommodityPlatePage", "com.renlalin.app.ui.classify.azashPlateCommodityTypeActivity", null, null, null, 0, 0, false));
        map.put("@@$$/android/CommoditySearchResultPage", RouterMeta.f(RouterMeta.v).d("", "", "/android/CommoditySearchResultPage", "com.renlalin.app.ui.homePage.activity.azashCommoditySearchResultActivity", null, null, null, 0, 0, false));
        map.put("@@$$/android/CommoditySharePage", RouterMeta.f(RouterMeta.v).d("", "", "/android/CommoditySharePage", "com.renlalin.app.ui.homePage.activity.azashCommodityShareActivity", null, null, null, 0, 0, false));
        // Route and class names can differ in more than wording. "/android/CrazyBuyPage" targets
        // azashNewCrazyBuyListActivity2, while the class azashCrazyBuyListActivity is reached only
        // through "/android/taobaoRanking" at the end of the table.
        map.put("@@$$/android/CrazyBuyPage", RouterMeta.f(RouterMeta.v).d("", "", "/android/CrazyBuyPage", "com.renlalin.app.ui.homePage.activity.azashNewCrazyBuyListActivity2", null, null, null, 0, 0, false));
        // "/android/CustomShopCart" and "/android/ShoppingCartPage" further down name two
        // different classes in two different packages, so the two paths are not aliases for one
        // class.
        map.put("@@$$/android/CustomShopCart", RouterMeta.f(RouterMeta.v).d("", "", "/android/CustomShopCart", "com.renlalin.app.ui.liveOrder.azashShoppingCartActivity", null, null, null, 0, 0, false));
        map.put("@@$$/android/CustomShopGoodsDetailsPage", RouterMeta.f(RouterMeta.v).d("", "", "/android/CustomShopGoodsDetailsPage", "com.renlalin.app.ui.customShop.activity.azashCustomShopGoodsDetailsActivity", null, null, null, 0, 0, false));
        map.put("@@$$/android/CustomShopGoodsTypePage", RouterMeta.f(RouterMeta.v).d("", "", "/android/CustomShopGoodsTypePage", "com.renlalin.app.ui.customShop.activity.azashCustomShopGoodsTypeActivity", null, null, null, 0, 0, false));
        map.put("@@$$/android/CustomShopGroupSalePage", RouterMeta.f(RouterMeta.v).d("", "", "/android/CustomShopGroupSalePage", "com.renlalin.app.ui.customShop.activity.azashCustomShopGroupActivity", null, null, null, 0, 0, false));
        map.put("@@$$/android/CustomShopLimitSalePage", RouterMeta.f(RouterMeta.v).d("", "", "/android/CustomShopLimitSalePage", "com.renlalin.app.ui.customShop.activity.azashCustomShopPreLimitActivity", null, null, null, 0, 0, false));
        map.put("@@$$/android/CustomShopMinePage", RouterMeta.f(RouterMeta.v).d("", "", "/android/CustomShopMinePage", "com.renlalin.app.ui.customShop.activity.azashCustomShopMineActivity", null, null, null, 0, 0, false));
        map.put("@@$$/android/CustomShopOrderListPage", RouterMeta.f(RouterMeta.v).d("", "", "/android/CustomShopOrderListPage", "com.renlalin.app.ui.liveOrder.azashCustomOrderListActivity", null, null, null, 0, 0, false));
        // This class name lacks the azash prefix that the other class names in this package string
        // carry, so a search or bulk rename that matches on that prefix would not reach this
        // entry.
        map.put("@@$$/android/CustomShopPreSalePage", RouterMeta.f(RouterMeta.v).d("", "", "/android/CustomShopPreSalePage", "com.renlalin.app.ui.customShop.activity.CustomShopPreSaleActivity", null, null, null, 0, 0, false));
        map.put("@@$$/android/CustomShopSearchPage", RouterMeta.f(RouterMeta.v).d("", "", "/android/CustomShopSearchPage", "com.renlalin.app.ui.customShop.activity.azashCustomShopSearchActivity", null, null, null, 0, 0, false));
        map.put("@@$$/android/CustomShopSecKillPage", RouterMeta.f(RouterMeta.v).d("", "", "/android/CustomShopSecKillPage", "com.renlalin.app.ui.customShop.activity.azashCSSecKillActivity", null, null, null, 0, 0, false));
        map.put("@@$$/android/CustomShopStorePage", RouterMeta.f(RouterMeta.v).d("", "", "/android/CustomShopStorePage", "com.renlalin.app.ui.customShop.activity.azashCustomShopStoreActivity", null, null, null, 0, 0, false));
        map.put("@@$$/android/DouQuanPage", RouterMeta.f(RouterMeta.v).d("", "", "/android/DouQuanPage", "com.renlalin.app.ui.douyin.azashDouQuanListActivity", null, null, null, 0, 0, false));
        // The target sits directly in the ui package rather than in a feature subpackage. The
        // class string therefore cannot be derived from the path and has to be looked up per
        // entry.
        map.put("@@$$/android/DouYinRanking", RouterMeta.f(RouterMeta.v).d("", "", "/android/DouYinRanking", "com.renlalin.app.ui.azashDYHotSaleActivity", null, null, null, 0, 0, false));
        map.put("@@$$/android/DuoMaiShopPage", RouterMeta.f(RouterMeta.v).d("", "", "/android/DuoMaiShopPage", "com.renlalin.app.ui.slide.azashDuoMaiShopActivity", null, null, null, 0, 0, false));
        map.put("@@$$/android/EarningsReportPage", RouterMeta.f(RouterMeta.v).d("", "", "/android/EarningsReportPage", "com.renlalin.app.ui.mine.activity.azashEarningsActivity", null, null, null, 0, 0, false));
        map.put("@@$$/android/EditPayPwdPage", RouterMeta.f(RouterMeta.v).d("", "", "/android/EditPayPwdPage", "com.renlalin.app.ui.mine.activity.azashEditPayPwdActivity", null, null, null, 0, 0, false));
        map.put("@@$$/android/ElamaPage", RouterMeta.f(RouterMeta.v).d("", "", "/android/ElamaPage", "com.renlalin.app.ui.groupBuy.activity.azashElemaActivity", null, null, null, 0, 0, false));
        map.put("@@$$/android/EyeCollectEditPage", RouterMeta.f(RouterMeta.v).d("", "", "/android/EyeCollectEditPage", "com.renlalin.app.ui.homePage.activity.azashCustomEyeEditActivity", null, null, null, 0, 0, false));
        map.put("@@$$/android/FansListPage", RouterMeta.f(RouterMeta.v).d("", "", "/android/FansListPage", "com.renlalin.app.ui.mine.activity.azashMyFansActivity", null, null, null, 0, 0, false));
        map.put("@@$$/android/FeaturePage", RouterMeta.f(RouterMeta.v).d("", "", "/android/FeaturePage", "com.renlalin.app.ui.homePage.activity.azashFeatureActivity", null, null, null, 0, 0, false));
        map.put("@@$$/android/FindOrderPage", RouterMeta.f(RouterMeta.v).d("", "", "/android/FindOrderPage", "com.renlalin.app.ui.mine.activity.azashFindOrderActivity", null, null, null, 0, 0, false));
        map.put("@@$$/android/FootprintPage", RouterMeta.f(RouterMeta.v).d("", "", "/android/FootprintPage", "com.renlalin.app.ui.mine.activity.azashMyFootprintActivity", null, null, null, 0, 0, false));
        // "/android/H5Page" here and "/android/AlibcH5Page" near the top both target the webview
        // package, but they name different classes, so changing one leaves the other as it is.
        map.put("@@$$/android/H5Page", RouterMeta.f(RouterMeta.v).d("", "", "/android/H5Page", "com.renlalin.app.ui.webview.azashApiLinkH5Activity", null, null, null, 0, 0, false));
        // The target of "/android/HomePage" is in the root package string rather than under ui,
        // where most of the other targets live.
        map.put("@@$$/android/HomePage", RouterMeta.f(RouterMeta.v).d("", "", "/android/HomePage", "com.renlalin.app.azashHomeActivity", null, null, null, 0, 0, false));
        // This entry and "/android/OriginInviteSharePage" below map to two distinct classes,
        // azashInviteFriendsActivity and azashOldInviteFriendsActivity, each reachable only
        // through its own path.
        map.put("@@$$/android/InviteSharePage", RouterMeta.f(RouterMeta.v).d("", "", "/android/InviteSharePage", "com.renlalin.app.ui.mine.activity.azashInviteFriendsActivity", null, null, null, 0, 0, false));
        map.put("@@$$/android/LiveFansPage", RouterMeta.f(RouterMeta.v).d("", "", "/android/LiveFansPage", "com.renlalin.app.ui.live.azashAnchorFansActivity", null, null, null, 0, 0, false));
        map.put("@@$$/android/LiveGoodsDetailsPage", RouterMeta.f(RouterMeta.v).d("", "", "/android/LiveGoodsDetailsPage", "com.renlalin.app.ui.liveOrder.azashLiveGoodsDetailsActivity", null, null, null, 0, 0, false));
        map.put("@@$$/android/LiveGoodsSelectPage", RouterMeta.f(RouterMeta.v).d("", "", "/android/LiveGoodsSelectPage", "com.renlalin.app.ui.live.azashLiveGoodsSelectActivity", null, null, null, 0, 0, false));
        map.put("@@$$/android/LiveMainPage", RouterMeta.f(RouterMeta.v).d("", "", "/android/LiveMainPage", "com.renlalin.app.ui.live.azashLiveMainActivity", null, null, null, 0, 0, false));
        map.put("@@$$/android/LiveOrderListPage", RouterMeta.f(RouterMeta.v).d("", "", "/android/LiveOrderListPage", "com.renlalin.app.ui.liveOrder.azashLiveOrderListActivity", null, null, null, 0, 0, false));
        map.put("@@$$/android/LivePersonHomePage", RouterMeta.f(RouterMeta.v).d("", "", "/android/LivePersonHomePage", "com.renlalin.app.ui.live.azashLivePersonHomeActivity", null, null, null, 0, 0, false));
        map.put("@@$$/android/LiveRoomPage", RouterMeta.f(RouterMeta.v).d("", "", "/android/LiveRoomPage", "com.renlalin.app.ui.douyin.azashLiveRoomActivity", null, null, null, 0, 0, false));
        map.put("@@$$/android/LoginPage", RouterMeta.f(RouterMeta.v).d("", "", "/android/LoginPage", "com.renlalin.app.ui.user.azashLoginActivity", null, null, null, 0, 0, false));
        map.put("@@$$/android/MaterialPage", RouterMeta.f(RouterMeta.v).d("", "", "/android/MaterialPage", "com.renlalin.app.ui.material.azashHomeMaterialActivity", null, null, null, 0, 0, false));
        map.put("@@$$/android/MeituanGroupBuyPage", RouterMeta.f(RouterMeta.v).d("", "", "/android/MeituanGroupBuyPage", "com.renlalin.app.ui.groupBuy.azashGroupBuyHomeActivity", null, null, null, 0, 0, false));
        map.put("@@$$/android/MeituanSeckillPage", RouterMeta.f(RouterMeta.v).d("", "", "/android/MeituanSeckillPage", "com.renlalin.app.ui.groupBuy.activity.azashMeituanSeckillActivity", null, null, null, 0, 0, false));
        map.put("@@$$/android/MsgPage", RouterMeta.f(RouterMeta.v).d("", "", "/android/MsgPage", "com.renlalin.app.ui.mine.activity.azashMsgActivity", null, null, null, 0, 0, false));
        map.put("@@$$/android/MyCSGroupPage", RouterMeta.f(RouterMeta.v).d("", "", "/android/MyCSGroupPage", "com.renlalin.app.ui.customShop.activity.azashMyCSGroupActivity", null, null, null, 0, 0, false));
        map.put("@@$$/android/MyShopPage", RouterMeta.f(RouterMeta.v).d("", "", "/android/MyShopPage", "com.renlalin.app.ui.customShop.azashCustomShopActivity", null, null, null, 0, 0, false));
        map.put("@@$$/android/NewFansPage", RouterMeta.f(RouterMeta.v).d("", "", "/android/NewFansPage", "com.renlalin.app.ui.mine.azashNewsFansActivity", null, null, null, 0, 0, false));
        // "/android/OldTBSearchImgPage" and "/android/TBSearchImgPage" both target the tbsearchimg
        // package but name different classes. Each path therefore resolves independently.
        map.put("@@$$/android/OldTBSearchImgPage", RouterMeta.f(RouterMeta.v).d("", "", "/android/OldTBSearchImgPage", "com.renlalin.app.ui.activities.tbsearchimg.azashTBSearchImgActivity", null, null, null, 0, 0, false));
        // Both order routes here point at classes directly under ui.mine, not under
        // ui.mine.activity like the nearby mine entries, so the package has to be checked per
        // entry when moving classes.
        map.put("@@$$/android/OrderListPage", RouterMeta.f(RouterMeta.v).d("", "", "/android/OrderListPage", "com.renlalin.app.ui.mine.azashNewOrderDetailListActivity", null, null, null, 0, 0, false));
        map.put("@@$$/android/OrderMenuPage", RouterMeta.f(RouterMeta.v).d("", "", "/android/OrderMenuPage", "com.renlalin.app.ui.mine.azashNewOrderMainActivity", null, null, null, 0, 0, false));
        map.put("@@$$/android/OriginInviteSharePage", RouterMeta.f(RouterMeta.v).d("", "", "/android/OriginInviteSharePage", "com.renlalin.app.ui.mine.activity.azashOldInviteFriendsActivity", null, null, null, 0, 0, false));
        map.put("@@$$/android/RankingListPage", RouterMeta.f(RouterMeta.v).d("", "", "/android/RankingListPage", "com.renlalin.app.ui.zongdai.azashRankingListActivity", null, null, null, 0, 0, false));
        // This is the only target whose class string lies outside the package tree used by every
        // other entry. Nothing in this loader requires targets to share one package.
        map.put("@@$$/android/ScanPoster", RouterMeta.f(RouterMeta.v).d("", "", "/android/ScanPoster", "com.zxing.android.CaptureActivity", null, null, null, 0, 0, false));
        map.put("@@$$/android/SearchPage", RouterMeta.f(RouterMeta.v).d("", "", "/android/SearchPage", "com.renlalin.app.ui.homePage.activity.azashCommoditySearchActivity", null, null, null, 0, 0, false));
        map.put("@@$$/android/SettingPage", RouterMeta.f(RouterMeta.v).d("", "", "/android/SettingPage", "com.renlalin.app.ui.mine.activity.azashSettingActivity", null, null, null, 0, 0, false));
        map.put("@@$$/android/ShoppingCartPage", RouterMeta.f(RouterMeta.v).d("", "", "/android/ShoppingCartPage", "com.renlalin.app.ui.activities.azashAlibcShoppingCartActivity", null, null, null, 0, 0, false));
        map.put("@@$$/android/SingleGoodsRankPage", RouterMeta.f(RouterMeta.v).d("", "", "/android/SingleGoodsRankPage", "com.renlalin.app.ui.zongdai.azashAgentSingleGoodsRankActivity", null, null, null, 0, 0, false));
        map.put("@@$$/android/SleepSportsPage", RouterMeta.f(RouterMeta.v).d("", "", "/android/SleepSportsPage", "com.renlalin.app.ui.activities.azashSleepMakeMoneyActivity", null, null, null, 0, 0, false));
        map.put("@@$$/android/TBSearchImgPage", RouterMeta.f(RouterMeta.v).d("", "", "/android/TBSearchImgPage", "com.renlalin.app.ui.activities.tbsearchimg.azashTakePhotoActivity", null, null, null, 0, 0, false));
        // ASCII ordering puts "TBSearchImgPage" before "TimeLimitBuyPage" because uppercase 'B'
        // (66) sorts before lowercase 'i' (105). Keeping this order when inserting makes a missing
        // or repeated path easy to spot. Put order only matters if the caller's map keeps
        // insertion order.
        map.put("@@$$/android/TimeLimitBuyPage", RouterMeta.f(RouterMeta.v).d("", "", "/android/TimeLimitBuyPage", "com.renlalin.app.ui.homePage.activity.azashTimeLimitBuyActivity", null, null, null, 0, 0, false));
        map.put("@@$$/android/UserAgreementPage", RouterMeta.f(RouterMeta.v).d("", "", "/android/UserAgreementPage", "com.renlalin.app.ui.user.azashUserAgreementActivity", null, null, null, 0, 0, false));
        map.put("@@$$/android/WakeMemberPage", RouterMeta.f(RouterMeta.v).d("", "", "/android/WakeMemberPage", "com.renlalin.app.ui.wake.azashWakeFilterActivity", null, null, null, 0, 0, false));
        map.put("@@$$/android/WalkSportsPage", RouterMeta.f(RouterMeta.v).d("", "", "/android/WalkSportsPage", "com.renlalin.app.ui.activities.azashWalkMakeMoneyActivity", null, null, null, 0, 0, false));
        // The two withdraw routes target different packages, ui.mine.activity here and ui.zongdai
        // on the next line, although their paths differ only in the last word.
        map.put("@@$$/android/WithdrawMoneyPage", RouterMeta.f(RouterMeta.v).d("", "", "/android/WithdrawMoneyPage", "com.renlalin.app.ui.mine.activity.azashWithDrawActivity", null, null, null, 0, 0, false));
        map.put("@@$$/android/WithdrawRecordPage", RouterMeta.f(RouterMeta.v).d("", "", "/android/WithdrawRecordPage", "com.renlalin.app.ui.zongdai.azashWithdrawRecordActivity", null, null, null, 0, 0, false));
        // The lowercase first letter sorts after every uppercase one, so this key is last. Because
        // keys are case-sensitive, "/android/TaobaoRanking" would not match it. The keys rise
        // strictly from the first put to this one, so no two entries share a key and no put in
        // this method overwrites another put made in the same call.
        map.put("@@$$/android/taobaoRanking", RouterMeta.f(RouterMeta.v).d("", "", "/android/taobaoRanking", "com.renlalin.app.ui.homePage.activity.azashCrazyBuyListActivity", null, null, null, 0, 0, false));
    }
}
