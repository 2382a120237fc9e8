/*
 * Gson fills status, message and the nested data object from the matching JSON keys. Any absent
 * key leaves its field null, so a caller reads the status text only after checking both getData
 * and its result.
 */
package com.fenlato.porteruser.service.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson response for a home-pickup order's status; data carries the status text.
 */
public class OrderStatusResponse {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private OrderStatusData data;

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public OrderStatusData getData() {
        return data;
    }
}
