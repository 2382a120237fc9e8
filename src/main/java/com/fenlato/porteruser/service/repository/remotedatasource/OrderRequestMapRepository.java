/*
 * Keeps one lazily created instance covering an order from placement onward: placing it,
 * triggering a push notification, reading its details, updating its status and checking its
 * status. Each method forwards its arguments unchanged to an ApiService method and returns the
 * Single without subscribing to it. Only doOrder, sendNoti and updateOrderStatus send the Accept
 * and Authorization headers.
 */
package com.fenlato.porteruser.service.repository.remotedatasource;

import android.content.Context;

import com.fenlato.porteruser.service.data.GetCheckStatusResponse;
import com.fenlato.porteruser.service.data.NotiResponse;
import com.fenlato.porteruser.service.data.createOrder.OrderResponse;
import com.fenlato.porteruser.service.data.order.OrderConfirmResponse;
import com.fenlato.porteruser.service.data.orderDetails.OrderDetailsResponse;
import com.fenlato.porteruser.service.network.ApiClient;

import io.reactivex.Single;

public class OrderRequestMapRepository {
    private static OrderRequestMapRepository orderRequestMapRepository;
    private static Context context;

    /**
     * Only the first call's Context is stored; later calls return the same instance.
     */
    public static OrderRequestMapRepository getOrderRequestMapRepository(Context authContext){
        if (orderRequestMapRepository==null){
            context = authContext;
            orderRequestMapRepository = new OrderRequestMapRepository();
        }
        return orderRequestMapRepository;
    }

    /**
     * Passes nineteen arguments in order to ApiService.doOrder. total_price is an int, so a charge
     * such as 120.5 must already be a whole number when it reaches this method.
     */
    public Single<OrderResponse> doOrder(String Accept, String Token, String place_type, String receiver_name, String receiver_phone, int division_id, int district_id, int thana_id, String full_address, String weight, String item_type, String pickup_lat, String pickup_lon, String  guide, String courier_method, String parcel_details, String payby, int paymentmethod_id, int total_price){
        return ApiClient.getApiService().doOrder(Accept, Token, place_type, receiver_name, receiver_phone, division_id, district_id,thana_id,full_address, weight,item_type,pickup_lat,pickup_lon,
                guide,courier_method,parcel_details, payby, paymentmethod_id, total_price);
    }

    /**
     * Forwards to ApiService.sendNotifications with the auth headers and the order id only.
     */
    public Single<NotiResponse> sendNoti(String Accept, String Token, int order_id){
        return ApiClient.getApiService().sendNotifications(Accept, Token, order_id);
    }

    /**
     * Sends the order id with no auth headers.
     */
    public Single<OrderDetailsResponse> orderDetails(int order_id){
        return ApiClient.getApiService().orderDetails(order_id);
    }

    /**
     * Updates the status by posting to order-update.
     */
    public Single<OrderConfirmResponse> updateOrderStatus(String accept, String userToken, int order_id,
                                                          int deliverymen_id, String status){
        // status is passed as a raw string, so the valid values are defined only by the server.
        return ApiClient.getApiService().updateOrderStatus(accept, userToken, order_id, deliverymen_id, status);
    }
    public Single<GetCheckStatusResponse> GetCheckStatus(int order_id){
        // Posts only the order id, with no headers.
        return ApiClient.getApiService().GetCheckStatus(order_id);
    }

}
