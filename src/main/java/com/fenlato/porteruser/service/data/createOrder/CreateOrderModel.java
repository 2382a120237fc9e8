/*
 * Gathers the inputs for a new courier order into one object: receiver, area ids, address, parcel,
 * coordinates, route, payment and price. It is built by one of four constructors or field by field
 * through setters. The constructors fill nested subsets of the fields, each larger one adding to
 * the previous. Whichever one is chosen, the fields it skips keep Java defaults: null for Strings
 * and 0 for the int ids and price. Nothing here checks or converts values, so coordinates, weight
 * and distance stay exactly the strings the caller passed.
 */
package com.fenlato.porteruser.service.data.createOrder;

public class CreateOrderModel {

    /**
     * Each field stays null or 0 until a constructor or setter assigns it. A caller that pairs a
     * short constructor with setters has to set every remaining field it relies on.
     */
    private String place_type;
    private String receiver_name;
    private String receiver_phone;
    private int division_id;
    private int district_id;
    private int thana_id;
    private String full_address;
    private String weight;
    private String item_type;
    private String sender_lat;
    private String sender_lon;
    private String guide;
    private String distance;
    private String pickup_lat;
    private String pickup_lon;
    private String courier_method;
    private String payby;
    private int paymentmethod_id;

    /**
     * Leaves every field at its default so the object can be filled through setters.
     */
    public CreateOrderModel() {
    }

    /**
     * Fullest constructor and the only one that sets parcel_details, payby and paymentmethod_id.
     * Its parameter order differs from the field order: distance comes before parcel_details, and
     * guide comes after pickup_lon. Passing guide where pickup_lat belongs would still compile,
     * because both are String.
     */
    public CreateOrderModel(String place_type, String receiver_name, String receiver_phone, int division_id, int district_id, int thana_id, String full_address, String weight, String item_type, String sender_lat, String sender_lon, String distance, String parcel_details, String pickup_lat, String pickup_lon, String guide, String courier_method, String payby, int paymentmethod_id, int total_price) {
        this.place_type = place_type;
        this.receiver_name = receiver_name;
        this.receiver_phone = receiver_phone;
        this.division_id = division_id;
        this.district_id = district_id;
        this.thana_id = thana_id;
        this.full_address = full_address;
        this.weight = weight;
        this.item_type = item_type;
        this.sender_lat = sender_lat;
        this.sender_lon = sender_lon;
        this.distance = distance;
        this.parcel_details = parcel_details;
        this.pickup_lat = pickup_lat;
        this.pickup_lon = pickup_lon;
        this.guide = guide;
        this.courier_method = courier_method;
        this.payby = payby;
        this.paymentmethod_id = paymentmethod_id;
        this.total_price = total_price;
    }

    /**
     * Smallest constructor, covering only the receiver, area ids, address, weight and item type.
     * Coordinates, guide, route, payment fields and total_price stay null or 0.
     */
    public CreateOrderModel(String place_type, String receiver_name, String receiver_phone, int division_id, int district_id, int thana_id, String full_address, String weight, String item_type) {
        this.place_type = place_type;
        this.receiver_name = receiver_name;
        this.receiver_phone = receiver_phone;
        this.division_id = division_id;
        this.district_id = district_id;
        this.thana_id = thana_id;
        this.full_address = full_address;
        this.weight = weight;
        this.item_type = item_type;
    }

    /**
     * Adds the sender coordinates and guide to the smallest set. Here guide directly follows
     * sender_lon, unlike its place in the two longer constructors.
     */
    public CreateOrderModel(String place_type, String receiver_name, String receiver_phone, int division_id, int district_id, int thana_id, String full_address, String weight, String item_type, String sender_lat, String sender_lon, String guide) {
        this.place_type = place_type;
        this.receiver_name = receiver_name;
        this.receiver_phone = receiver_phone;
        this.division_id = division_id;
        this.district_id = district_id;
        this.thana_id = thana_id;
        this.full_address = full_address;
        this.weight = weight;
        this.item_type = item_type;
        this.sender_lat = sender_lat;
        this.sender_lon = sender_lon;
        this.guide = guide;
    }

