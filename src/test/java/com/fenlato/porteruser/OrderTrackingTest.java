/*
 * Drives the order flow through the app under Robolectric. Each test logs a user in and stores an
 * order draft as the maps screen would, then opens the order screen and sends a request. The
 * delivery man's side is played by setting the order's status on the backend with riderSets, then
 * pulling the status screen down so the app reloads it. Assertions read the screens through view
 * ids and the resource ids of drawables, the server through backend, and the device through the
 * preference files the app writes. Every helper needs the live activity, so startLoggedIn must run
 * first.
 */
package com.fenlato.porteruser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenlato.porteruser.common.PreferenceManagerUser;
import com.fenlato.porteruser.common.SharedPreferencesManager;
import com.fenlato.porteruser.service.data.createOrder.CreateOrderModel;
import com.fenlato.porteruser.service.network.ApiClient;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import backend.State;

/**
 * Home-pickup order's sheets, following an order, live chat. The delivery
 * man's app is played through api/order-update and the stand-in's chat state.
 */
public class OrderTrackingTest extends AppTestBase {

    /**
     * Delivery man id given to riderSets and to backend.chat; the screens are expected to show
     * RIDER_NAME for him.
     */
    private static final int RIDER = 1;
    private static final String RIDER_NAME = "Rahim Uddin";

    @Test
    public void orderSheetAsksWhoPaysAndBackReturnsToTheMap() {
        // The draft is stored and the order screen is open, but no payer is ever picked on the
        // sheet.
        openOrderRequest("sheet@example.com", "01710000011");
        type(R.id.parcelDetails, "Shoes");
        click(R.id.requestSend);
        // Without a payer the send stops at a toast, and no order with these parcel details
        // reaches the server.
        assertEquals("Select who pays", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.orders().stream().noneMatch(o -> "Shoes".equals(o.parcelDetails)));

        // The sheet was opened from the maps screen, so back returns there and not home.
        click(R.id.back);
        waitForScreen(R.id.mapsFragment);
    }

    @Test
    public void cancelledRequestIsStoredOnTheServerAndClearedInTheApp() {
        openOrderRequest("cancel@example.com", "01710000012");
        State.Order order = sendRequest("Keys");

        // Backing out of a sent request asks for confirmation; yes cancels the order on the server
        // and goes home.
        click(R.id.back);
        clickInDialog(R.id.yes);
        waitForScreen(R.id.homeFragment);
        assertEquals("cancel", backend.order(order.id).status);
        // stored() gives 0 for a missing key, so this passes whether the app removed the order id
        // or wrote 0 to the OrderId file.
        assertEquals(0, stored("order_id", "OrderId"));
    }

    @Test
    public void ongoingOrderShowsAcceptThenShippingAndDeliveredLeadsToRating() {
        // placeAcceptedOrder returns only once the order map screen names the delivery man.
        int orderId = placeAcceptedOrder("track@example.com", "01710000013");
        click(R.id.tracking);
        waitForScreen(R.id.onGoingOrderFragment);
        waitUntil("accepted step", () -> shows(R.id.tv_accept, "Request Excepted"));
        // Before shipping, the shipping icon is the off circle, the accept connector takes the
        // text colour and the shipping connector keeps the hint colour.
        assertEquals(R.drawable.circleoffline, drawableOf(R.id.img_Shipping));
        assertEquals(activity.getColor(R.color.txt_color), ((ColorDrawable) activity.findViewById(R.id.view_accept).getBackground()).getColor());
        assertEquals(activity.getColor(R.color.hintColor), ((ColorDrawable) activity.findViewById(R.id.view_Shipping).getBackground()).getColor());
        // tracking switches between the status screen and the map screen, which shows the delivery
        // man, and back again.
        click(R.id.tracking);
        waitForScreen(R.id.orderRequestMapFragment);
        waitUntil("delivery man on the map screen", () -> shows(R.id.nametv, RIDER_NAME));
        click(R.id.tracking);
        waitForScreen(R.id.onGoingOrderFragment);

        // The status changes only on the server; the screen sees it only after the pull-to-refresh
        // below.
        riderSets(orderId, RIDER, "shipping");
        swipeDown(R.id.refresh);
        waitUntil("shipping step", () -> drawableOf(R.id.img_Shipping) == R.drawable.circleindicator);

        riderSets(orderId, RIDER, "delivered");
        swipeDown(R.id.refresh);
        // Delivered may move straight on to rating before its icon can be read, so either state
        // ends the wait; idleFor(2000) then gives a delayed move to rating its time.
        waitUntil("delivered step", () -> screen() == R.id.ratingFragment || drawableOf(R.id.img_delivered) == R.drawable.circleindicator);
        idleFor(2000);
        waitForScreen(R.id.ratingFragment);
    }

