/*
 * Bridges Retrofit callbacks to two overridable hooks that run on the main thread. A successful
 * response passes its decoded body to s. An HTTP error passes the status code to m, with the error
 * body's msg field or else the HTTP reason phrase. A transport failure passes code 0 and the
 * exception message.
 */
package com.commonlib.util.net;

import android.content.Context;
import android.util.Log;

import com.commonlib.manager.azashThreadManager;
import com.google.gson.JsonParser;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 请求回调，在主线程回调 s（成功）或 m（失败）
 */
public abstract class azashNewSimpleHttpCallback<T> implements Callback<T> {
    private final Context context;

    public azashNewSimpleHttpCallback(Context context) {
        this.context = context;
    }

    /**
     * 失败：HTTP 错误码和后台的提示；连接失败时 code 为 0
     */
    public void m(int code, String msg) {
        // Subclasses that call super.m keep this log line, tagged with the context's class name.
        Log.w("HttpCallback", context.getClass().getSimpleName() + " " + code + ": " + msg);
    }

    /**
     * 成功
     */
    public void s(T entity) {
    }

    @Override
    public void onResponse(Call<T> call, final Response<T> response) {
        if (response.isSuccessful()) {
            // The body is read on the calling thread; only the call to s is posted.
            final T body = response.body();
            azashThreadManager.a().e(new Runnable() {
                @Override
                public void run() {
                    s(body);
                }
            });
            return;
        }
        String msg = response.message();
        try {
            // Any problem here, such as no error body, a body that is not JSON or no msg key,
            // lands in the catch and keeps the reason phrase.
            msg = JsonParser.parseString(response.errorBody().string()).getAsJsonObject().get("msg").getAsString();
        } catch (Exception e) {
            // 没有 {"msg": ...} 时用 HTTP 的提示
        }
        fail(response.code(), msg);
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // String.valueOf turns a null message into the text null.
        fail(0, String.valueOf(t.getMessage()));
    }

    private void fail(final int code, final String msg) {
        azashThreadManager.a().e(new Runnable() {
            @Override
            public void run() {
                m(code, msg);
            }
        });
    }
}
