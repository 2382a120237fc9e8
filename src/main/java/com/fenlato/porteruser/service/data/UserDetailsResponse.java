/*
 * Gson fills status, message and one nested UserDetailsData from the user details reply; data is a
 * single object, not a list.
 */
package com.fenlato.porteruser.service.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson response for the logged-in user's details.
 */
public class UserDetailsResponse {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private UserDetailsData data;

    /**
     * Null, not false, when the reply lacks a status key.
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

    public UserDetailsData getData() {
        return data;
    }
}
