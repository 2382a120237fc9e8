/*
 * Persists the logged-in user's profile in the "courier" preferences file and a draft order in the
 * "my_order" file, through one process-wide instance. Every method reopens its file from the
 * context captured on the first getPreferenceManager call and reassigns the static
 * sharedPreferences and editor fields. setLoginData and setCreateOrderData write synchronously
 * with commit and also set a flag that isLoggedIn and isCreated read back. logoutUser and
 * OrderClear empty their respective file with apply, which removes that flag too. The two getters
 * rebuild model objects, using null and 0 for keys that are missing.
 */
package com.fenlato.porteruser.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenlato.porteruser.service.data.auth.LoginData;
import com.fenlato.porteruser.service.data.createOrder.CreateOrderModel;

public class PreferenceManagerUser {
    /**
     * Static and reassigned by each method, so it refers to whichever file was opened most
     * recently.
     */
    private static SharedPreferences sharedPreferences;
    private static SharedPreferences.Editor editor;

    private static final String PREF_NAME = "courier";
    /**
     * Has the same value as Context.MODE_PRIVATE, which some methods below use directly instead.
     */
    private static int PRIVATE_MODE = Context.MODE_PRIVATE;
    private static final String USER_IS_LOGIN = "IsLoggedIn";
    private static final String CREATE_ORDER = "IsCreated";
    private static final String MY_ORDER = "my_order";
    /**
     * Only the first context passed in is kept; later calls reuse it, whatever context the caller
     * supplies.
     */
    private static Context mContext;

    private static PreferenceManagerUser preferenceManagerUser;

    /**
     * The first call stores the context and creates the instance; every later call returns that
     * instance and ignores its argument.
     */
    public static PreferenceManagerUser getPreferenceManager(Context context) {

        if (preferenceManagerUser == null) {
            mContext = context;
            preferenceManagerUser = new PreferenceManagerUser();
        }
        return preferenceManagerUser;
    }

    /**
     * Writes eight profile fields plus the login flag in one edit; commit writes to disk before
     * returning, and its boolean result is not used.
     */
    public void setLoginData(LoginData loginData) {
        sharedPreferences = mContext.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = sharedPreferences.edit();
        // On an Editor, putString with null acts as a removal, so a null field reads back as null
        // from getLoginData.
        editor.putString("token", loginData.getToken());
        editor.putInt("id", loginData.getId());
        editor.putString("name", loginData.getName());
        editor.putString("email", loginData.getEmail());
        editor.putString("phone", loginData.getPhone());
        editor.putString("address", loginData.getAddress());
        editor.putString("image", loginData.getImage());
        editor.putString("domain", loginData.getDomain());
        editor.putBoolean(USER_IS_LOGIN, true);
        editor.commit();

    }

    /**
     * Always returns a LoginData object, even with no one logged in (fields null, id 0), so
     * callers should check isLoggedIn first.
     */
    public LoginData getLoginData() {
        sharedPreferences = mContext.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // The arguments are positional and must follow the LoginData constructor's order: token,
        // id, name, email, phone, address, image, domain.
        return new LoginData(
                sharedPreferences.getString("token", null),
                sharedPreferences.getInt("id", 0),
                sharedPreferences.getString("name", null),
                sharedPreferences.getString("email", null),
                sharedPreferences.getString("phone", null),
                sharedPreferences.getString("address", null),
                sharedPreferences.getString("image", null),
                sharedPreferences.getString("domain", null));
    }

    public boolean isLoggedIn() {
        sharedPreferences = mContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(USER_IS_LOGIN, false);
    }

    /**
     * Clears every key in "courier", including IsLoggedIn, so isLoggedIn turns false at once; the
     * "my_order" draft is left untouched.
     */
    public void logoutUser() {
        sharedPreferences = mContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        editor.clear();
        editor.apply();
    }

    /**
     * Saves twenty order fields plus the IsCreated flag; coordinates, distance and weight are kept
     * as strings, while ids and total_price are ints.
     */
    public void setCreateOrderData(CreateOrderModel createOrderModel) {
        sharedPreferences = mContext.getSharedPreferences(MY_ORDER, PRIVATE_MODE);
        editor = sharedPreferences.edit();
        editor.putString("place_type", createOrderModel.getPlace_type());
        editor.putString("receiver_name", createOrderModel.getReceiver_name());
        editor.putString("receiver_phone", createOrderModel.getReceiver_phone());
        editor.putInt("division_id", createOrderModel.getDivision_id());
        editor.putInt("district_id", createOrderModel.getDistrict_id());
        editor.putInt("thana_id", createOrderModel.getThana_id());
        editor.putString("full_address", createOrderModel.getFull_address());
        editor.putString("weight", createOrderModel.getWeight());
        editor.putString("item_type", createOrderModel.getItem_type());
        editor.putString("sender_lat", createOrderModel.getSender_lat());
        editor.putString("sender_lon", createOrderModel.getSender_lon());
        editor.putString("distance", createOrderModel.getDistance());
        editor.putString("parcel_details", createOrderModel.getParcel_details());
        editor.putString("pickup_lat", createOrderModel.getPickup_lat());
        editor.putString("pickup_lon", createOrderModel.getPickup_lon());
        editor.putString("guide", createOrderModel.getGuide());
        editor.putString("courier_method", createOrderModel.getCourier_method());
        editor.putString("payby", createOrderModel.getPayby());
        editor.putInt("paymentmethod_id", createOrderModel.getPaymentmethod_id());
        editor.putInt("total_price", createOrderModel.getTotal_price());
        editor.putBoolean(CREATE_ORDER, true);
        editor.commit();
    }

    /**
     * The positional arguments must match CreateOrderModel's constructor order exactly; with no
     * saved draft, the ints come back as 0 (for example total_price 0) and the strings as null.
     */
    public CreateOrderModel getCreateOrderData() {
        sharedPreferences = mContext.getSharedPreferences(MY_ORDER, PRIVATE_MODE);
        return new CreateOrderModel(
            sharedPreferences.getString("place_type", null),
                sharedPreferences.getString("receiver_name", null),
                sharedPreferences.getString("receiver_phone", null),
                sharedPreferences.getInt("division_id", 0),
                sharedPreferences.getInt("district_id", 0),
                sharedPreferences.getInt("thana_id", 0),
                sharedPreferences.getString("full_address", null),
                sharedPreferences.getString("weight", null),
                sharedPreferences.getString("item_type", null),
                sharedPreferences.getString("sender_lat", null),
                sharedPreferences.getString("sender_lon", null),
                sharedPreferences.getString("distance", null),
                sharedPreferences.getString("parcel_details", null),
                sharedPreferences.getString("pickup_lat", null),
                sharedPreferences.getString("pickup_lon", null),
                sharedPreferences.getString("guide", null),
                sharedPreferences.getString("courier_method", null),
                sharedPreferences.getString("payby", null),
                sharedPreferences.getInt("paymentmethod_id", 0),
                sharedPreferences.getInt("total_price", 0));
    }

    /**
     * Returns true from a setCreateOrderData call until the next OrderClear.
     */
    public boolean isCreated() {
        sharedPreferences = mContext.getSharedPreferences(MY_ORDER, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(CREATE_ORDER, false);
    }

    /**
     * Empties only the "my_order" file, flag included, and leaves the login data in place.
     */
    public void OrderClear() {
        sharedPreferences = mContext.getSharedPreferences(MY_ORDER, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        editor.clear();
        editor.apply();
    }

}
