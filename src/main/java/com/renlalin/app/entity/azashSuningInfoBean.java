/*
 * Mutable holder for a goods id and a shop id, read and written through getters and setters.
 */
package com.renlalin.app.entity;

public class azashSuningInfoBean {
    private String goodsId;
    private String shopId;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }
}
