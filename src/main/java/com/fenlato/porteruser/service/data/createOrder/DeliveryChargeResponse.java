package com.fenlato.porteruser.service.data.createOrder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson response for the price calculation. Both prices are whole numbers and the distance is
 * text; all three sit at the top level, not under data.
 */
public class DeliveryChargeResponse {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Primitive, so a missing key reads as 0, which cannot be told apart from a free delivery.
     */
    @SerializedName("homepickup_total")
    @Expose
    private int homepickupTotal;
    @SerializedName("agent_total")
    @Expose
    private int agentTotal;
    @SerializedName("distance")
    @Expose
    private String distance;

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public int getHomepickup_total() {
        return homepickupTotal;
    }

    public int getAgent_total() {
        return agentTotal;
    }

    public String getDistance() {
        return distance;
    }
}
