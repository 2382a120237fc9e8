package com.fenlato.porteruser.service.network;

/**
 * ApiService at a base URL chosen by the caller (the place suggestions). The porteruser.base.url
 * system property, when set, replaces that URL too.
 */
public class Api_Client {

    public static ApiService getApiService(String baseUrl) {
        // Builds a new Retrofit on every call; nothing is cached.
        return ApiClient.getRetrofit(ApiClient.getBaseUrl(baseUrl)).create(ApiService.class);
    }
}
