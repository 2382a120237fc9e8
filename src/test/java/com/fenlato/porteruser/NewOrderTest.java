/*
 * Drives the app's new-order flow end to end under Robolectric: each test logs in, fills the order
 * form, moves the receiver and pickup Google Maps, and checks what ends up in the saved draft
 * preferences, in the price sheet and in the backend's State. The setup before each test grants
 * location permissions, plants a last GPS fix at DEVICE and resets the geocoder shadow's static
 * flags. The helpers are meant to be chained in a fixed order: openForm, receiverMap and cameraAt,
 * pickArea, the receiver fields, weigh and chooseItem, then pricesFor on the pickup map.
 * KnownPlacesGeocoder stands in for Geocoder in every test, so every address text comes from its
 * three known places.
 */
package com.fenlato.porteruser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlato.porteruser.common.PreferenceManagerUser;
import com.fenlato.porteruser.common.RuntimePermission;
import com.fenlato.porteruser.common.SharedPreferencesManager;
import com.fenlato.porteruser.service.data.createOrder.CreateOrderModel;
import com.fenlato.porteruser.viewmodel.MapViewModel;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.slider.RangeSlider;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import backend.State;

/**
 * New order form (receiver, item, division/district/city, address suggestion, receiver point),
 * pickup point and prices, agent order, home-pickup order from the pickup map; and the form
 * and method checks they rest on.
 */
@Config(shadows = NewOrderTest.KnownPlacesGeocoder.class)
public class NewOrderTest extends AppTestBase {

    /** The device's last fix, the pickup point the user drags the map to, and the receiver's place. */
    static final double[] DEVICE = {23.7440, 90.3710};
    /**
     * Each array is {latitude, longitude}, and KnownPlacesGeocoder.PLACES holds these same arrays,
     * so a lookup at one of these points answers with that place's address line.
     */
    static final double[] DHANMONDI_27 = {23.7520, 90.3750};
    static final double[] GULSHAN_1 = {23.7808, 90.4168};

    /**
     * Runs before each test. The shadow's flags are static and outlive a test in the same JVM, so
     * they are reset here to keep one test's offline mode or lookup count out of the next.
     */
    @Before
    public void deviceLocation() {
        Application app = RuntimeEnvironment.getApplication();
        // Both location permissions are granted before the activity starts; the permission test
        // denies them again after login to see the request.
        shadowOf(app).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(DEVICE[0]);
        fix.setLongitude(DEVICE[1]);
        fix.setTime(System.currentTimeMillis());
        // The shadow LocationManager hands this fix back as the last known GPS location;
        // noDeviceLocation replaces it with null.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        KnownPlacesGeocoder.offline = false;
        KnownPlacesGeocoder.mainThreadLookups = 0;
    }

