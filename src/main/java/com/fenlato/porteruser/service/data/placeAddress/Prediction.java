package com.fenlato.porteruser.service.data.placeAddress;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One address suggestion; description is the text shown and geocoded.
 */
public class Prediction {

    /**
     * Null when missing; kept as one string, not split into parts.
     */
    @SerializedName("description")
    @Expose
    private String description;

    public String getDescription() {
        return description;
    }
}
