/*
 * Keeps one lazily created instance that forwards the device-token update and the slider request,
 * passing through the caller's Accept and Authorization values.
 */
package com.fenlato.porteruser.service.repository.remotedatasource;

import android.content.Context;

import com.fenlato.porteruser.service.data.DeviceTokenResponse;
import com.fenlato.porteruser.service.data.home.SliderResponse;
import com.fenlato.porteruser.service.network.ApiClient;

import io.reactivex.Single;

public class HomeRepository {
    private static HomeRepository homeRepository;
    private static Context context;

    /**
     * Only the first call's Context is stored; later calls get the same instance.
     */
    public static HomeRepository getHomeRepository(Context authContext){
        if (homeRepository==null){
            context = authContext;
            homeRepository = new HomeRepository();
        }
        return homeRepository;
    }

    /**
     * Token goes in the Authorization header and deviceToken goes in the form field. Both are
     * Strings, so passing them in the wrong order still compiles.
     */
    public Single<DeviceTokenResponse> updateDeviceToken(String Accept, String Token, String deviceToken){
        return ApiClient.getApiService().deviceToken(Accept, Token, deviceToken);
    }

    public Single<SliderResponse> getSlider(String Accept, String Token){
        return ApiClient.getApiService().getSlider(Accept, Token);
    }

}
