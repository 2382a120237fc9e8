/*
 * Declares the chat, inbox, payment-collection and support endpoints. Every method returns a plain
 * Retrofit Call instead of an RxJava Single, so the caller starts each request itself with execute
 * or enqueue.
 */
package com.fenlato.porteruser.service.network;

import com.fenlato.porteruser.service.data.NotificationResponse;
import com.fenlato.porteruser.service.data.PaymentSuccessfulResponse;
import com.fenlato.porteruser.service.data.SupportResponse;
import com.fenlato.porteruser.service.data.liveChat.ChatResponse;
import com.fenlato.porteruser.service.data.liveChat.ChatStoreResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Each Call instance can run only once; running it again throws, so a retry needs clone().
 */
public interface RetrofitApiService {

    /**
     * Posts a new message for the conversation identified by the pair of user_id and
     * deliverymen_id.
     */
    @FormUrlEncoded
    @POST("api/store-chat")
    Call<ChatStoreResponse> getStorechat(@Header("Accept") String accept,
                                         @Header("Authorization") String user_token,
                                         @Field("user_id") int user_id,
                                         @Field("deliverymen_id") int deliverymen_id,
                                         @Field("message") String message
    );

    /**
     * Takes the same user and delivery man id pair as getStorechat, so a chat list is selected by
     * both ids together.
     */
    @FormUrlEncoded
    @POST("api/chat-lists")
    Call<ChatResponse> getChatList(@Header("Accept") String accept,
                                   @Header("Authorization") String user_token,
                                   @Field("user_id") int user_id,
                                   @Field("deliverymen_id") int deliverymen_id
    );

    /**
     * Sends no headers or parameters.
     */
    @GET("api/notifications")
    Call<NotificationResponse> getInboxResponse();


    /**
     * type is a free string passed with the order id.
     */
    @FormUrlEncoded
    @POST("api/collect-notification-user")
    Call<PaymentSuccessfulResponse> getPaymentSuccessfulStatus(@Field("order_id") int order_id,
                                                                      @Field("type") String type);

    @GET("api/support")
    Call<SupportResponse> SupportResponse();
}
