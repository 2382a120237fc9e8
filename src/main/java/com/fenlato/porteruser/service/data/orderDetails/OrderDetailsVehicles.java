package com.fenlato.porteruser.service.data.orderDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The delivery man's vehicle in the order details: its kind and registration number.
 */
public class OrderDetailsVehicles {

    @SerializedName("vehicle_type")
    @Expose
    private String vehicleType;
    /**
     * Registration number as text; both fields are null when their keys are missing.
     */
    @SerializedName("reg_no")
    @Expose
    private String regNo;

    public String getVehicleType() {
        return vehicleType;
    }

    public String getRegNo() {
        return regNo;
    }
}
