/*
 * Lets Retrofit interfaces return azashNetCall. The Factory adapts each raw Call into this
 * wrapper, whose a enqueues it with an azashNewSimpleHttpCallback so that results reach s or m.
 * azashNetManager registers the Factory when it builds Retrofit.
 */
package com.commonlib.util.net;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/**
 * 接口方法返回的请求，a(callback) 发出
 */
public class azashNetCall<T> {
    private final Call<T> call;

    azashNetCall(Call<T> call) {
        this.call = call;
    }

    public void a(azashNewSimpleHttpCallback<T> callback) {
        // A Retrofit Call can be enqueued only once; a second a on the same object throws
        // IllegalStateException.
        call.enqueue(callback);
    }

    static class Factory extends CallAdapter.Factory {
        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            // Returning null tells Retrofit to try its other factories for this return type.
            if (getRawType(returnType) != azashNetCall.class) {
                return null;
            }
            // For azashNetCall<azashHookEntity> the body type is azashHookEntity, which the
            // converter decodes. A raw azashNetCall without a type argument fails this cast.
            final Type bodyType = getParameterUpperBound(0, (ParameterizedType) returnType);
            return new CallAdapter<Object, azashNetCall<Object>>() {
                @Override
                public Type responseType() {
                    return bodyType;
                }

                @Override
                public azashNetCall<Object> adapt(Call<Object> call) {
                    return new azashNetCall<>(call);
                }
            };
        }
    }
}
