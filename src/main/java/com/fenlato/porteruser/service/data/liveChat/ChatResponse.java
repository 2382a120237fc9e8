/*
 * Gson fills status, message and a list of ChatList from the conversation reply; there are no
 * setters, so it is read as parsed.
 */
package com.fenlato.porteruser.service.data.liveChat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson response for one conversation; data is its messages, oldest first.
 */
public class ChatResponse {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private List<ChatList> data;

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Null when the reply has no data key.
     */
    public List<ChatList> getData() {
        return data;
    }
}
