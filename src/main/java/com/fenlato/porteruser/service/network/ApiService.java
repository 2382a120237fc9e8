/*
 * Declares the app's REST endpoints as a Retrofit interface. Each method maps to one HTTP request
 * on a path relative to the client's base URL. All but one return an RxJava Single, which sends
 * its request only when subscribed and then emits the parsed response body. Form-encoded POSTs
 * carry their arguments as fields, and GETs keyed by an id put that id in the path. Authenticated
 * calls take the Accept and Authorization header values from the caller. The repository classes
 * get an implementation through ApiClient and pass their arguments to these methods unchanged;
 * only getPlace returns a Call that the caller must run itself.
 */
package com.fenlato.porteruser.service.network;

import com.fenlato.porteruser.service.data.AgentOrderStatusResponse;
import com.fenlato.porteruser.service.data.DeviceTokenResponse;
import com.fenlato.porteruser.service.data.ForgotPassResponse;
import com.fenlato.porteruser.service.data.GetCheckStatusResponse;
import com.fenlato.porteruser.service.data.NotiResponse;
import com.fenlato.porteruser.service.data.OTPResponse;
import com.fenlato.porteruser.service.data.OrderStatusResponse;
import com.fenlato.porteruser.service.data.ProfileUpdateResponse;
import com.fenlato.porteruser.service.data.PromoCodeResponse;
import com.fenlato.porteruser.service.data.RatingResponse;
import com.fenlato.porteruser.service.data.RecentOrderResponse;
import com.fenlato.porteruser.service.data.ResetPassResponse;
import com.fenlato.porteruser.service.data.UserDetailsResponse;
import com.fenlato.porteruser.service.data.VendorListResponse;
import com.fenlato.porteruser.service.data.address.CityResponse;
import com.fenlato.porteruser.service.data.address.DistrictResponse;
import com.fenlato.porteruser.service.data.address.DivisionResponse;
import com.fenlato.porteruser.service.data.address.UpdateAddressResponse;
import com.fenlato.porteruser.service.data.auth.LoginResponse;
import com.fenlato.porteruser.service.data.auth.LogoutResponse;
import com.fenlato.porteruser.service.data.auth.OtpResponse;
import com.fenlato.porteruser.service.data.auth.RegResponse;
import com.fenlato.porteruser.service.data.createOrder.DeliveryChargeResponse;
import com.fenlato.porteruser.service.data.createOrder.OrderResponse;
import com.fenlato.porteruser.service.data.home.SliderResponse;
import com.fenlato.porteruser.service.data.order.OrderConfirmResponse;
import com.fenlato.porteruser.service.data.orderDetails.OrderDetailsResponse;
import com.fenlato.porteruser.service.data.placeAddress.PlaceApiResponse;
import com.fenlato.porteruser.service.data.razorpay.PaymentMethodResponse;

