/*
 * Wraps the order list reply: status and message tell whether the call worked, and data holds one
 * RecentOrderData per entry of the JSON array.
 */
package com.fenlato.porteruser.service.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson response for the token user's orders, newest first.
 */
public class RecentOrderResponse {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private List<RecentOrderData> data;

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

    /**
     * Null when the reply has no data key, and empty when it sends an empty array.
     */
    public List<RecentOrderData> getData() {
        return data;
    }
}
