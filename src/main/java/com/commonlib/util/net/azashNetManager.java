/*
 * Holds the single Retrofit instance for the backend, built lazily from baseUrl with the Gson
 * converter and the azashNetCall adapter. h returns a service proxy, and setBaseUrl drops the
 * instance so that the next h rebuilds it; both are synchronized, so neither sees the other half
 * done.
 */
package com.commonlib.util.net;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class azashNetManager {
    private static final azashNetManager INSTANCE = new azashNetManager();
    private String baseUrl = "http://127.0.0.1:8080/";
    private Retrofit retrofit;

    public static azashNetManager f() {
        return INSTANCE;
    }

    /**
     * 后台地址
     */
    public synchronized void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        // Proxies created earlier stay bound to the old address.
        retrofit = null;
    }

    public synchronized <T> T h(Class<T> api) {
        if (retrofit == null) {
            // Retrofit requires the base URL to end with a slash.
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(new azashNetCall.Factory())
                    .build();
        }
        return retrofit.create(api);
    }
}
