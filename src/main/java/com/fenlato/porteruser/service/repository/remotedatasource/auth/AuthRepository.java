/*
 * Wraps the remote authentication calls: login, registration, OTP check and resend, forgot
 * password, reset-OTP check and password reset. Each method passes its arguments unchanged to the
 * service returned by ApiClient.getApiService() and returns that service's RxJava Single. A Single
 * does nothing until a caller subscribes, so the network request runs then and on the subscriber's
 * chosen schedulers. One shared instance is created lazily by getAuthRepository and reused
 * afterwards.
 */
package com.fenlato.porteruser.service.repository.remotedatasource.auth;

import android.content.Context;

import com.fenlato.porteruser.service.data.ForgotPassResponse;
import com.fenlato.porteruser.service.data.OTPResponse;
import com.fenlato.porteruser.service.data.ResetPassResponse;
import com.fenlato.porteruser.service.data.auth.LoginResponse;
import com.fenlato.porteruser.service.data.auth.OtpResponse;
import com.fenlato.porteruser.service.data.auth.RegResponse;
import com.fenlato.porteruser.service.network.ApiClient;

import io.reactivex.Single;

public class AuthRepository {

    /**
     * Shared instance, built on the first getAuthRepository call and then returned to every later
     * caller.
     */
    private static AuthRepository authRepository;
    /**
     * Context captured from the first getAuthRepository call only.
     */
    private static Context context;

    /**
     * Creates the instance on the first call only, storing that call's context; contexts passed on
     * later calls are ignored because the null check is then false.
     */
    public static AuthRepository getAuthRepository(Context authContext){
        if(authRepository == null){
            context = authContext;
            authRepository = new AuthRepository();
        }
        return authRepository;
    }

    /**
     * Each call asks ApiClient for the service again instead of caching it here.
     */
    public Single<LoginResponse> getLoginResponse(String email, String password){
        return ApiClient.getApiService().doLogin(email,password);
    }

    public Single<RegResponse> getRegResponse(String name, String phone, String address, String email, String password, String cPassword){
        return ApiClient.getApiService().doRegistration( name,  phone,  address,  email,  password,  cPassword);

    }

    public Single<OtpResponse> getOtp(int userID, String otp){
        return ApiClient.getApiService().doOTP( userID,  otp);

    }
    public Single<OtpResponse> resendOTP(String email){
        return ApiClient.getApiService().resendOTP( email);

    }

    public Single<ForgotPassResponse> passForgot(String email){
        return ApiClient.getApiService().forgotPass( email);

    }

    public Single<OTPResponse> resetOTP(String email, String otp){
        return ApiClient.getApiService().resetOTP( email, otp);

    }

    /**
     * The new password and its confirmation are forwarded in this order, so callers must pass them
     * the same way.
     */
    public Single<ResetPassResponse> resetPassword(String email, String new_password, String password_confirmation){
        return ApiClient.getApiService().resetPassword( email,  new_password,  password_confirmation);

    }




}
