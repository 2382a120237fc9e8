package com.fenlato.porteruser.service.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson response for the notifications inbox; data is the list the adapter shows.
 */
public class NotificationResponse {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null, not an empty list, when the JSON has no data array.
     */
    @SerializedName("data")
    @Expose
    private List<NotificationList> data;

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<NotificationList> getData() {
        return data;
    }
}