    @Test
    public void receiverParcelAreaSuggestionAndReceiverPointThenTheMap() {
        startLoggedIn("sara@example.com", "01700000001");
        openForm(R.id.insideCityLayout);

        // cameraAt waits until the receiver map's camera latitude equals GULSHAN_1's, which the
        // shadow returns for the suggestion; confirming then copies that place's address line into
        // et_fulAddress.
        cameraAt(receiverMap("gulshan", "Gulshan 1, Dhaka"), GULSHAN_1);
        click(R.id.reciverPicupLocation);
        waitForScreen(R.id.createOrderFragment);
        assertEquals("Gulshan Avenue, Gulshan 1, Dhaka 1212", text(R.id.et_fulAddress));

        // The area is picked after the address was filled, so the second assertion checks that the
        // area picker leaves et_fulAddress as it was.
        pickArea("Dhaka", "Dhaka", "Gulshan");
        assertEquals("Dhaka > Dhaka > Gulshan", text(R.id.tv_address));
        assertEquals("Gulshan Avenue, Gulshan 1, Dhaka 1212", text(R.id.et_fulAddress));
        type(R.id.et_phone, "01811111111");
        weigh(3);
        assertEquals("Parcel Weight : 3.0(kg)", text(R.id.rangeTitle));
        chooseItem(R.id.paecelItem_layout);
        assertEquals("Parcel", text(R.id.itemtype_name));

        // With the receiver name still empty the form sets an error on et_name and stays on the
        // form; the error text is asserted exactly as the app shows it.
        click(R.id.confirm);
        assertEquals("Email is required", ((TextView) view(R.id.et_name)).getError().toString());
        assertEquals(R.id.createOrderFragment, screen());

        type(R.id.et_name, "Karim Hasan");
        click(R.id.confirm);
        waitForScreen(R.id.mapsFragment);
        // The draft is read back from preferences only after the map screen opens; the ids 1, 1
        // and 2 are what the backend gives the Dhaka, Dhaka and Gulshan rows picked.
        CreateOrderModel draft = PreferenceManagerUser.getPreferenceManager(activity).getCreateOrderData();
        assertEquals("inside_city", draft.getPlace_type());
        assertEquals("Karim Hasan", draft.getReceiver_name());
        assertEquals("01811111111", draft.getReceiver_phone());
        assertEquals(1, draft.getDivision_id());
        assertEquals(1, draft.getDistrict_id());
        assertEquals(2, draft.getThana_id());
        assertEquals("Gulshan Avenue, Gulshan 1, Dhaka 1212", draft.getFull_address());
        assertEquals("3.0", draft.getWeight());
        assertEquals("Parcel", draft.getItem_type());
        // The receiver point is stored as strings in the "ReceiverLatLng" store, so
        // String.valueOf(23.7808) must read back as "23.7808".
        assertEquals(String.valueOf(GULSHAN_1[0]), receiverPoint("receiverLatitude"));
        assertEquals(String.valueOf(GULSHAN_1[1]), receiverPoint("receiverLongitude"));
    }

    @Test
    public void theReceiverPointIsWhereTheMapIsLeftAndItsLookupsKeepOffTheMainThread() {
        startLoggedIn("rima@example.com", "01700000010");
        openForm(R.id.insideCityLayout);
        GoogleMap map = cameraAt(receiverMap("gulshan 1", "Gulshan 1, Dhaka"), GULSHAN_1);

        // The saved receiver point is the camera's final target, not the suggestion's place: after
        // the drag the nearest known place is Dhanmondi 27, so its address replaces Gulshan's.
        map.dragCameraTo(new LatLng(DHANMONDI_27[0], DHANMONDI_27[1]));
        idleFor(100);
        click(R.id.reciverPicupLocation);
        waitForScreen(R.id.createOrderFragment);
        assertEquals(String.valueOf(DHANMONDI_27[0]), receiverPoint("receiverLatitude"));
        assertEquals(String.valueOf(DHANMONDI_27[1]), receiverPoint("receiverLongitude"));
        assertEquals("Road 27, Dhanmondi, Dhaka 1209", text(R.id.et_fulAddress));
        // Every forward and reverse lookup made on the main looper bumps this counter, so zero
        // means the suggestion lookup and the drag's lookups all ran on other threads.
        assertEquals(0, KnownPlacesGeocoder.mainThreadLookups);
    }

    @Test
    public void aReceiverPlaceTheGeocoderCannotFindLeavesTheMapToTheUser() {
        startLoggedIn("badal@example.com", "01700000011");
        openForm(R.id.insideCityLayout);
        // The toast count is taken before the lookup so that only a toast raised by this failed
        // lookup passes the wait.
        int toasts = ShadowToast.shownToastCount();
        // "Banani, Dhaka" matches no entry in PLACES, so getFromLocationName returns an empty list
        // and the camera never reaches a known place.
        GoogleMap map = receiverMap("banani", "Banani, Dhaka");
        waitUntil("the failed lookup told", () -> ShadowToast.shownToastCount() > toasts);
        idleFor(100);

        // Even after the failed lookup the map must still take a drag and hand its target back as
        // the receiver point.
        map.dragCameraTo(new LatLng(GULSHAN_1[0], GULSHAN_1[1]));
        idleFor(100);
        click(R.id.reciverPicupLocation);
        waitForScreen(R.id.createOrderFragment);
        assertEquals(String.valueOf(GULSHAN_1[0]), receiverPoint("receiverLatitude"));
    }

