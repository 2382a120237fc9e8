/*
 * Gson fills status, message and a list of DivisionsData from the division reply; setData lets
 * code replace that list after parsing.
 */
package com.fenlato.porteruser.service.data.address;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson response for the division list, the top of the address tree.
 */
public class DivisionResponse {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private List<DivisionsData> data;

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
     * Null when the reply has no data key; otherwise the held list itself, so edits to it change
     * this response.
     */
    public List<DivisionsData> getData() {
        return data;
    }

    public void setData(List<DivisionsData> data) {
        this.data = data;
    }
}