import io.reactivex.Single;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiService {
    /*---------------------Auth--------------------*/
    @FormUrlEncoded
    @POST("api/login")
    Single<LoginResponse> doLogin(@Field("email") String email,
                            @Field("password") String password);

    /**
     * Sends the code with the numeric user id, whereas resetOTP and resendOTP identify the account
     * by email.
     */
    @FormUrlEncoded
    @POST("api/check-otp")
    Single<OtpResponse> doOTP(@Field("user_id") int userId,
                              @Field("otp") String otp);

    /**
     * Sends both password and confirm_password as given, so any check that they match is left to
     * the caller or the server. No auth header is sent.
     */
    @FormUrlEncoded
    @POST("api/register")
    Single<RegResponse> doRegistration(@Field("name") String name,
                                       @Field("phone") String phone,
                                       @Field("address") String address,
                                       @Field("email") String email,
                                       @Field("password") String password,
                                       @Field("confirm_password") String confirm_password);

    /**
     * Each step of the password reset (forgotPass, resetOTP, resetPassword) identifies the account
     * only by the email field, with no token header.
     */
    @FormUrlEncoded
    @POST("api/forgot-password")
    Single<ForgotPassResponse> forgotPass(@Field("email") String email);

    /**
     * Returns OTPResponse from the data package. This is a different class from the auth
     * OtpResponse returned by doOTP and resendOTP, so the two replies are parsed by different
     * types.
     */
    @FormUrlEncoded
    @POST("api/reset-otp")
    Single<OTPResponse> resetOTP(@Field("email") String email,
                                 @Field("otp") String otp);

    /**
     * Sends new_password and confirm_password as separate fields; nothing here compares them.
     */
    @FormUrlEncoded
    @POST("api/reset-password")
    Single<ResetPassResponse> resetPassword(@Field("email") String email,
                                 @Field("new_password") String new_password,
                                 @Field("confirm_password") String confirm_password);

    /**
     * Returns the same OtpResponse type as doOTP but identifies the user by email instead of by
     * user id.
     */
    @FormUrlEncoded
    @POST("api/resend-otp")
    Single<OtpResponse> resendOTP(@Field("email") String email);

    /*---------------------Home--------------------*/

    @GET("api/user-details")
    Single<UserDetailsResponse> userDetails(@Header("Accept") String accept,
                                            @Header("Authorization") String user_token);

    /**
     * Authenticated GETs take the Accept and Authorization values from the caller on every call
     * and send them exactly as given. The token string must already be in the form the server
     * expects, because nothing is added to it here.
     */
    @GET("api/sliders")
    Single<SliderResponse> getSlider(@Header("Accept") String accept,
                                     @Header("Authorization") String user_token);

    /**
     * A POST with only header parameters and no body annotation, so Retrofit sends an empty
     * request body.
     */
    @POST("api/logout")
    Single<LogoutResponse> doLogout(@Header("Accept") String accept,
                                    @Header("Authorization") String user_token);

    /**
     * The user's auth token goes in the Authorization header and the device token goes in the form
     * field "token". Both are Strings, so swapping them still compiles.
     */
    @FormUrlEncoded
    @POST("api/update-devicetoken")
    Single<DeviceTokenResponse> deviceToken(@Header("Accept") String accept,
                                            @Header("Authorization") String user_token,
                                            @Field("token") String device_token);


    /**
     * Attaches no Accept or Authorization header, unlike the other calls in this section.
     */
    @GET("api/promocodes")
    Single<PromoCodeResponse> getPromoCode();


    /*---------------------Address--------------------*/
    @GET("api/divisions")
    Single<DivisionResponse> getDivision();

    /**
     * The address lookups chain by id: a division id selects districts and a district id selects
     * cities. For example, divisionID 3 requests api/districts/3.
     */
    @GET("api/districts/{division_id}")
    Single<DistrictResponse> getDistrict(@Path("division_id") int divisionID);

    /**
     * Uses the same path substitution with the district id: 17 requests api/cities/17.
     */
    @GET("api/cities/{district_id}")
    Single<CityResponse> getCity(@Path("district_id") int districtID);


    /*---------------------MapPage--------------------*/

    @FormUrlEncoded
    @POST("api/price-calculation")
    Single<DeliveryChargeResponse> deliveryCharge(@Header("Accept") String accept,
                                                  @Header("Authorization") String user_token,
                                                  @Field("sender_lat") String sender_lat,
                                                  @Field("sender_lon") String sender_lon,
                                                  @Field("pickup_lat") String picup_lat,
                                                  @Field("pickup_lon") String picup_lon,
                                                  @Field("weight") String weight);

    /**
     * total_star is an int, while behave and communication are free strings. The order, user and
     * delivery man ids are primitive ints, so they are always present in the form.
     */
    @FormUrlEncoded
    @POST("api/review")
    Single<RatingResponse> doRating(@Header("Accept") String accept,
                                    @Header("Authorization") String user_token,
                                    @Field("order_id") int order_id,
                                    @Field("user_id") int user_id,
                                    @Field("deliverymen_id") int deliverymen_id,
                                    @Field("total_star") int total_star,
                                    @Field("review_text") String review_text,
                                    @Field("behave") String behave,
                                    @Field("communication") String communication);

    /**
     * Latitude, longitude and distance are sent as strings, so their number format and units are
     * whatever the caller builds. No auth headers are sent.
     */
    @FormUrlEncoded
    @POST("api/vendor-lists")
    Single<VendorListResponse> getVendorList(@Field("lat") String lat,
                                             @Field("lon") String lon,
                                             @Field("distance") String distance);

    /**
     * Places an order with 17 form fields after the two headers. Many neighbouring parameters
     * share the type String or int, so swapping two arguments still compiles but sends wrong
     * fields. total_price is an int, so a fractional amount must be turned into a whole number
     * before this call.
     */
    @FormUrlEncoded
    @POST("api/create-order")
    Single<OrderResponse> doOrder(@Header("Accept") String accept,
                                  @Header("Authorization") String user_token,
                                  @Field("place_type") String place_type,
                                  @Field("receiver_name") String receiver_name,
                                  @Field("receiver_phone") String receiver_phone,
                                  @Field("division_id") int division_id,
                                  @Field("district_id") int district_id,
                                  @Field("thana_id") int thana_id,
                                  @Field("full_address") String full_address,
                                  @Field("weight") String weight,
                                  @Field("item_type") String item_type,
                                  @Field("pickup_lat") String pickup_lat,
                                  @Field("pickup_lon") String pickup_lon,
                                  @Field("guide") String  guide,
                                  @Field("courier_method") String courier_method,
                                  @Field("parcel_details") String parcel_details,
                                  @Field("payby") String payby,
                                  @Field("paymentmethod_id") int paymentmethod_id,
                                  @Field("total_price") int total_price);

    /**
     * Posts to the same create-order endpoint with the same 17 fields as doOrder, plus vendor_id.
     * A change to the order form therefore has to be made in both methods.
     */
    @FormUrlEncoded
    @POST("api/create-order")
    Single<OrderResponse> doOrderForAgent(@Header("Accept") String accept,
                                          @Header("Authorization") String user_token,
                                          @Field("place_type") String place_type,
                                          @Field("receiver_name") String receiver_name,
                                          @Field("receiver_phone") String receiver_phone,
                                          @Field("division_id") int division_id,
                                          @Field("district_id") int district_id,
                                          @Field("thana_id") int thana_id,
                                          @Field("full_address") String full_address,
                                          @Field("weight") String weight,
                                          @Field("item_type") String item_type,
                                          @Field("pickup_lat") String pickup_lat,
                                          @Field("pickup_lon") String pickup_lon,
                                          @Field("guide") String  guide,
                                          @Field("courier_method") String courier_method,
                                          @Field("parcel_details") String parcel_details,
                                          @Field("payby") String payby,
                                          @Field("paymentmethod_id") int paymentmethod_id,
                                          @Field("total_price") int total_price,
                                          @Field("vendor_id") int vendor_id);

    /**
     * Sends only the order id, along with the auth headers.
     */
    @FormUrlEncoded
    @POST("api/send-push")
    Single<NotiResponse> sendNotifications(@Header("Accept") String accept,
                                           @Header("Authorization") String user_token,
                                           @Field("order_id") int order_id);

    /**
     * status is a free-form string, so the accepted values are defined only by the server.
     * deliverymen_id is sent with it as an int.
     */
    @FormUrlEncoded
    @POST(" api/order-update")
    Single<OrderConfirmResponse> updateOrderStatus(@Header("Accept") String accept,
                                                   @Header("Authorization") String user_token,
                                                   @Field("order_id") int order_id,
                                                   @Field("deliverymen_id") int deliverymen_id,
                                                   @Field("status") String status);

    /**
     * Posts only the order id and attaches no auth headers.
     */
    @FormUrlEncoded
    @POST("api/get-order-details")
    Single<OrderDetailsResponse> orderDetails(@Field("order_id") int order_id);

    /*---------------------Profile--------------------*/


    @GET("api/recent-orders")
    Single<RecentOrderResponse> getRecentOrder(@Header("Accept") String accept,
                                               @Header("Authorization") String user_token);
    /**
     * Multipart rather than form-encoded, so an image can be sent with the text fields. The four
     * RequestBody parts are named by their annotations, while the unnamed MultipartBody.Part
     * carries its own name and filename. A null part is left out of the body, so a text-only
     * update can pass null for file.
     */
    @Multipart
    @POST("api/user-profile-edit")
    Single<ProfileUpdateResponse> doUpdate(@Header("Accept") String accept,
                                           @Header("Authorization") String user_token,
                                           @Part("name") RequestBody name,
                                           @Part("phone") RequestBody phone,
                                           @Part("email") RequestBody email,
                                           @Part("address") RequestBody address,
                                           @Part MultipartBody.Part file);


    /*---------------------Payment-----------------------*/
    @GET("api/payment-method-lists")
    Single<PaymentMethodResponse> getPaymentMethod();

    /*---------------------Settings-----------------------*/
    @FormUrlEncoded
    @POST("api/update-address")
    Single<UpdateAddressResponse> updateAddress(@Header("Accept") String accept,
                                                @Header("Authorization") String user_token,
                                                @Field("address") String address);

    /*---------------------MainPagePlaceApi---------------*/
    @GET("api/place/queryautocomplete/json")
    Call<PlaceApiResponse> getPlace(@Query("input") String location,
                                    @Query("key") String key);



    /*---------------------ORDER STATUS------------------*/

    @FormUrlEncoded
    @POST("api/get-order-status")
    Single<OrderStatusResponse> getOrderStatus(@Field("order_id") int order_id);

    /**
     * Puts the order id in the path, whereas getOrderStatus above posts it as a form field. For
     * example, 42 requests api/agent-order-status/42.
     */
    @GET("api/agent-order-status/{id}")
    Single<AgentOrderStatusResponse> getAgentOrderStatus(@Path("id") int order_id);

    /**
     * Posts only the order id, with no headers. The capitalised method name is used unchanged by
     * the repository that forwards to it.
     */
    @FormUrlEncoded
    @POST("api/get-check-status")
    Single<GetCheckStatusResponse> GetCheckStatus(@Field("order_id") int order_id);
}