    @Test
    public void pickupPointWithAGuideThenBothPricesTheServerComputed() {
        startLoggedIn("tania@example.com", "01700000002");
        confirmedForm(R.id.insideCityLayout);
        GoogleMap map = mapOf(R.id.map);
        // DEVICE is itself in PLACES, so reverse geocoding the device fix finds it at distance
        // zero and the label reads "Road 9".
        waitUntil("the map at the device", () -> "Road 9, Dhanmondi, Dhaka 1205".equals(text(R.id.tv_picupLocation)));
        assertEquals(DEVICE[0], map.getCameraPosition().target.latitude, 1e-9);

        map.dragCameraTo(new LatLng(DHANMONDI_27[0], DHANMONDI_27[1]));
        waitUntil("the dragged point", () -> "Road 27, Dhanmondi, Dhaka 1209".equals(text(R.id.tv_picupLocation)));
        type(R.id.et_guide, "Blue gate, 3rd floor");
        click(R.id.confirm_location);

        // The quote swaps the names: sender is the dragged pickup point, while pickupLat is the
        // receiver's point from the form.
        State.Quote quote = waitForQuote("tania@example.com");
        assertEquals(DHANMONDI_27[0], quote.senderLat, 1e-9);
        assertEquals(DHANMONDI_27[1], quote.senderLon, 1e-9);
        assertEquals(GULSHAN_1[0], quote.pickupLat, 1e-9);
        assertEquals(3.0, quote.weight, 1e-9);
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The amount reads "0" until the server's answer is shown, so waiting past "0" makes the
        // equality checks compare with the computed prices.
        waitUntil("prices", () -> !"0".equals(dialogText(sheet, R.id.amount)));
        assertEquals(String.valueOf(quote.homeTotal), dialogText(sheet, R.id.amount));
        assertEquals(String.valueOf(quote.agentTotal), dialogText(sheet, R.id.amount_agend));
        assertEquals("Drop in Agent", dialogText(sheet, R.id.title_AgendPickUp));
        CreateOrderModel draft = PreferenceManagerUser.getPreferenceManager(activity).getCreateOrderData();
        assertEquals(String.valueOf(DHANMONDI_27[0]), draft.getSender_lat());
        assertEquals("Blue gate, 3rd floor", draft.getGuide());
    }

    @Test
    public void agentDropOffAtAPickedVendorCreatesTheOrder() {
        startLoggedIn("nila@example.com", "01700000003");
        confirmedForm(R.id.insideCityLayout);
        Dialog sheet = pricesFor(DHANMONDI_27, "Blue gate");
        State.Quote quote = backend.user("nila@example.com").quote;
        // The count is taken first, so the new order is the one at index before in the backend's
        // list.
        int before = backend.orders().size();

        sheet.findViewById(R.id.AgendPicup).performClick();
        // The row's first text must match exactly, including the two spaces after "Name:".
        tapRow(R.id.vendorList, "Name:  Gulshan Point");
        waitForScreen(R.id.homeFragment);

        assertEquals(before + 1, backend.orders().size());
        State.Order order = backend.orders().get(before);
        assertEquals(backend.user("nila@example.com").id, order.userId);
        assertEquals("agent", order.courierMethod);
        // The vendor id and the agent total prove both the picked vendor and the agent price
        // reached the request, not the home price.
        assertEquals(2, order.vendorId);
        assertEquals(quote.agentTotal, order.totalPrice);
        assertEquals("Karim Hasan", order.receiverName);
        assertEquals("01811111111", order.receiverPhone);
        assertEquals("Gulshan Avenue, Gulshan 1, Dhaka 1212", order.fullAddress);
        assertEquals("inside_city", order.placeType);
        assertEquals(1, order.divisionId);
        assertEquals(1, order.districtId);
        assertEquals(2, order.thanaId);
        assertEquals("3.0", order.weight);
        assertEquals("Parcel", order.itemType);
        assertEquals(String.valueOf(DHANMONDI_27[0]), order.pickupLat);
        assertEquals(String.valueOf(DHANMONDI_27[1]), order.pickupLon);
        assertEquals("Blue gate", order.guide);
        assertEquals("pending", order.status);
        // The stored order id is read under key "order_id" with default 0, so a missing value
        // would show as 0 and fail against the real id.
        assertEquals(order.id, (int) SharedPreferencesManager.getSharedPreferencesManager(activity)
                .getInteger("order_id", 0, "OrderId_Agent"));
        assertEquals("Order created successfully", ShadowToast.getTextOfLatestToast());
        // The saved order keeps the pickup point as the sender's, the receiver's point apart.
        CreateOrderModel draft = PreferenceManagerUser.getPreferenceManager(activity).getCreateOrderData();
        assertEquals(String.valueOf(DHANMONDI_27[0]), draft.getSender_lat());
        assertEquals(String.valueOf(GULSHAN_1[0]), draft.getPickup_lat());
    }

