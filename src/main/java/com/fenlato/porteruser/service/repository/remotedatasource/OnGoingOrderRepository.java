/*
 * Keeps one lazily created instance that fetches order progress in two ways: getOrderStatus posts
 * the id as a form field, while getAgentOrderStatus places it in the URL path.
 */
package com.fenlato.porteruser.service.repository.remotedatasource;

import android.content.Context;

import com.fenlato.porteruser.service.data.AgentOrderStatusResponse;
import com.fenlato.porteruser.service.data.OrderStatusResponse;
import com.fenlato.porteruser.service.network.ApiClient;

import io.reactivex.Single;

public class OnGoingOrderRepository {
    private static OnGoingOrderRepository onGoingOrderRepository;
    private static Context context;

    /**
     * Only the first call's Context is stored; later calls get the same instance.
     */
    public static OnGoingOrderRepository getOnGoingOrderRepository(Context authContext) {
        if (onGoingOrderRepository == null) {
            context = authContext;
            onGoingOrderRepository = new OnGoingOrderRepository();
        }
        return onGoingOrderRepository;
    }

    public Single<OrderStatusResponse> getOrderStatus(int order_id){
        return ApiClient.getApiService().getOrderStatus(order_id);
    }
    /**
     * For example, order_id 42 requests api/agent-order-status/42.
     */
    public Single<AgentOrderStatusResponse> getAgentOrderStatus(int order_id){
        return ApiClient.getApiService().getAgentOrderStatus(order_id);
    }
}
