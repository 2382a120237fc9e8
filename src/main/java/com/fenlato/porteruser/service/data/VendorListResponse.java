/*
 * Wraps the vendor search reply: Gson fills status, message and a list of VendorListData from the
 * data array.
 */
package com.fenlato.porteruser.service.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson response for the vendors near a point.
 */
public class VendorListResponse {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private List<VendorListData> data;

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
     * Returns the parsed list itself; it is null when the reply has no data key and empty for an
     * empty array.
     */
    public List<VendorListData> getData() {
        return data;
    }
}