    @Test
    public void eachMapRequestAnswersItsOwnCaller() {
        startLoggedIn("twice@example.com", "01700000012");
        waitForScreen(R.id.homeFragment);
        MapViewModel model = new ViewModelProvider(activity).get(MapViewModel.class);
        String token = "Bearer " + PreferenceManagerUser.getPreferenceManager(activity).getLoginData().getToken();
        List<LiveData<?>> answers = new ArrayList<>();
        // The loop sends each of the three requests twice on one shared MapViewModel; the test
        // passes only when all six LiveData objects hold a value, so each call must get its own
        // answer.
        for (int call = 0; call < 2; call++) {
            answers.add(model.getDeliveryCharge("application/json", token, "23.7520", "90.3750", "23.7808", "90.4168", "3"));
            answers.add(model.getVendorList("23.7808", "90.4168", "1000"));
            answers.add(model.doOrderRequest("application/json", token, "inside_city", "Karim Hasan", "01811111111", 1, 1, 2,
                    "Gulshan Avenue", "3", "Parcel", "23.7520", "90.3750", "Blue gate", "agent", null, null, 1, 60, 2));
        }
        waitUntil("an answer for every call", () -> answers.stream().allMatch(answer -> answer.getValue() != null));
    }

    @Test
    public void theFormAndThePickupRefuseWhatIsMissing() {
        // With no last fix the pickup map has no starting point, which the "Wait For Location" and
        // "Location Required" checks below depend on.
        noDeviceLocation();
        startLoggedIn("omar@example.com", "01700000004");
        openForm(R.id.insideCityLayout);

        // Each confirm shows only the first missing field, and the asserted order is full address,
        // division, phone presence, phone length, weight, then item type.
        click(R.id.confirm);
        assertEquals("Receiver FullAddress is required", ((TextView) view(R.id.et_fulAddress)).getError().toString());
        type(R.id.et_fulAddress, "House 4, Road 2, Tongi");
        click(R.id.confirm);
        assertEquals("Division is required", ShadowToast.getTextOfLatestToast());

        pickArea("Dhaka", "Gazipur", "Tongi");
        type(R.id.et_fulAddress, "House 4, Road 2, Tongi");
        type(R.id.et_name, "Omar Faruk");
        click(R.id.confirm);
        assertEquals("Password is required", ((TextView) view(R.id.et_phone)).getError().toString());
        type(R.id.et_phone, "123456");
        click(R.id.confirm);
        // "123456" has six characters, one below the minimum of seven; the eleven-digit number
        // typed next passes.
        assertEquals("Minimum length  is 7", ((TextView) view(R.id.et_phone)).getError().toString());
        type(R.id.et_phone, "01911111111");
        click(R.id.confirm);
        // The weight check fires because the slider has not been moved; weigh(1) is enough to pass
        // it.
        assertEquals("Minimum Weight is required", ShadowToast.getTextOfLatestToast());
        weigh(1);
        click(R.id.confirm);
        assertEquals("Parcel Type is required", ShadowToast.getTextOfLatestToast());
        chooseItem(R.id.documentItem_layout);
        click(R.id.confirm);
        waitForScreen(R.id.mapsFragment);
        assertEquals("Document", PreferenceManagerUser.getPreferenceManager(activity).getCreateOrderData().getItem_type());

        // With no fix a guide alone is not enough: confirming still refuses and the screen stays
        // on the map.
        waitForToast("Wait For Location");
        type(R.id.et_guide, "Near the mosque");
        click(R.id.confirm_location);
        assertEquals("Location Required", ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.mapsFragment, screen());

        // Without a fix the user can still move the map to the pickup point.
        mapOf(R.id.map).dragCameraTo(new LatLng(DHANMONDI_27[0], DHANMONDI_27[1]));
        waitUntil("the dragged point", () -> "Road 27, Dhanmondi, Dhaka 1209".equals(text(R.id.tv_picupLocation)));
        click(R.id.confirm_location);
        // Once the user drags, the dragged point is accepted as the sender point and the price
        // sheet opens without any device fix.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(String.valueOf(DHANMONDI_27[0]), PreferenceManagerUser.getPreferenceManager(activity).getCreateOrderData().getSender_lat());
    }

