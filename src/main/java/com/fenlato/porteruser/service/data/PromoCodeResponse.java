/*
 * Gson fills the reply's status, message and list of PromoCodeData through the SerializedName
 * keys, so those strings, not the field names, must match the server.
 */
package com.fenlato.porteruser.service.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson response for the promo code list.
 */
public class PromoCodeResponse {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private List<PromoCodeData> data;

    /**
     * A wrapper type, so it is null when status is absent, and unboxing that null throws.
     */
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

    public List<PromoCodeData> getData() {
        return data;
    }
}
