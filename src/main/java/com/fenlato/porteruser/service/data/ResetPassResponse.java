package com.fenlato.porteruser.service.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson response for the new password, the last step of the reset flow.
 */
public class ResetPassResponse {

    /**
     * Null when the field is missing, so read it as Boolean.TRUE.equals(getStatus()) rather than
     * by unboxing.
     */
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