    @Test
    public void withTheGeocoderOfflineThePickupMapStillTakesAPoint() {
        startLoggedIn("nonet@example.com", "01700000013");
        confirmedForm(R.id.insideCityLayout);
        GoogleMap map = mapOf(R.id.map);
        waitUntil("the map at the device", () -> "Road 9, Dhanmondi, Dhaka 1205".equals(text(R.id.tv_picupLocation)));

        // Offline is switched on only after the first lookup has filled the label, so the drag's
        // reverse lookup throws IOException.
        KnownPlacesGeocoder.offline = true;
        map.dragCameraTo(new LatLng(DHANMONDI_27[0], DHANMONDI_27[1]));
        idleFor(100);
        // The label keeps the previous address when the lookup fails, yet the quote below still
        // carries the dragged latitude.
        assertEquals("Road 9, Dhanmondi, Dhaka 1205", text(R.id.tv_picupLocation));
        type(R.id.et_guide, "Blue gate");
        click(R.id.confirm_location);
        waitUntil("a price calculation", () -> backend.user("nonet@example.com").quote != null);
        assertEquals(DHANMONDI_27[0], backend.user("nonet@example.com").quote.senderLat, 1e-9);
    }

    @Test
    public void theAreaPickerLeftBeforeItsListComesIsQuiet() {
        startLoggedIn("area@example.com", "01700000014");
        openForm(R.id.insideCityLayout);
        // The picker is opened and left while this thread holds the backend's monitor, so any
        // backend work that synchronizes on it waits until the form is back; after settle the form
        // must still be the screen.
        synchronized (backend) {
            click(R.id.tv_address);
            waitForScreen(R.id.addressFragment);
            activity.getOnBackPressedDispatcher().onBackPressed();
            waitForScreen(R.id.createOrderFragment);
        }
        settle();
        assertEquals(R.id.createOrderFragment, screen());
    }

