/*
 * Gson fills each field from the JSON key of the same name, and an absent key leaves the field
 * null. Since the getters pass values through unchanged, a row's text and image must be checked
 * for null by whoever displays them.
 */
package com.fenlato.porteruser.service.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One inbox row: date, title, description and an image URL, all shown as given.
 */
public class NotificationList {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("image")
    @Expose
    private String image;
    /**
     * The date is kept as the server's string, with no parsing into a date type.
     */
    @SerializedName("date")
    @Expose
    private String date;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public String getDate() {
        return date;
    }
}
