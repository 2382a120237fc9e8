/*
 * Keeps one lazily created instance that forwards recent orders, user details, profile edit,
 * payment methods and address update to the ApiService from ApiClient. Each method returns the
 * Single without subscribing, so no request is sent until a caller subscribes. Every method except
 * getPaymentMethod passes on the caller's Accept and Authorization values.
 */
package com.fenlato.porteruser.service.repository.remotedatasource;

import android.content.Context;

import com.fenlato.porteruser.service.data.ProfileUpdateResponse;
import com.fenlato.porteruser.service.data.RecentOrderResponse;
import com.fenlato.porteruser.service.data.UserDetailsResponse;
import com.fenlato.porteruser.service.data.address.UpdateAddressResponse;
import com.fenlato.porteruser.service.data.razorpay.PaymentMethodResponse;
import com.fenlato.porteruser.service.network.ApiClient;

import io.reactivex.Single;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ProfileRepository {
    private static ProfileRepository profileRepository;
    private static Context context;

    /**
     * It is not synchronized, and later Context arguments are ignored.
     */
    public static ProfileRepository getProfileRepository(Context authContext){
        // The constructor runs only on the first call; every later call returns the stored
        // instance.
        if (profileRepository==null){
            context = authContext;
            profileRepository = new ProfileRepository();
        }
        return profileRepository;
    }


    public Single<RecentOrderResponse> getRecentOrder(String accept, String userToken){
        return ApiClient.getApiService().getRecentOrder(accept, userToken);
    }

    public Single<UserDetailsResponse> userDetails(String accept, String userToken){
        return ApiClient.getApiService().userDetails(accept, userToken);
    }

    /**
     * The text fields arrive already wrapped as RequestBody and the image as a ready
     * MultipartBody.Part, so the caller sets the content types, the part name and the filename. A
     * null part is left out of the upload.
     */
    public Single<ProfileUpdateResponse> doProfileUpdate(String accept, String userToken,
                                                         RequestBody name,
                                                         RequestBody phone,
                                                         RequestBody email,
                                                         RequestBody address,
                                                         MultipartBody.Part file){
        return ApiClient.getApiService().doUpdate(accept, userToken, name, phone, email, address, file);
    }


    /**
     * Sends no headers and takes no parameters.
     */
    public Single<PaymentMethodResponse> getPaymentMethod(){
        return ApiClient.getApiService().getPaymentMethod();
    }
    /**
     * Sends only the new address string as a form field. This request is separate from the address
     * part sent by doProfileUpdate.
     */
    public Single<UpdateAddressResponse> updateAddress(String accept,
                                                       String user_token,
                                                       String address){
        return ApiClient.getApiService().updateAddress(accept, user_token, address);
    }

}
