/*
 * Opens the goods details page through the DRouter route PAGE_COMMODITY_DETAILS. It passes the
 * goods id, shop id and shop type as extras under the EXTRA_ keys.
 */
package com.renlalin.app.manager;

import android.content.Context;
import android.os.Bundle;

import com.didi.drouter.api.DRouter;

public class azashPageManager {
    public static final String PAGE_COMMODITY_DETAILS = "/android/CommodityDetailsPage";
    public static final String EXTRA_GOODS_ID = "commodity_id";
    public static final String EXTRA_SHOP_ID = "commodity_shop_id";
    public static final String EXTRA_SHOP_TYPE = "commodity_type";

    /**
     * 商品详情
     */
    public static void F0(Context context, String goodsId, int shopType) {
        // F0 sends an empty shop id rather than null, so the receiver reads "" for EXTRA_SHOP_ID.
        M0(context, goodsId, "", shopType);
    }

    /**
     * 带店铺 id 的商品详情
     */
    public static void M0(Context context, String goodsId, String shopId, int shopType) {
        Bundle extras = new Bundle();
        extras.putString(EXTRA_GOODS_ID, goodsId);
        extras.putString(EXTRA_SHOP_ID, shopId);
        extras.putInt(EXTRA_SHOP_TYPE, shopType);
        DRouter.start(context, PAGE_COMMODITY_DETAILS, extras);
    }
}
