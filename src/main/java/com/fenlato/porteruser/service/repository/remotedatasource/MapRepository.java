/*
 * Keeps one lazily created instance that forwards the delivery-charge calculation, the nearby
 * vendor lookup and the agent order to ApiService. Each method returns an unsubscribed Single.
 */
package com.fenlato.porteruser.service.repository.remotedatasource;

import android.content.Context;

import com.fenlato.porteruser.service.data.VendorListResponse;
import com.fenlato.porteruser.service.data.createOrder.DeliveryChargeResponse;
import com.fenlato.porteruser.service.data.createOrder.OrderResponse;
import com.fenlato.porteruser.service.network.ApiClient;

import io.reactivex.Single;

public class MapRepository {
    private static MapRepository mapRepository;
    private static Context context;

    public static MapRepository getMapRepository(Context authContext){
        if (mapRepository==null){
            context = authContext;
            mapRepository = new MapRepository();
        }
        return mapRepository;
    }

    /**
     * picup_lat and picup_lon are sent as the pickup_lat and pickup_lon form fields. All
     * coordinates and the weight are strings, so their format is set by the caller.
     */
    public Single<DeliveryChargeResponse> deliveryCharge(String Accept, String Token,
                                                         String sender_lat, String sender_lon,
                                                         String picup_lat, String picup_lon,
                                                         String weight){
        return ApiClient.getApiService().deliveryCharge(Accept, Token, sender_lat, sender_lon, picup_lat, picup_lon, weight);
    }

    /**
     * Sends no auth headers; lat, lon and distance are forwarded as the caller formatted them.
     */
    public Single<VendorListResponse> getVendorList(String lat, String lon, String distance){
        return ApiClient.getApiService().getVendorList(lat, lon, distance);
    }

    /**
     * Passes twenty arguments through in order. Because neighbouring parameters often share a
     * type, reordering any of them still compiles but sends wrong fields. vendor_id is the only
     * argument not taken by OrderRequestMapRepository.doOrder.
     */
    public Single<OrderResponse> doOrderForAgent(String Accept, String Token, String place_type, String receiver_name, String receiver_phone, int division_id, int district_id, int thana_id, String full_address, String weight, String item_type, String pickup_lat, String pickup_lon, String  guide, String courier_method, String parcel_details, String payby, int paymentmethod_id, int total_price, int vendor_id){
        return ApiClient.getApiService().doOrderForAgent(Accept, Token, place_type, receiver_name, receiver_phone, division_id, district_id,thana_id,full_address, weight,item_type,pickup_lat,pickup_lon,
                guide,courier_method,parcel_details, payby, paymentmethod_id, total_price,vendor_id);
    }


}
