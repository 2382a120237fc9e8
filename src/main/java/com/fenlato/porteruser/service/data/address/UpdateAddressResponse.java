/*
 * Holds only the status flag and message of the address update reply; it has no data field, so the
 * new address is not returned here.
 */
package com.fenlato.porteruser.service.data.address;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson response for replacing the user's address.
 */
public class UpdateAddressResponse {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }
}
