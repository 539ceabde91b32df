/*
 * Retrofit service for the app's backend lookups. Each method sends a GET with query parameters
 * and returns an azashNetCall, which the azashNetCall Factory supplies and whose a starts the
 * request.
 */
package com.renlalin.app.manager;

import com.commonlib.util.net.azashNetCall;
import com.renlalin.app.entity.app.azashDataokeGoodsInfoEntity;
import com.renlalin.app.entity.comm.azashHookEntity;
import com.renlalin.app.entity.comm.azashTbActivitiesEntity;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface azashNetApi {

    /**
     * 大淘客 id 换商品 id
     */
    @GET("dataoke")
    azashNetCall<azashDataokeGoodsInfoEntity> u6(@Query("id") String id);

    /**
     * 活动的链接
     */
    @GET("activities")
    azashNetCall<azashTbActivitiesEntity> F5(@Query("id") String activitiesId, @Query("type") int type);

    /**
     * 拦截 id 换商品 id 和类型
     */
    @GET("hooks")
    azashNetCall<azashHookEntity> f5(@Query("id") String id);
}
