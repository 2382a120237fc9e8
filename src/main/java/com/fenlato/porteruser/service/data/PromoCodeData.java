package com.fenlato.porteruser.service.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One promo code: its title, an image URL and the discount, a percentage carried as text.
 */
public class PromoCodeData {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("image")
    @Expose
    private String image;
    /**
     * Text, not a number, so a value like "10" or "12.5" arrives as written; parse it before any
     * arithmetic.
     */
    @SerializedName("discount")
    @Expose
    private String discount;

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getDiscount() {
        return discount;
    }
}
