package com.fenlato.porteruser.service.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One vendor near the asked point. Distance is text in kilometres; the adapter cuts it to five
 * characters, so it must not be null.
 */
public class VendorListData {

    /**
     * Primitive, so a missing id reads as 0 rather than null.
     */
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("phone")
    @Expose
    private String phone;
    /**
     * For example "12.3456" cut to five characters shows as "12.34".
     */
    @SerializedName("distance")
    @Expose
    private String distance;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getDistance() {
        return distance;
    }
}
