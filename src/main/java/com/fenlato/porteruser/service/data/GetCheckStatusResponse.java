/*
 * Holds the parsed reply of a status check. Gson fills each field from the JSON key named in its
 * @SerializedName annotation, and a key missing from the reply leaves its field null.
 */
package com.fenlato.porteruser.service.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetCheckStatusResponse {

    @SerializedName("status")
    @Expose
    private Boolean status;
    /**
     * is_pickup and is_collectpay arrive as strings, not as Booleans like status, so callers must
     * compare their text.
     */
    @SerializedName("is_pickup")
    @Expose
    private String isPickup;
    @SerializedName("is_collectpay")
    @Expose
    private String isCollectpay;

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public String getIsPickup() {
        return isPickup;
    }

    public void setIsPickup(String isPickup) {
        this.isPickup = isPickup;
    }

    public String getIsCollectpay() {
        return isCollectpay;
    }

    public void setIsCollectpay(String isCollectpay) {
        this.isCollectpay = isCollectpay;
    }
}
