/*
 * Carries one order's details as read from JSON. Gson matches each @SerializedName key to a field,
 * and the getters and setters give plain access afterwards. The class combines the deliveryman's
 * contact and position, the receiver, the parcel, the pickup point, payment, prices, timing, the
 * sender's image, distance, review and address. Every value except the two ids is a String, so
 * prices, coordinates and dates must be parsed before arithmetic or comparison. A key missing from
 * the JSON leaves String and Integer fields null and the int deliverymenid at 0.
 */
package com.fenlato.porteruser.service.data.orderDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderDetailsData {

    /**
     * id is an Integer rather than an int, so a reply without an id gives null here. Check for
     * null before unboxing.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("deliverymen_name")
    @Expose
    private String deliverymenName;
    @SerializedName("deliverymen_email")
    @Expose
    private String deliverymenEmail;
    @SerializedName("deliverymen_phone")
    @Expose
    private String deliverymenPhone;
    /**
     * The deliveryman's latitude and longitude come as strings. Converting them with
     * Double.parseDouble throws on null or non-numeric text.
     */
    @SerializedName("deliverymen_lat")
    @Expose
    private String deliverymenLat;
    @SerializedName("deliverymen_lon")
    @Expose
    private String deliverymenLon;
    @SerializedName("receiver_name")
    @Expose
    private String receiverName;
    @SerializedName("receiver_phone")
    @Expose
    private String receiverPhone;
    @SerializedName("item_type")
    @Expose
    private String itemType;
    @SerializedName("weight")
    @Expose
    private String weight;
    @SerializedName("pickup_lat")
    @Expose
    private String pickupLat;
    @SerializedName("pickup_lon")
    @Expose
    private String pickupLon;
    @SerializedName("guide")
    @Expose
    private String guide;
    @SerializedName("parcel_details")
    @Expose
    private String parcelDetails;
    @SerializedName("courier_method")
    @Expose
    private String courierMethod;
    @SerializedName("payby")
    @Expose
    private String payby;
    /**
     * payment_method is text here, while CreateOrderModel sends paymentmethod_id as an int.
     */
    @SerializedName("payment_method")
    @Expose
    private String paymentMethod;
    /**
     * total_price and earning_price are Strings, so adding "120" and "30" gives "12030" rather
     * than 150. Parse both to numbers before adding or comparing them.
     */
    @SerializedName("total_price")
    @Expose
    private String totalPrice;
    @SerializedName("earning_price")
    @Expose
    private String earningPrice;
    /**
     * date and time are kept as separate strings with no parsing here, in whatever format the JSON
     * supplies.
     */
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("time")
    @Expose
    private String time;
    @SerializedName("sender_image")
    @Expose
    private String senderImage;

    @SerializedName("distance")
    @Expose
    private String distance;
    /**
     * deliverymenid is a primitive int, unlike id, so a missing deliverymen_id reads as 0 and
     * cannot be told apart from a real 0. Its name's casing also differs from the other
     * deliverymen fields, and its accessors follow that casing.
     */
    @SerializedName("deliverymen_id")
    @Expose
    private int deliverymenid;

    @SerializedName("review")
    @Expose
    private String review;

    /**
     * full_address is declared last but its accessors come first; the order of members has no
     * effect on Gson mapping.
     */
    @SerializedName("full_address")
    @Expose
    private String fullAddress;

    public String getFullAddress() {
        return fullAddress;
    }

    public void setFullAddress(String fullAddress) {
        this.fullAddress = fullAddress;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getDeliverymenName() {
        return deliverymenName;
    }

    public void setDeliverymenName(String deliverymenName) {
        this.deliverymenName = deliverymenName;
    }

    public String getDeliverymenEmail() {
        return deliverymenEmail;
    }

    public String getReview() {
        return review;
    }

    public void setReview(String review) {
        this.review = review;
    }

    public void setDeliverymenEmail(String deliverymenEmail) {
        this.deliverymenEmail = deliverymenEmail;
    }

    public String getDeliverymenPhone() {
        return deliverymenPhone;
    }

    public void setDeliverymenPhone(String deliverymenPhone) {
        this.deliverymenPhone = deliverymenPhone;
    }

    public String getDeliverymenLat() {
        return deliverymenLat;
    }

    public void setDeliverymenLat(String deliverymenLat) {
        this.deliverymenLat = deliverymenLat;
    }

    public String getDeliverymenLon() {
        return deliverymenLon;
    }

    public void setDeliverymenLon(String deliverymenLon) {
        this.deliverymenLon = deliverymenLon;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getPickupLat() {
        return pickupLat;
    }

    public void setPickupLat(String pickupLat) {
        this.pickupLat = pickupLat;
    }

    public String getPickupLon() {
        return pickupLon;
    }

    public void setPickupLon(String pickupLon) {
        this.pickupLon = pickupLon;
    }

    public String getGuide() {
        return guide;
    }

    public void setGuide(String guide) {
        this.guide = guide;
    }

    public String getParcelDetails() {
        return parcelDetails;
    }

    public void setParcelDetails(String parcelDetails) {
        this.parcelDetails = parcelDetails;
    }

    public String getCourierMethod() {
        return courierMethod;
    }

    public void setCourierMethod(String courierMethod) {
        this.courierMethod = courierMethod;
    }

    public String getPayby() {
        return payby;
    }

    public void setPayby(String payby) {
        this.payby = payby;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getEarningPrice() {
        return earningPrice;
    }

    public void setEarningPrice(String earningPrice) {
        this.earningPrice = earningPrice;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * senderImage is stored as the string the JSON supplies; nothing here loads or checks it.
     */
    public String getSenderImage() {
        return senderImage;
    }

    public void setSenderImage(String senderImage) {
        this.senderImage = senderImage;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public int getDeliverymenid() {
        return deliverymenid;
    }

    public void setDeliverymenid(int deliverymenid) {
        this.deliverymenid = deliverymenid;
    }
}
