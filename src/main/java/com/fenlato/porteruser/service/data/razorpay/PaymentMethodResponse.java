/*
 * Gson fills status, message and a list of PaymentMethodData from the payment method reply; data
 * has no setter, so the list stays the parsed one.
 */
package com.fenlato.porteruser.service.data.razorpay;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson response for the payment methods.
 */
public class PaymentMethodResponse {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private List<PaymentMethodData> data;

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Null when the reply has no data key; otherwise the held list, not a copy.
     */
    public List<PaymentMethodData> getData() {
        return data;
    }
}
