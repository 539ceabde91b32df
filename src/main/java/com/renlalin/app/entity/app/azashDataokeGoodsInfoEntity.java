/*
 * Gson fills goods_id from the matching JSON key; only a getter is exposed.
 */
package com.renlalin.app.entity.app;

public class azashDataokeGoodsInfoEntity {
    private String goods_id;

    public String getGoods_id() {
        return goods_id;
    }
}
