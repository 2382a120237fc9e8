/*
 * Gson reads five string keys of one order entry into these fields; there are no setters, so the
 * values stay as parsed.
 */
package com.fenlato.porteruser.service.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One order in the recent list; every value is text, shown as given, status included.
 */
public class RecentOrderData {

    @SerializedName("receiver_name")
    @Expose
    private String receiverName;
    @SerializedName("receiver_phone")
    @Expose
    private String receiverPhone;
    @SerializedName("parcel_details")
    @Expose
    private String parcelDetails;
    @SerializedName("full_address")
    @Expose
    private String fullAddress;
    /**
     * Kept as the server's text rather than an enum, so a new status value still parses without
     * error.
     */
    @SerializedName("status")
    @Expose
    private String status;

    public String getReceiverName() {
        return receiverName;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public String getParcelDetails() {
        return parcelDetails;
    }

    public String getFullAddress() {
        return fullAddress;
    }

    /**
     * Null when the entry has no status key.
     */
    public String getStatus() {
        return status;
    }
}