    @Test
    public void orderCancelledByTheDeliveryManIsClearedOnTheOngoingScreen() {
        int orderId = placeAcceptedOrder("ridercancel@example.com", "01710000014");
        click(R.id.tracking);
        waitForScreen(R.id.onGoingOrderFragment);

        // A cancel from the delivery man must clear both stored ids, each kept in its own
        // preference file.
        riderSets(orderId, RIDER, "cancel");
        swipeDown(R.id.refresh);
        waitForToast("Your order has been canceled");
        assertEquals(0, stored("order_id", "OrderId"));
        assertEquals(0, stored("deliverymen_id", "Deliverymen_Id"));
        // After a second refresh nothing is stored, so tracking has no order to open and only
        // shows a toast.
        swipeDown(R.id.refresh);
        click(R.id.tracking);
        assertEquals("Their is no current order", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void agentOrderIsFollowedFromTheHomePopupUntilDelivered() {
        startLoggedIn("agent@example.com", "01710000015");
        // The agent order is placed straight through the API with the user's token; its id is kept
        // under OrderId_Agent, a different file from the home-pickup order's OrderId.
        int orderId = ApiClient.getApiService().doOrderForAgent("application/json", token(), "inside_city", "Salma Begum",
                "01812345678", 1, 1, 1, "House 5, Mirpur", "2", "Document", "23.8069", "90.3687", "Near the mosque",
                "agent", null, null, 1, 80, 1).blockingGet().getOrderId();
        // stored as MapsFragment stores an agent order
        SharedPreferencesManager.getSharedPreferencesManager(activity).saveInt("order_id", orderId, "OrderId_Agent");
        // Leaving create-order brings home back, and home then shows the popup for the stored
        // agent order.
        navigate(R.id.homeFragment_to_createOrderFragment);
        click(R.id.back);
        waitForScreen(R.id.homeFragment);
        waitUntil("order popup", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        clickInDialog(R.id.gotoOrderTrackingPage);
        waitForScreen(R.id.onGoingOrderFragment);
        // The agent layout, with its _oa step icons, is shown, and pending is lit as the first
        // step.
        assertTrue(view(R.id.rel2).isShown());
        waitUntil("pending step", () -> drawableOf(R.id.img_pending_oa) == R.drawable.circleindicator);

        riderSets(orderId, RIDER, "collect_item");
        swipeDown(R.id.refresh);
        waitUntil("collect step", () -> drawableOf(R.id.img_collect_item_oa) == R.drawable.circleindicator);
        // collect_item lights only its own step; receive payment stays off.
        assertEquals(R.drawable.circleoffline, drawableOf(R.id.img_receive_payment_oa));

        riderSets(orderId, RIDER, "delivered");
        swipeDown(R.id.refresh);
        // Delivering an agent order returns to home and clears the id in OrderId_Agent.
        waitForScreen(R.id.homeFragment);
        assertEquals(0, stored("order_id", "OrderId_Agent"));
    }

    @Test
    public void chatMessageReachesTheServerAndTheDeliveryMansReplyShows() {
        placeAcceptedOrder("chat@example.com", "01710000016");
        // User id used to read this user's chat with RIDER on the server.
        int userId = backend.user("chat@example.com").id;
        click(R.id.liveChat);
        waitForScreen(R.id.liveChatFragment);

        type(R.id.mySms, "Where are you?");
        click(R.id.send);
        waitUntil("message listed", () -> rowTexts().equals("user:Where are you?"));
        // The first stored message is the user's, sent with who set to user.
        assertEquals("user", backend.chat(userId, RIDER).get(0).who);
        assertEquals("Where are you?", backend.chat(userId, RIDER).get(0).message);

        // The reply is written on the server only; the test leaves the chat and opens it again to
        // see it listed.
        backend.storeDeliveryManMessage(userId, RIDER, "At the gate");
        activity.onBackPressed();
        waitForScreen(R.id.orderRequestMapFragment);
        click(R.id.liveChat);
        waitForScreen(R.id.liveChatFragment);
        // Rows follow the server's order: the user's message, then the reply.
        waitUntil("reply listed", () -> rowTexts().equals("user:Where are you?|rider:At the gate"));

        // Left before the history and a sent message are answered: the answers come to no screen.
        activity.onBackPressed();
        waitForScreen(R.id.orderRequestMapFragment);
        // The chat is opened, a message sent and the screen left, all while the test holds the
        // lock on backend; settle() runs only after the lock is released.
        synchronized (backend) {
            click(R.id.liveChat);
            waitForScreen(R.id.liveChatFragment);
            type(R.id.mySms, "Coming down");
            click(R.id.send);
            activity.onBackPressed();
            waitForScreen(R.id.orderRequestMapFragment);
        }
        settle();
        // Index 2 is the third message after the two above, so the send reached the server even
        // though its screen was already gone.
        assertEquals("Coming down", backend.chat(userId, RIDER).get(2).message);
    }

    /* ------------------------------------------------------------------ helpers */

    /** Stores the draft the way the maps screen does on the home-pickup choice, and opens the order screen from there. */
    private void openOrderRequest(String email, String phone) {
        // The draft is set after the maps screen is reached and before moving on, so the order
        // screen finds it when it opens.
        startLoggedIn(email, phone);
        navigate(R.id.homeFragment_to_createOrderFragment);
        navigate(R.id.createOrderFragment_to_mapsFragment2);
        PreferenceManagerUser.getPreferenceManager(activity).setCreateOrderData(new CreateOrderModel("inside_city",
                "Salma Begum", "01812345678", 1, 1, 1, "House 5, Mirpur", "2", "Document", "23.8069", "90.3687",
                "4.20", "23.7805", "90.4070", "Near the mosque", "home_pickup", 120));
        navigate(R.id.mapsFragment_to_orderRequestMapFragment);
        waitForScreen(R.id.orderRequestMapFragment);
    }

    /** A request sent from the order sheet and taken by the delivery man, shown on the status sheet. */
    private int placeAcceptedOrder(String email, String phone) {
        // The request is sent, then accepted on the server and pushed to the app; the order id is
        // returned for later status changes.
        openOrderRequest(email, phone);
        int orderId = sendRequest("Documents").id;
        riderSets(orderId, RIDER, "accept");
        push(orderId);
        waitUntil("delivery man shown", () -> shows(R.id.nametv, RIDER_NAME));
        return orderId;
    }

    private String token() {
        // Same Bearer header form as the app's own calls, built from the stored login.
        return "Bearer " + PreferenceManagerUser.getPreferenceManager(activity).getLoginData().getToken();
    }

    private int stored(String key, String file) {
        // Reads key from the named preference file, 0 when missing.
        return SharedPreferencesManager.getSharedPreferencesManager(activity).getInteger(key, 0, file);
    }

    /** The view is on screen with this text (false until then, for waitUntil). */
    private boolean shows(int id, String text) {
        View view = activity.findViewById(id);
        // isShown is false if the view or any parent is hidden, so a name inside a closed sheet
        // does not count.
        return view != null && view.isShown() && text.equals(((TextView) view).getText().toString());
    }

    private int drawableOf(int id) {
        ImageView image = activity.findViewById(id);
        // 0 for no view or no drawable; otherwise the resource the drawable was created from, as
        // Robolectric records it, so it can be compared with R.drawable ids.
        return image == null || image.getDrawable() == null ? 0 : shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    /** The chat rows shown, as "user:text" for the user's rows and "rider:text" for the others. */
    private String rowTexts() {
        RecyclerView list = activity.findViewById(R.id.recycler_gchat);
        StringBuilder rows = new StringBuilder();
        // A missing list gives an empty string, so waitUntil keeps waiting; only the rows laid out
        // as children are read.
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView mine = row.findViewById(R.id.row_mySms);
            TextView his = row.findViewById(R.id.row_othersSms);
            // A row with row_mySms is the user's, any other row is read as the delivery man's; two
            // rows give "user:Where are you?|rider:At the gate".
            rows.append(i > 0 ? "|" : "").append(mine != null ? "user:" + mine.getText() : "rider:" + his.getText());
        }
        return rows.toString();
    }

    /**
     * A finger pulls the list down far enough to refresh it. The spinner then runs a view
     * animation, which ends (and calls the listener) only when a frame is drawn; Robolectric draws
     * no frames, so its end is delivered here as a drawn frame would.
     */
    private void swipeDown(int id) {
        SwipeRefreshLayout layout = view(id);
        // The finger goes down at y 10, moves ten times by 60 px, every 10 ms, and lifts at y 610,
        // 600 px lower, 120 ms after the down.
        long down = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int step = 1; step <= 10; step++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 10, MotionEvent.ACTION_MOVE, x, 10 + step * 60, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(down, down + 120, MotionEvent.ACTION_UP, x, 610, 0));
        // isRefreshing turns true only if the drag went past the layout's trigger distance.
        assertTrue("pulled far enough", layout.isRefreshing());
        try {
            // getDeclaredField throws if the library has no field of that name; the catch turns
            // that into a test failure.
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mRefreshListener");
            listener.setAccessible(true);
            ((Animation.AnimationListener) listener.get(layout)).onAnimationEnd(null);
            } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // Runs the refresh listener's work and anything it posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void navigate(int action) {
        // Navigation posts work on the main looper, so it is idled before the next view lookup.
        Navigation.findNavController(activity, R.id.fragmentContainerView2).navigate(action);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
