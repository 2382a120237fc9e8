/*
 * Gson fills status, message and a list of SliderData from the slider reply, one element per image
 * entry in the data array.
 */
package com.fenlato.porteruser.service.data.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson response for the home slider.
 */
public class SliderResponse {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private List<SliderData> data;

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
     * Null when the reply has no data key, and empty for an empty array.
     */
    public List<SliderData> getData() {
        return data;
    }
}
