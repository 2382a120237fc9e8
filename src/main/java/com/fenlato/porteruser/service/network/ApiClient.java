package com.fenlato.porteruser.service.network;

import android.os.Handler;
import android.os.Looper;

import com.fenlato.porteruser.common.Constant;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit setup of the app (OkHttp, Gson, RxJava2 Singles). ApiClient serves ApiService at
 * the base URL; Api_Client and RetrofitClient build on getRetrofit.
 */
public class ApiClient {
    /**
     * JVM system property that, when set, replaces Constant.BASE_URL (and any base URL given to
     * Api_Client), e.g. to point the app at a local stub server.
     */
    public static final String BASE_URL_PROPERTY = "porteruser.base.url";

    /**
     * One client shared by every Retrofit built here, so they all share its connection pool and
     * threads.
     */
    private static final OkHttpClient okHttpClient = new OkHttpClient();
    /**
     * Guarded by the class lock, since it is read and replaced only inside the synchronized
     * getApiService.
     */
    private static Retrofit retrofit;

    /**
     * The URL every call goes to: the system property when set, otherwise Constant.BASE_URL.
     */
    public static String getBaseUrl() {
        return getBaseUrl(Constant.BASE_URL);
    }

    /**
     * The system property when set, otherwise defaultUrl; Retrofit needs the trailing slash.
     */
    static String getBaseUrl(String defaultUrl) {
        String url = System.getProperty(BASE_URL_PROPERTY);
        // A blank property counts as unset.
        if (url == null || url.trim().isEmpty()) {
            url = defaultUrl;
        }
        url = url.trim();
        return url.endsWith("/") ? url : url + "/";
    }

    /**
     * Callbacks of Call.enqueue are posted to the main looper, as the platform default does on a
     * device (Retrofit only picks that default when it detects Dalvik).
     */
    static Retrofit getRetrofit(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * Rebuilt only when the base URL changes, so a changed property takes effect on the next call.
     */
    public static synchronized ApiService getApiService() {
        String baseUrl = getBaseUrl();
        if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl)) {
            retrofit = getRetrofit(baseUrl);
        }
        // A new proxy on each call, but over the same Retrofit until the URL changes.
        return retrofit.create(ApiService.class);
    }
}
