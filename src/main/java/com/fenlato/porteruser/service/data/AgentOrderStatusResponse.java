package com.fenlato.porteruser.service.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson response for an agent order's status; data carries the status text that home and the
 * ongoing-order screen compare.
 */
public class AgentOrderStatusResponse {

    /**
     * Boolean, not boolean, so status is null when the server omits it. Unboxing it unchecked then
     * throws.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null when the JSON has no data object, so check it before reading the status text.
     */
    @SerializedName("data")
    @Expose
    private AgentOrderStatusData data;

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public AgentOrderStatusData getData() {
        return data;
    }
}
