package com.fenlato.porteruser.service.data.razorpay;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One payment method: id 1 cash, 2 Stripe, 3 Razorpay; api_key is the key the payment SDK
 * is started with, empty for cash.
 */
public class PaymentMethodData {

    /**
     * Primitive, so a missing id reads as 0, which matches none of the three methods.
     */
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("api_key")
    @Expose
    private String apiKey;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getApiKey() {
        return apiKey;
    }
}
