package com.fenlato.porteruser.service.data.auth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The newly registered, not yet verified user: the id the OTP check sends, and the email.
 */
public class RegData {

    /**
     * 0 when the key is absent, and that 0 would then go to the OTP check.
     */
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("email")
    @Expose
    private String email;

    public int getId() {
        return id;
    }

    public String getEmail() {
        return email;
    }
}