    @Test
    public void homePickupNeedsAGuideKeepsTheHomePriceAndTheRequestShowsTheDeliveryManOnAPush() {
        startLoggedIn("rupa@example.com", "01700000005");
        confirmedForm(R.id.insideCityLayout);
        waitUntil("the map at the device", () -> !text(R.id.tv_picupLocation).isEmpty());
        // Confirming on the pickup map without a guide sets an error on et_guide instead of
        // opening the price sheet.
        click(R.id.confirm_location);
        assertEquals("guide is required", ((TextView) view(R.id.et_guide)).getError().toString());

        Dialog sheet = pricesFor(DHANMONDI_27, "Blue gate");
        State.Quote quote = backend.user("rupa@example.com").quote;
        // The two totals must differ, otherwise the checks below could not tell the home price
        // from the agent price.
        assertTrue(quote.homeTotal != quote.agentTotal);
        sheet.findViewById(R.id.homePicup).performClick();
        idleFor(100);
        assertEquals(quote.homeTotal, PreferenceManagerUser.getPreferenceManager(activity).getCreateOrderData().getTotal_price());
        assertEquals(quote.homeTotal + " Tk", text(R.id.priceTV));
        assertEquals("Home Pickup", text(R.id.pickupTV));

        click(R.id.orderDetailsButton);
        waitForScreen(R.id.orderRequestMapFragment);
        // The receiver details are joined with newlines in the order name, phone, address.
        assertEquals("Name: Karim Hasan\nPhone: 01811111111\nAddress: Gulshan Avenue, Gulshan 1, Dhaka 1212", text(R.id.rec_DetailsTV));
        assertEquals(quote.homeTotal + " Tk", text(R.id.deliveryCharge));
        State.Order order = sendRequest("Two books");
        assertEquals("Two books", order.parcelDetails);
        assertEquals("sender", order.payby);
        assertEquals(1, order.paymentMethodId);
        assertEquals("home_pickup", order.courierMethod);
        // Home pickup has no vendor, so the order carries vendor id 0 and the home total.
        assertEquals(0, order.vendorId);
        assertEquals(quote.homeTotal, order.totalPrice);
        waitUntil("push sent", () -> backend.order(order.id).pushRequests == 1);
        assertEquals(order.id, (int) SharedPreferencesManager.getSharedPreferencesManager(activity).getInteger("order_id", 0, "OrderId"));

        // riderSets marks rider 1 as accepting this order and push delivers the notification; the
        // screen then shows the delivery man, the charge and the status, and stores rider id 1.
        riderSets(order.id, 1, "accept");
        push(order.id);
        waitUntil("delivery man shown", () -> "Rahim Uddin".equals(((TextView) activity.findViewById(R.id.nametv)).getText().toString()));
        assertEquals(quote.homeTotal + " Tk", text(R.id.charge));
        assertEquals("Cash On Delivery", text(R.id.paymentMethod));
        assertEquals("Accepted", text(R.id.orderStatus));
        assertEquals(1, (int) SharedPreferencesManager.getSharedPreferencesManager(activity).getInteger("deliverymen_id", 0, "Deliverymen_Id"));
    }

    @Test
    public void outsideTheCityOnlyTheAgentIsOffered() {
        startLoggedIn("lina@example.com", "01700000006");
        confirmedForm(R.id.outSideCityLayout);
        assertEquals("outside_city", PreferenceManagerUser.getPreferenceManager(activity).getCreateOrderData().getPlace_type());
        Dialog sheet = pricesFor(DHANMONDI_27, "Blue gate");
        // For outside_city the sheet hides the home pickup option and only the agent option with
        // its price stays.
        assertEquals(View.GONE, sheet.findViewById(R.id.homePicup).getVisibility());
        assertTrue(sheet.findViewById(R.id.AgendPicup).isShown());
        assertEquals(String.valueOf(backend.user("lina@example.com").quote.agentTotal), dialogText(sheet, R.id.amount_agend));
    }

