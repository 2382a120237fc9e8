/*
 * Holds only the status flag and message of the logout reply; Gson sets both by reflection, and
 * the setters let code fill them without a reply.
 */
package com.fenlato.porteruser.service.data.auth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson response for logout.
 */
public class LogoutResponse {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;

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
}
