/*
 * Gson fills status, message and a list of DistrictData from the district reply; setData lets code
 * put another list in its place after parsing.
 */
package com.fenlato.porteruser.service.data.address;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson response for the districts of one division.
 */
public class DistrictResponse {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private List<DistrictData> data;

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Null when data is absent; otherwise the list is returned as held, not copied.
     */
    public List<DistrictData> getData() {
        return data;
    }

    public void setData(List<DistrictData> data) {
        this.data = data;
    }
}
