/*
 * Gson fills status, message and the numeric order_id from the order creation reply; order_id sits
 * at the top level, not under a data object.
 */
package com.fenlato.porteruser.service.data.createOrder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson response for a created order; order_id is the id later calls send.
 */
public class OrderResponse {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * An int, so a reply without order_id yields 0.
     */
    @SerializedName("order_id")
    @Expose
    private int orderId;

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getOrderId() {
        return orderId;
    }
}
