package com.fenlato.porteruser.service.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The order as the status call returns it: only its status text (pending, accept, pickup,
 * shipping, delivered or cancel).
 */
public class OrderStatusData {

    /**
     * Gson leaves status null when the response omits it.
     */
    @SerializedName("status")
    @Expose
    private String status;

    public String getStatus() {
        return status;
    }
}
