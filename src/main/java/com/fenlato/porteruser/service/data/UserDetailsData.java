/*
 * Carries the five string fields of the user details reply, each bound by its SerializedName key;
 * there are no setters, so an instance keeps what Gson parsed.
 */
package com.fenlato.porteruser.service.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The user as the server holds him; image is a URL Glide loads.
 */
public class UserDetailsData {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("address")
    @Expose
    private String address;
    /**
     * Any of these fields is null when its key is missing from the reply.
     */
    @SerializedName("image")
    @Expose
    private String image;

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }

    public String getImage() {
        return image;
    }
}
