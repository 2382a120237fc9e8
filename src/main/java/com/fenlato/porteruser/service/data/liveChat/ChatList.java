/*
 * Gson sets who and message of one chat entry from their keys; who is kept as text, so senders are
 * told apart by comparing strings.
 */
package com.fenlato.porteruser.service.data.liveChat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One chat message; who is "user" or "delivery_men".
 */
public class ChatList {

    @SerializedName("who")
    @Expose
    private String who;
    @SerializedName("message")
    @Expose
    private String message;

    public String getWho() {
        return who;
    }

    public String getMessage() {
        return message;
    }
}
