/*
 * Exercises the logged-in home screen and what it leads to: the user's picture and the slider
 * loaded from the backend, the weight-based charge calculator, push handling by the messaging
 * service, and what happens when an order is already in progress. Orders are placed straight
 * through the API client and moved with riderSets. A push (or, for agent orders, a direct save)
 * stores the order id, and the next start() shows home's reaction to that order's status on the
 * server: a blocking popup, the id cleared, the rating screen or the payment screen. Native
 * graphics mode lets real images be decoded, so a loaded picture is matched by the colour of its
 * centre pixel.
 */
package com.fenlato.porteruser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlato.porteruser.common.PreferenceManagerUser;
import com.fenlato.porteruser.common.SharedPreferencesManager;
import com.fenlato.porteruser.service.network.ApiClient;
import com.fenlato.porteruser.service.network.ApiService;
import com.fenlato.porteruser.view.ui.activity.MainActivity;
import com.google.android.material.slider.RangeSlider;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.InputStream;
import java.net.URL;
import java.util.List;

/** Home, delivery-charge calculator, push messages, and the home side of following an order. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeTest extends AppTestBase {

    private Application app;

    @Before
    public void grantPermissions() {
        app = RuntimeEnvironment.getApplication();
        // Granted up front, so home finds them already held; one test denies POST_NOTIFICATIONS
        // again to see the request.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.POST_NOTIFICATIONS);
    }

    @Test
    public void homeShowsPictureAndSliderAndSendsTheDeviceToken() throws Exception {
        // The token is handed over before the user exists. The final assert shows the app sends it
        // to the server for the user once logged in.
        messagingService().onNewToken("fcm-token-home");
        startLoggedIn("home@example.com", "01700000001");
        waitForScreen(R.id.homeFragment);

        // The expected colour comes from fetching the same image straight from the backend. The
        // wait covers the app's asynchronous image load.
        int picture = colourOf(backend.url() + backend.user("home@example.com").imagePath);
        waitUntil("the user's picture", () -> centreColour(((ImageView) view(R.id.profile)).getDrawable()) == picture);
        RecyclerView slider = view(R.id.slider);
        // The backend serves three slider items; the first child's picture is matched against
        // slider-1.
        waitUntil("slider items", () -> slider.getAdapter() != null && slider.getAdapter().getItemCount() == 3);
        int first = colourOf(backend.url() + "images/slider-1.png");
        waitUntil("first slider picture", () -> slider.getChildCount() > 0
                && centreColour(((ImageView) slider.getChildAt(0).findViewById(R.id.sliderImage)).getDrawable()) == first);
        assertEquals("fcm-token-home", backend.user("home@example.com").deviceToken);
    }

    @Test
    public void calculatorShowsTheChargeForTheWeightInsideAndOutsideTheCity() {
        startLoggedIn("calc@example.com", "01700000002");
        waitForScreen(R.id.homeFragment);

        // At these weights the expected texts equal 10 TK per kg inside the city (30 kg gives 300)
        // and 20 TK per kg outside (80 kg gives 1600).
        slide(R.id.ran, 30);
        assertEquals("Parcel Weight: 30.0 Kg", text(R.id.tv_weight));
        assertEquals("Delivery Charge: 300TK", text(R.id.inside_deliveryCharge));

        click(R.id.button_outside);
        slide(R.id.ran_out, 80);
        assertEquals("Parcel Weight: 80.0 Kg", text(R.id.tv_weight_out));
        assertEquals("Delivery Charge: 1600TK", text(R.id.outsideDeliveryCharge_tv));

        // Switching back shows the inside charge still set from the first slide.
        click(R.id.button_inside_out);
        assertEquals("Delivery Charge: 300TK", text(R.id.inside_deliveryCharge));
    }

    @Test
    public void pushWithAnOrderIdStoresItAndPostsTheNotification() {
        // One push stores 42 in the "OrderId" preferences and sends a broadcast carrying it. It
        // also posts notification 1111 on the heads-up channel, whose tap opens MainActivity with
        // the id as "order_id".
        push(42);

        assertEquals(42, (int) SharedPreferencesManager.getSharedPreferencesManager(app).getInteger("order_id", 0, "OrderId"));
        List<Intent> broadcasts = shadowOf(app).getBroadcastIntents();
        Intent broadcast = broadcasts.get(broadcasts.size() - 1);
        assertEquals("com.asoft.courier.intent.action.TEST", broadcast.getAction());
        assertEquals("42", broadcast.getStringExtra("send_data"));
        Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1111);
        assertEquals("Order Update", shadowOf(notification).getContentTitle());
        assertEquals("HEADS_UP_NOTIFICATION", notification.getChannelId());
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals("42", opens.getStringExtra("order_id"));

        // A data-only message, with no notification part, is taken the same way.
        Bundle dataOnly = new Bundle();
        dataOnly.putString("notification_id", "43");
        messagingService().onMessageReceived(new RemoteMessage(dataOnly));
        // The second push overwrites the stored id.
        assertEquals(43, (int) SharedPreferencesManager.getSharedPreferencesManager(app).getInteger("order_id", 0, "OrderId"));
    }

    @Test
    public void homeAsksForTheNotificationPermission() {
        // Denied here, so home has to ask; the assert checks the last request named only this
        // permission.
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
        startLoggedIn("notify@example.com", "01700000009");
        waitForScreen(R.id.homeFragment);
        assertEquals(List.of(Manifest.permission.POST_NOTIFICATIONS),
                List.of(shadowOf(activity).getLastRequestedPermission().requestedPermissions));
    }

    @Test
    public void anOrderInProgressBlocksANewOneAndLeadsToTheOngoingOrder() {
        startLoggedIn("busy@example.com", "01700000003");
        // A cash order, accepted by the rider; the push stores its id so the fresh start below
        // finds it.
        int order = placeOrder(1);
        riderSets(order, 1, "accept");
        push(order);
        start();
        waitForScreen(R.id.homeFragment);

        waitUntil("order popup", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog popup = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Already you have a order. Your order status is : accept .Please check On Going Order Page",
                ((TextView) popup.findViewById(R.id.title)).getText().toString());
        // The popup cannot be dismissed, and both city cards stop taking clicks, so no second
        // order can be begun.
        assertFalse(shadowOf(popup).isCancelable());
        assertFalse(view(R.id.insideCityLayout).isClickable());
        assertFalse(view(R.id.outSideCityLayout).isClickable());

        // The popup's button opens the ongoing-order screen and closes the popup.
        popup.findViewById(R.id.gotoOrderTrackingPage).performClick();
        waitForScreen(R.id.onGoingOrderFragment);
        assertFalse(popup.isShowing());
    }

    @Test
    public void homeLeftBeforeItsAnswersComeShowsNothingOverTheNextScreen() {
        startLoggedIn("early@example.com", "01700000010");
        int order = placeOrder(1);
        riderSets(order, 1, "accept");
        push(order);
        // Home is opened and left for the order form while the backend holds the status answer.
        synchronized (backend) {
            start();
            waitForScreen(R.id.homeFragment);
            click(R.id.insideCityLayout);
            waitForScreen(R.id.createOrderFragment);
        }
        // When the answer arrives, no popup appears over the order form and the screen stays put.
        settle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(R.id.createOrderFragment, screen());
    }

    @Test
    public void aCancelledOrderIsForgotten() {
        startLoggedIn("cancel@example.com", "01700000004");
        int order = placeOrder(1);
        push(order);
        riderSets(order, 1, "cancel");
        start();
        waitForScreen(R.id.homeFragment);

        // The cancelled order's id is reset to 0 (the default the read falls back to), no popup
        // shows and the cards stay clickable.
        waitUntil("order id cleared", () -> SharedPreferencesManager.getSharedPreferencesManager(app).getInteger("order_id", 0, "OrderId") == 0);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(view(R.id.insideCityLayout).isClickable());
    }

    @Test
    public void aDeliveredCashOrderGoesToTheRating() {
        startLoggedIn("cash@example.com", "01700000005");
        int order = placeOrder(1);
        push(order);
        riderSets(order, 1, "delivered");
        start();
        // Delivered with cash (payment method 1): the next start opens the rating screen.
        waitForScreen(R.id.ratingFragment);
    }

    @Test
    public void aDeliveredDigitalOrderGoesToThePayment() {
        startLoggedIn("card@example.com", "01700000006");
        int order = placeOrder(2);
        push(order);
        riderSets(order, 1, "delivered");
        start();
        // Delivered with payment method 2: the next start opens the payment screen instead.
        waitForScreen(R.id.paymentMethodFragment);
    }

    @Test
    public void theCityCardsKeepThePlaceTypeForTheNewOrder() {
        startLoggedIn("cards@example.com", "01700000008");
        waitForScreen(R.id.homeFragment);

        click(R.id.insideCityLayout);
        waitForScreen(R.id.createOrderFragment);
        // Each card stores its place type in the default shared preferences before the order form
        // opens.
        assertEquals("inside_city", PreferenceManager.getDefaultSharedPreferences(app).getString("place_type", null));

        // Back returns to home, so the second card can be tried.
        activity.onBackPressed();
        waitForScreen(R.id.homeFragment);
        click(R.id.outSideCityLayout);
        waitForScreen(R.id.createOrderFragment);
        assertEquals("outside_city", PreferenceManager.getDefaultSharedPreferences(app).getString("place_type", null));
    }

    @Test
    public void anAgentOrderInProgressBlocksANewOneUntilItIsDelivered() {
        startLoggedIn("agent@example.com", "01700000007");
        int order = api().doOrderForAgent("application/json", token(), "inside_city", "Sumi", "01800000000", 1, 1, 1,
                "House 3, Gulshan", "2", "Document", "23.7806", "90.4193", "", "agent", "Papers", "sender", 1, 60, 2)
                .blockingGet().getOrderId();
        // Agent orders are saved directly under "OrderId_Agent" rather than through a push.
        SharedPreferencesManager.getSharedPreferencesManager(app).saveInt("order_id", order, "OrderId_Agent");
        riderSets(order, 1, "collect_item");
        start();
        waitUntil("order popup", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        TextView title = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.title);
        assertTrue(title.getText().toString().contains("collect_item"));

        riderSets(order, 1, "delivered");
        start();
        // Once delivered, the next start shows a toast and resets the agent order id to 0.
        waitForToast("Your order has been delivered");
        assertEquals(0, (int) SharedPreferencesManager.getSharedPreferencesManager(app).getInteger("order_id", 0, "OrderId_Agent"));
    }

    /*---------------------helpers--------------------*/

    private ApiService api() {
        return ApiClient.getApiService();
    }

    private String token() {
        // Needs a stored login, so it is only called after startLoggedIn.
        return "Bearer " + PreferenceManagerUser.getPreferenceManager(app).getLoginData().getToken();
    }

    /** A home-pickup order of the logged-in user, paid by cash (1) or digitally (2). */
    private int placeOrder(int paymentMethod) {
        // Every field but the payment method is fixed; the result is the id the server assigned.
        return api().doOrder("application/json", token(), "inside_city", "Rafiq", "01800000000", 1, 1, 1,
                "House 5, Gulshan", "2", "Document", "23.7806", "90.4193", "", "home_pickup", "Papers", "sender",
                paymentMethod, 120).blockingGet().getOrderId();
    }

    /** Taps the slider's track where the given value lies. */
    private void slide(int id, float value) {
        RangeSlider slider = view(id);
        // The value is mapped to its share of the track width past the side padding; for instance,
        // were the range 0 to 100, a value of 30 would land 30% along the track.
        float x = slider.getTrackSidePadding() + slider.getTrackWidth() * (value - slider.getValueFrom())
                / (slider.getValueTo() - slider.getValueFrom());
        float y = slider.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point 50 ms apart count as a tap. The idle that follows
        // lets the slider's listener update the texts.
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idleFor(100);
    }

    private static int colourOf(String url) throws Exception {
        // Fetches the image directly rather than through the app, giving the colour the app's copy
        // should show.
        try (InputStream in = new URL(url).openStream()) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
        }
    }

    private static int centreColour(Drawable drawable) {
        if (!(drawable instanceof BitmapDrawable)) {
            // Returns 0 for anything that is not a bitmap, such as a placeholder before the load,
            // so the waits keep polling.
            return 0;
        }
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }
}
