/*
 * Gson fills status, message and one nested RegData from the registration reply; data carries the
 * id and email of the new account.
 */
package com.fenlato.porteruser.service.data.auth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson response for registration; data names the new user the OTP is checked for.
 */
public class RegResponse {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private RegData data;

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
     * Null when the reply has no data key; check it before reading the id.
     */
    public RegData getData() {
        return data;
    }
}
