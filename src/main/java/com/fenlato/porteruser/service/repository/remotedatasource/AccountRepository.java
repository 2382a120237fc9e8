/*
 * Keeps one lazily created instance that forwards the logout and promo-code requests to the
 * ApiService obtained from ApiClient.
 */
package com.fenlato.porteruser.service.repository.remotedatasource;

import android.content.Context;

import com.fenlato.porteruser.service.data.PromoCodeResponse;
import com.fenlato.porteruser.service.data.auth.LogoutResponse;
import com.fenlato.porteruser.service.network.ApiClient;

import io.reactivex.Single;

public class AccountRepository {
    private static AccountRepository accountRepository;
    private static Context context;

    /**
     * Creates the instance on the first call and keeps that call's Context; later arguments are
     * ignored.
     */
    public static AccountRepository getAccountRepository(Context authContext){
        if (accountRepository==null){
            context = authContext;
            accountRepository = new AccountRepository();
        }
        return accountRepository;
    }

    public Single<LogoutResponse> doLogout(String Accept, String Token){
        // Nothing is sent until the returned Single is subscribed, and each subscription sends its
        // own request.
        return ApiClient.getApiService().doLogout(Accept, Token);
    }

    public Single<PromoCodeResponse> getPromoCode(){
        return ApiClient.getApiService().getPromoCode();
    }

}
