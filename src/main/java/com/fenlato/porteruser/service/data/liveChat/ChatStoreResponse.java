/*
 * Holds only the status and message returned after a chat message is sent; both are read-only and
 * set by Gson through reflection.
 */
package com.fenlato.porteruser.service.data.liveChat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson response for a stored chat message.
 */
public class ChatStoreResponse {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
