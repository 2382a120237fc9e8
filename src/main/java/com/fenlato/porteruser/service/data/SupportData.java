package com.fenlato.porteruser.service.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The support contact the help screen mails to.
 */
public class SupportData {

    /**
     * Null when the server sends no email key.
     */
    @SerializedName("email")
    @Expose
    private String email;

    public String getEmail() {
        return email;
    }
}
