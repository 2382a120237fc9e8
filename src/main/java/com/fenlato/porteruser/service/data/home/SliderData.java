package com.fenlato.porteruser.service.data.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One slider item: the URL of its image.
 */
public class SliderData {

    /**
     * Null when the key is missing; only the URL is held.
     */
    @SerializedName("image")
    @Expose
    private String image;

    public String getImage() {
        return image;
    }
}