    @Test
    public void theMapAsksForLocationAndCentresOnTheDeviceOnceGranted() {
        startLoggedIn("mou@example.com", "01700000009");
        // Permissions are denied after login but before the map opens, so opening the map issues a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        confirmedForm(R.id.insideCityLayout);
        GoogleMap map = mapOf(R.id.map);
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // The grant is fed straight to the activity with RuntimePermission.REQUEST_CODE; after it
        // the map must centre on DEVICE and reverse geocode it to "Road 9".
        activity.onRequestPermissionsResult(RuntimePermission.REQUEST_CODE, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_GRANTED});
        waitUntil("the map at the device", () -> "Road 9, Dhanmondi, Dhaka 1205".equals(text(R.id.tv_picupLocation)));
        assertEquals(DEVICE[0], map.getCameraPosition().target.latitude, 1e-9);
    }

    /*---------------------helpers--------------------*/

    private void noDeviceLocation() {
        // Setting null as the last GPS fix leaves the pickup map with no device point for the test
        // that calls this.
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, null);
    }

    /** From home, a city card, then the form. */
    private void openForm(int card) {
        waitForScreen(R.id.homeFragment);
        click(card);
        waitForScreen(R.id.createOrderFragment);
    }

    /** The new order form's way to the pickup map: suggestion and receiver point, area, receiver, 3 kg parcel. */
    private void confirmedForm(int card) {
        // The same steps as the first test's form, without its checks, ending on the pickup map
        // with a 3 kg parcel for the Gulshan receiver.
        openForm(card);
        cameraAt(receiverMap("gulshan 1", "Gulshan 1, Dhaka"), GULSHAN_1);
        click(R.id.reciverPicupLocation);
        waitForScreen(R.id.createOrderFragment);
        pickArea("Dhaka", "Dhaka", "Gulshan");
        type(R.id.et_name, "Karim Hasan");
        type(R.id.et_phone, "01811111111");
        weigh(3);
        chooseItem(R.id.paecelItem_layout);
        click(R.id.confirm);
        waitForScreen(R.id.mapsFragment);
    }

    /** On the pickup map: drags to the point, types the guide, confirms; the method sheet with prices. */
    private Dialog pricesFor(double[] point, String guide) {
        GoogleMap map = mapOf(R.id.map);
        // Waiting for the first label makes the drag come after the map's first reverse lookup of
        // the device.
        waitUntil("the map at the device", () -> !text(R.id.tv_picupLocation).isEmpty());
        map.dragCameraTo(new LatLng(point[0], point[1]));
        idleFor(100);
        type(R.id.et_guide, guide);
        click(R.id.confirm_location);
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Waits on the agent amount rather than the home one because the outside-city sheet hides
        // home pickup while the agent row stays.
        waitUntil("prices", () -> !"0".equals(dialogText(sheet, R.id.amount_agend)));
        return sheet;
    }

    private void pickArea(String division, String district, String city) {
        click(R.id.tv_address);
        waitForScreen(R.id.addressFragment);
        tapRow(R.id.recy_division, division);
        tapRow(R.id.recy_district, district);
        tapRow(R.id.recy_thana, city);
        waitForScreen(R.id.createOrderFragment);
    }

    private void weigh(float kg) {
        RangeSlider slider = view(R.id.rangeSlider);
        // The slider gets a single thumb at kg; the form shows it as "3.0(kg)" for 3.
        slider.setValues(kg);
    }

    /** Opens the item type sheet and taps Parcel or Document in it. */
    private void chooseItem(int item) {
        // The sheet is always opened through the parcel layout; the given id, Parcel or Document,
        // is then looked up inside the dialog.
        click(R.id.paecelItem_layout);
        Dialog sheet = ShadowDialog.getLatestDialog();
        // performClick returns true only when a click listener ran, so a dead option fails here
        // instead of later.
        assertTrue(sheet.findViewById(item).performClick());
        idleFor(100);
    }

    /** Taps the row of a list whose first text is the given one, once the list shows it. */
    private void tapRow(int listId, String rowText) {
        // A one-element array lets the polling lambda hand the found row back out.
        View[] row = new View[1];
        waitUntil("row " + rowText, () -> {
            // Each poll advances the looper a little so the adapter can bind rows that arrive from
            // the backend.
            idleFor(20);
            RecyclerView list = activity.findViewById(listId);
            // The list is null or hidden until its screen is shown, so the poll just tries again.
            if (list == null || !list.isShown()) {
                return false;
            }
            // Only rows already laid out as children are scanned, so a row scrolled off screen is
            // never found.
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView first = firstText(list.getChildAt(i));
                if (first != null && rowText.equals(first.getText().toString())) {
                    row[0] = list.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        // When the row itself takes no clicks, its first child is tapped instead, which assumes
        // the row is a ViewGroup.
        View clickable = row[0].isClickable() ? row[0] : ((ViewGroup) row[0]).getChildAt(0);
        assertTrue(clickable.performClick());
        idleFor(100);
    }

    private static TextView firstText(View view) {
        // Depth-first search that returns the first TextView in layout order; for a row holding an
        // ImageView and then a TextView, the TextView is returned.
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = firstText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** On the form: types the receiver's address and taps its suggestion; the receiver map. */
    private GoogleMap receiverMap(String typed, String suggestion) {
        type(R.id.et_fulAddress, typed);
        tapRow(R.id.recy, suggestion);
        waitForScreen(R.id.reciverAddressMapFragment);
        return mapOf(R.id.addressMap);
    }

    /** The map, once its camera has come to the place (looked up off the main thread). */
    private GoogleMap cameraAt(GoogleMap map, double[] place) {
        // Exact equality works because the shadow sets the address latitude from the same array
        // that is compared here.
        waitUntil("the map at the place", () -> map.getCameraPosition().target.latitude == place[0]);
        idleFor(100);
        return map;
    }

    /** The GoogleMap of the map fragment shown on the current screen. */
    private GoogleMap mapOf(int mapId) {
        // The map fragment is a child of the fragment now shown, so it is looked up in that
        // fragment's child manager.
        SupportMapFragment fragment = (SupportMapFragment) shownFragment().getChildFragmentManager().findFragmentById(mapId);
        assertNotNull(fragment);
        GoogleMap[] map = new GoogleMap[1];
        // getMapAsync answers through a callback, so the map is caught in an array and polled for.
        fragment.getMapAsync(ready -> map[0] = ready);
        waitUntil("the map", () -> map[0] != null);
        idleFor(100);
        return map[0];
    }

    private State.Quote waitForQuote(String email) {
        // Polls the backend until it stores a quote for this user, meaning the price request has
        // reached it.
        waitUntil("a price calculation", () -> backend.user(email).quote != null);
        return backend.user(email).quote;
    }

    private String receiverPoint(String key) {
        // Returns null when no receiver point was saved, which makes the equality checks fail.
        return SharedPreferencesManager.getSharedPreferencesManager(activity).getString(key, null, "ReceiverLatLng");
    }

    private static String dialogText(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /**
     * The device geocoder, answering from a few known places: Robolectric's own ShadowGeocoder
     * keeps its answers on each Geocoder object, and the app makes a new one for every lookup.
     */
    @Implements(Geocoder.class)
    public static class KnownPlacesGeocoder {
        /** When set, reverse lookups fail as the device's do without a network. */
        static volatile boolean offline;
        /** Lookups made on the main thread, where a slow geocoder freezes the screen. */
        static volatile int mainThreadLookups;

        /**
         * Each row is {name for forward lookup, point, address line}; the points are the test's
         * own arrays.
         */
        private static final Object[][] PLACES = {
                {"Gulshan 1, Dhaka", GULSHAN_1, "Gulshan Avenue, Gulshan 1, Dhaka 1212"},
                {"Dhanmondi 27, Dhaka", DHANMONDI_27, "Road 27, Dhanmondi, Dhaka 1209"},
                {"Road 9, Dhanmondi", DEVICE, "Road 9, Dhanmondi, Dhaka 1205"},
        };

        @Implementation
        protected List<Address> getFromLocationName(String locationName, int maxResults) {
            countIfOnTheMainThread();
            for (Object[] place : PLACES) {
                // The name is trimmed and compared without case, so "gulshan 1, dhaka " matches
                // the first row.
                if (((String) place[0]).equalsIgnoreCase(locationName.trim())) {
                    return Collections.singletonList(address(place));
                }
            }
            // An unknown name yields an empty list, not an exception; the Banani test relies on
            // this.
            return new ArrayList<>();
        }

        /** The nearest known place. */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) throws IOException {
            countIfOnTheMainThread();
            if (offline) {
                throw new IOException("network unavailable");
            }
            // Search starts from the first row and only a strictly smaller distance replaces it,
            // so ties keep the earlier row. At DHANMONDI_27, Dhanmondi 27 is at 0, DEVICE about
            // 0.0089 and Gulshan about 0.0508, so "Road 27" is returned; one address comes back
            // whatever maxResults is.
            Object[] nearest = PLACES[0];
            for (Object[] place : PLACES) {
                if (distance(place, latitude, longitude) < distance(nearest, latitude, longitude)) {
                    nearest = place;
                }
            }
            return Collections.singletonList(address(nearest));
        }

        private static void countIfOnTheMainThread() {
            // A thread with no looper gets null from myLooper, so lookups on such threads are not
            // counted.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                mainThreadLookups++;
            }
        }

        private static double distance(Object[] place, double latitude, double longitude) {
            double[] point = (double[]) place[1];
            // Plain distance in degrees, which is enough to rank three nearby places.
            return Math.hypot(point[0] - latitude, point[1] - longitude);
        }

        private static Address address(Object[] place) {
            double[] point = (double[]) place[1];
            Address address = new Address(Locale.getDefault());
            address.setLatitude(point[0]);
            address.setLongitude(point[1]);
            address.setAddressLine(0, (String) place[2]);
            return address;
        }
    }
}
