/*
 * Gson reads status, message and a single nested SupportData object from the support reply; there
 * are only getters, so the object is read-only once parsed.
 */
package com.fenlato.porteruser.service.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson response for the support contact; data holds the support email.
 */
public class SupportResponse {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private SupportData data;

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Null when the reply has no data key.
     */
    public SupportData getData() {
        return data;
    }
}
