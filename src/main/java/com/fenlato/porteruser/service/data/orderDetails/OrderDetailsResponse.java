/*
 * Wraps an order-details reply. Gson fills the status flag, the order under "data", a trip count
 * and a vehicle object, and leaves each null if its key is absent.
 */
package com.fenlato.porteruser.service.data.orderDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderDetailsResponse {

    @SerializedName("status")
    @Expose
    private Boolean status;
    /**
     * Nothing here links data to status, so data can be null even when status is set. Check both
     * before reading order fields.
     */
    @SerializedName("data")
    @Expose
    private OrderDetailsData data;

    /**
     * total_trip is an Integer, so a missing key gives null, and unboxing it into an int throws.
     */
    @SerializedName("total_trip")
    @Expose
    private Integer totalTrip;

    @SerializedName("vehicle")
    @Expose
    private OrderDetailsVehicles vehicle;

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }


    public Integer getTotalTrip() {
        return totalTrip;
    }

    public void setTotalTrip(Integer totalTrip) {
        this.totalTrip = totalTrip;
    }

    public OrderDetailsVehicles getVehicle() {
        return vehicle;
    }

    public void setVehicle(OrderDetailsVehicles vehicle) {
        this.vehicle = vehicle;
    }

    public OrderDetailsData getData() {
        return data;
    }

    public void setData(OrderDetailsData data) {
        this.data = data;
    }
}
