/*
 * Carries the login reply's token, numeric id and six other strings, each bound by its
 * SerializedName key; code can also build it by hand through the constructor, and only getters
 * expose the values.
 */
package com.fenlato.porteruser.service.data.auth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The logged-in user and his token, as login returns them and PreferenceManagerUser keeps
 * them.
 */
public class LoginData {

    @SerializedName("token")
    @Expose
    private String token;
    /**
     * An int, so a reply without id leaves it 0.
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
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("domain")
    @Expose
    private String domain;

    /**
     * Used by PreferenceManagerUser to rebuild the stored login; Gson does not need it.
     */
    public LoginData(String token, int id, String name, String email, String phone, String address, String image, String domain) {
        // Gson does not run this constructor when parsing: with no no-arg constructor it allocates
        // the object without calling one and sets the fields by reflection, so logic added here
        // would be skipped for parsed replies.
        this.token = token;
        this.id = id;
        this.name = name;
        this.email = email;
        this.phone = phone;
        this.address = address;
        this.image = image;
        this.domain = domain;
    }

    public String getToken() {
        return token;
    }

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

    public String getAddress() {
        return address;
    }

    public String getImage() {
        return image;
    }

    public String getDomain() {
        return domain;
    }
}
