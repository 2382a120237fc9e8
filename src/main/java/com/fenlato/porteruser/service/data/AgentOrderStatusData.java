package com.fenlato.porteruser.service.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The agent order as the status call returns it: only its status text (pending, accept,
 * collect_item, receive_payment, shipping, submit, delivered or cancel).
 */
public class AgentOrderStatusData {

    /**
     * Gson leaves status null when the response has no status field.
     */
    @SerializedName("status")
    @Expose
    private String status;

    public String getStatus() {
        return status;
    }
}