    /**
     * Same as the fullest constructor minus parcel_details, payby and paymentmethod_id, which stay
     * null and 0. total_price is an int, so a fractional price cannot be passed.
     */
    public CreateOrderModel(String place_type, String receiver_name, String receiver_phone, int division_id, int district_id, int thana_id, String full_address, String weight, String item_type, String sender_lat, String sender_lon, String distance, String pickup_lat, String pickup_lon, String guide, String courier_method, int total_price) {
        this.place_type = place_type;
        this.receiver_name = receiver_name;
        this.receiver_phone = receiver_phone;
        this.division_id = division_id;
        this.district_id = district_id;
        this.thana_id = thana_id;
        this.full_address = full_address;
        this.weight = weight;
        this.item_type = item_type;
        this.sender_lat = sender_lat;
        this.sender_lon = sender_lon;
        this.distance = distance;
        this.pickup_lat = pickup_lat;
        this.pickup_lon = pickup_lon;
        this.guide = guide;
        this.courier_method = courier_method;
        this.total_price = total_price;
    }

    /**
     * Declared after the constructors but still assigned by them, since field position within a
     * class does not limit access.
     */
    private String parcel_details;
    /**
     * Holds a whole-number price. It reads 0 both when never set and when set to zero, so the
     * getter cannot tell those cases apart.
     */
    private int total_price;

    public String getPlace_type() {
        return place_type;
    }

    public void setPlace_type(String place_type) {
        this.place_type = place_type;
    }

    public String getReceiver_name() {
        return receiver_name;
    }

    public void setReceiver_name(String receiver_name) {
        this.receiver_name = receiver_name;
    }

    public String getReceiver_phone() {
        return receiver_phone;
    }

    public void setReceiver_phone(String receiver_phone) {
        this.receiver_phone = receiver_phone;
    }

    public int getDivision_id() {
        return division_id;
    }

    public void setDivision_id(int division_id) {
        this.division_id = division_id;
    }

    public int getDistrict_id() {
        return district_id;
    }

    public void setDistrict_id(int district_id) {
        this.district_id = district_id;
    }

    public int getThana_id() {
        return thana_id;
    }

    public void setThana_id(int thana_id) {
        this.thana_id = thana_id;
    }

    public String getFull_address() {
        return full_address;
    }

    public void setFull_address(String full_address) {
        this.full_address = full_address;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getItem_type() {
        return item_type;
    }

    public void setItem_type(String item_type) {
        this.item_type = item_type;
    }

    public String getSender_lat() {
        return sender_lat;
    }

    public void setSender_lat(String sender_lat) {
        this.sender_lat = sender_lat;
    }

    public String getSender_lon() {
        return sender_lon;
    }

    public void setSender_lon(String sender_lon) {
        this.sender_lon = sender_lon;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getParcel_details() {
        return parcel_details;
    }

    public void setParcel_details(String parcel_details) {
        this.parcel_details = parcel_details;
    }

    public String getPickup_lat() {
        return pickup_lat;
    }

    public void setPickup_lat(String pickup_lat) {
        this.pickup_lat = pickup_lat;
    }

    public String getPickup_lon() {
        return pickup_lon;
    }

    public void setPickup_lon(String pickup_lon) {
        this.pickup_lon = pickup_lon;
    }

    public String getGuide() {
        return guide;
    }

    public void setGuide(String guide) {
        this.guide = guide;
    }

    public String getCourier_method() {
        return courier_method;
    }

    public void setCourier_method(String courier_method) {
        this.courier_method = courier_method;
    }

    public String getPayby() {
        return payby;
    }

    public void setPayby(String payby) {
        this.payby = payby;
    }

    /**
     * paymentmethod_id is a primitive int, so an order with no method chosen reads 0 rather than
     * null.
     */
    public int getPaymentmethod_id() {
        return paymentmethod_id;
    }

    public void setPaymentmethod_id(int paymentmethod_id) {
        this.paymentmethod_id = paymentmethod_id;
    }

    public int getTotal_price() {
        return total_price;
    }

    public void setTotal_price(int total_price) {
        this.total_price = total_price;
    }
}
