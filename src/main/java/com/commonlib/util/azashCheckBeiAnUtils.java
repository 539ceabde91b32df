/*
 * Asks the backend whether the account is registered on a platform and reports through a
 * BeiAnListener. r shows loading and sends GET beian with the type. On the main thread it then
 * dismisses loading and calls b on success; on failure it lets a decide whether the backend's
 * message is toasted. The singleton keeps no state, and each r call builds a fresh request.
 */
package com.commonlib.util;

import android.content.Context;

import com.commonlib.util.net.azashNetCall;
import com.commonlib.util.net.azashNetManager;
import com.commonlib.util.net.azashNewSimpleHttpCallback;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 平台备案检查
 */
public class azashCheckBeiAnUtils {
    private static final azashCheckBeiAnUtils INSTANCE = new azashCheckBeiAnUtils();

    public static azashCheckBeiAnUtils n() {
        return INSTANCE;
    }

    /**
     * 向后台查询账号在该平台是否已备案，已备案时回调 b()
     */
    public void r(final Context context, int type, final BeiAnListener listener) {
        listener.showLoading();
        azashNetManager.f().h(Api.class).a(type)
                .a(new azashNewSimpleHttpCallback<Object>(context) {
                    @Override
                    public void m(int code, String msg) {
                        super.m(code, msg);
                        listener.dismissLoading();
                        // When a returns true, the caller shows its own notice and no toast
                        // appears here.
                        if (!listener.a()) {
                            azashToastUtils.l(context, msg);
                        }
                    }

                    @Override
                    public void s(Object entity) {
                        super.s(entity);
                        // Loading is dismissed before b, so b can start its own loading or open a
                        // page.
                        listener.dismissLoading();
                        listener.b();
                    }
                });
    }

    public interface BeiAnListener {
        /**
         * 返回 true 时未备案的提示由调用方处理
         */
        boolean a();

        /**
         * 已备案
         */
        void b();

        void dismissLoading();

        void showLoading();
    }

    interface Api {
        @GET("beian")
        azashNetCall<Object> a(@Query("type") int type);
    }
}
