package com.fenlato.porteruser.service.network;

/**
 * Singleton serving RetrofitApiService (Call-based endpoints) at the same base URL as ApiClient.
 */
public class RetrofitClient {
    private static RetrofitClient instance;
    /**
     * Stored exactly as getBaseUrl returned it, so getInstance compares like with like.
     */
    private final String baseUrl;
    private final RetrofitApiService api;

    private RetrofitClient(String baseUrl) {
        this.baseUrl = baseUrl;
        // Created once per instance; getApi always returns this same proxy.
        api = ApiClient.getRetrofit(baseUrl).create(RetrofitApiService.class);
    }

    /**
     * A new instance is made when the base URL has changed since the last one.
     */
    public static synchronized RetrofitClient getInstance() {
        String baseUrl = ApiClient.getBaseUrl();
        if (instance == null || !instance.baseUrl.equals(baseUrl)) {
            instance = new RetrofitClient(baseUrl);
        }
        return instance;
    }

    public RetrofitApiService getApi() {
        return api;
    }
}
