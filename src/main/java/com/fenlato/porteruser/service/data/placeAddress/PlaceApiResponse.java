package com.fenlato.porteruser.service.data.placeAddress;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson response for the address suggestions of a typed text.
 */
public class PlaceApiResponse {

    /**
     * Null when the key is absent; an empty list means no suggestions.
     */
    @SerializedName("predictions")
    @Expose
    private List<Prediction> predictions;

    public List<Prediction> getPredictions() {
        return predictions;
    }
}
