/*
 * Tests what follows a delivery: paying for the order, then rating or skipping. storeOrder
 * registers and logs a user in through the API, places an order with a charge of 120, and writes
 * the order id, charge and delivery man to preferences as the order screens do. The backend then
 * marks the order delivered, and start() opens the app, which sends home on to the payment list
 * for a digital order or to rating for a cash one. Stripe and Checkout answer paid or not paid as
 * the test sets them, and answerNotPaidAgain resets both after each test. prefs, orderId and
 * deliveryMan are set per test and read by the helpers.
 */
package com.fenlato.porteruser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlato.porteruser.common.PreferenceManagerUser;
import com.fenlato.porteruser.common.SharedPreferencesManager;
import com.fenlato.porteruser.service.data.RatingResponse;
import com.fenlato.porteruser.service.data.auth.LoginData;
import com.fenlato.porteruser.service.network.ApiClient;
import com.fenlato.porteruser.service.network.ApiService;
import com.fenlato.porteruser.viewmodel.RatingViewModel;
import com.razorpay.Checkout;
import com.stripe.android.Stripe;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import backend.State;

/**
 * Paying a delivered order (cash, card through Stripe, Razorpay); rating the delivery man,
 * or skipping. A delivered order stored on the device sends home on to payment (digital) or rating
 * (cash).
 */
public class PaymentAndRatingTest extends AppTestBase {

    /**
     * Payment method ids given to doOrder: CASH leads to rating, DIGITAL to the payment list.
     */
    private static final int CASH = 1;
    private static final int DIGITAL = 2;
    /**
     * Default delivery man for storeOrder and riderSets.
     */
    private static final int DELIVERY_MAN = 1;
    /** The delivery man of the other tests that send reviews: delivery man 1's rating starts at 0.0. */
    private static final int OTHER_DELIVERY_MAN = 2;

    /**
     * Opened on the application, so storeOrder can write before start() creates the activity.
     */
    private SharedPreferencesManager prefs;
    private int orderId;
    /**
     * Read by storeOrder and openWithDeliveredOrder, so a test must change it before calling
     * either.
     */
    private int deliveryMan = DELIVERY_MAN;

    @After
    public void answerNotPaidAgain() {
        // Without this, a paid answer set by one test would carry into the next.
        Stripe.answerPaid(false);
        Checkout.answerPaid(false);
    }

    @Test
    public void paymentListShowsServerMethodsAndCashLeadsToRating() {
        openWithDeliveredOrder("cash@example.com", "01710000001", DIGITAL);
        waitForScreen(R.id.paymentMethodFragment);
        // The list fills only after the server answers, so the names are awaited first.
        waitUntil("the payment methods", () -> !methodNames().isEmpty());

        assertEquals(List.of("Cash On Delivery", "Stripe", "Razorpay"), methodNames());
        clickMethod("Cash On Delivery");
        waitForScreen(R.id.ratingFragment);
    }

    @Test
    public void cardNotPaidSaysSoAndStays() {
        openWithDeliveredOrder("card1@example.com", "01710000002", DIGITAL);
        waitForScreen(R.id.paymentMethodFragment);
        clickMethod("Stripe");
        Dialog stripe = ShadowDialog.getLatestDialog();
        // Counted before the first try, so the empty amount can be shown to create no payment
        // intent.
        int intents = backend.paymentIntents().size();

        pay(stripe, "");
        // An empty amount is refused on the field itself, before any call to the server.
        assertEquals("Required Amount", ((EditText) stripe.findViewById(R.id.amount_id)).getError().toString());
        assertEquals(intents, backend.paymentIntents().size());

        // An incomplete card ends the wait and says so.
        ((EditText) stripe.findViewById(R.id.amount_id)).setText("120");
        ((EditText) stripe.findViewById(R.id.cardInputWidget).findViewWithTag("card_number")).setText("4242");
        assertTrue(stripe.findViewById(R.id.payButton).performClick());
        // After the click, the latest dialog is the progress dialog, not the Stripe one.
        Dialog progress = ShadowDialog.getLatestDialog();
        waitForToast("Check your payment details");
        waitUntil("the progress closed", () -> !progress.isShowing());

        // The order's charge is asked for, not the amount typed.
        pay(stripe, "5");
        waitUntil("the payment failed alert", () -> "Your card was not charged.".equals(latestDialogMessage()));
        // 12000 is the stored charge 120 times 100, not the 5 typed.
        assertEquals(12000, backend.paymentIntents().get(backend.paymentIntents().size() - 1).amount);
        assertEquals(R.id.paymentMethodFragment, screen());
        // A failed card leaves the stored charge and the unpaid order as they were.
        assertEquals("120", prefs.getString("order_charge", null, "OrderCharge"));
        assertFalse(backend.order(orderId).paid);
    }

    @Test
    public void cardPaidMarksOrderPaidAndMovesOn() {
        openWithDeliveredOrder("card2@example.com", "01710000003", DIGITAL);
        waitForScreen(R.id.paymentMethodFragment);
        // Set before the method is chosen, so the payment in this dialog answers paid.
        Stripe.answerPaid(true);
        clickMethod("Stripe");

        pay(ShadowDialog.getLatestDialog(), "120");
        waitForToast("Payment Successful");
        waitForScreen(R.id.ratingFragment);
        waitUntil("the order paid on the server", () -> backend.order(orderId).paid);
        // A missing key returns the default "-", so this shows the charge was removed after
        // payment.
        assertEquals("-", prefs.getString("order_charge", "-", "OrderCharge"));
    }

    @Test
    public void cardAfterTheOrderScreenSawTheDeliveryPaysTheTypedAmount() {
        // Accept is set before start, so home finds a live order and shows its popup; delivered is
        // set after, so the order screen sees the change itself.
        storeOrder("follow@example.com", "01710000011", DIGITAL);
        riderSets(orderId, deliveryMan, "accept");
        start();
        waitForScreen(R.id.homeFragment);
        waitUntil("the order popup", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        riderSets(orderId, deliveryMan, "delivered");
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.gotoOrderTrackingPage).performClick();

        // The order screen sees the delivery, forgets the charge and opens the rating; home then opens the payment.
        waitForScreen(R.id.onGoingOrderFragment);
        // The order screen removes the charge, so the payment below has no stored charge and takes
        // its amount from the field.
        waitUntil("the charge forgotten", () -> prefs.getString("order_charge", null, "OrderCharge") == null);
        idleFor(2000);
        waitForScreen(R.id.ratingFragment);
        click(R.id.back);
        waitForScreen(R.id.paymentMethodFragment);
        clickMethod("Stripe");
        pay(ShadowDialog.getLatestDialog(), "120");
        waitUntil("the payment failed alert", () -> "Your card was not charged.".equals(latestDialogMessage()));
        // The typed 120 gives 12000, the same as the order's charge would.
        assertEquals(12000, backend.paymentIntents().get(backend.paymentIntents().size() - 1).amount);
    }

    @Test
    public void razorpayWithoutCurrentOrderSaysSo() {
        startLoggedIn("norazor@example.com", "01710000004");
        waitForScreen(R.id.homeFragment);
        // No order was stored for this user, so Razorpay has nothing to pay.
        Navigation.findNavController(activity, R.id.fragmentContainerView2).navigate(R.id.homeFragment_to_paymentMethodFragment);

        clickMethod("Razorpay");
        waitForToast("Their is no current Order");
        assertEquals(R.id.paymentMethodFragment, screen());
    }

    @Test
    public void paymentPageLeftBeforeItsMethodsComeIsQuiet() {
        startLoggedIn("early@example.com", "01710000008");
        waitForScreen(R.id.homeFragment);
        // The payment page is opened and left while the test holds the lock on backend; settle()
        // runs after release, and home must still be shown.
        synchronized (backend) {
            Navigation.findNavController(activity, R.id.fragmentContainerView2).navigate(R.id.homeFragment_to_paymentMethodFragment);
            waitForScreen(R.id.paymentMethodFragment);
            activity.getOnBackPressedDispatcher().onBackPressed();
            waitForScreen(R.id.homeFragment);
        }
        settle();
        assertEquals(R.id.homeFragment, screen());
    }

    @Test
    public void razorpayNotPaidStaysThenPaidMarksOrderPaidAndMovesOn() {
        openWithDeliveredOrder("razor@example.com", "01710000005", DIGITAL);
        waitForScreen(R.id.paymentMethodFragment);

        // Checkout answers not paid until answerPaid(true), so the first try stays on the list and
        // the order stays unpaid.
        clickMethod("Razorpay");
        waitForToast("Payment not completed");
        assertEquals(R.id.paymentMethodFragment, screen());
        assertFalse(backend.order(orderId).paid);

        Checkout.answerPaid(true);
        clickMethod("Razorpay");
        waitForToast("Payment Successful");
        waitForScreen(R.id.ratingFragment);
        waitUntil("the order paid on the server", () -> backend.order(orderId).paid);
    }

    @Test
    public void ratingFourStarsIsStoredAndHomeHasTheOrderCleared() {
        openWithDeliveredOrder("rate@example.com", "01710000006", CASH);
        waitForScreen(R.id.ratingFragment);
        // The header comes from the server, so it is awaited; the name is the receiver given in
        // storeOrder.
        waitUntil("the delivery header", () -> text(R.id.nametv).equals("Rina Akter"));
        assertEquals("0.0", text(R.id.rating_fromRating));

        this.<RatingBar>view(R.id.rate).setRating(4);
        type(R.id.comment, "Fast and careful");
        // good and c_average are stored as behave "Good" and communication "Average", as checked
        // below.
        view(R.id.good).performClick();
        view(R.id.c_average).performClick();
        click(R.id.ratingButton);
        waitForToast("Thank you for your review");
        waitForScreen(R.id.homeFragment);

        State.Review review = reviewOf(orderId);
        assertEquals(orderId, review.orderId);
        assertEquals(DELIVERY_MAN, review.deliverymenId);
        assertEquals(backend.user("rate@example.com").id, review.userId);
        assertEquals(4, review.totalStar);
        assertEquals("Fast and careful", review.reviewText);
        assertEquals("Good", review.behave);
        assertEquals("Average", review.communication);
        assertOrderCleared();
        // The server's order details show the review's 4 stars as "4.0".
        assertEquals("4.0", ApiClient.getApiService().orderDetails(orderId).blockingGet().getData().getReview());
    }

    @Test
    public void ratingIsSentOnceAndItsAnswerAfterTheUserLeftIsQuiet() {
        // Switched before storeOrder, so this review never changes DELIVERY_MAN's rating, which
        // the four-star test reads as 0.0.
        deliveryMan = OTHER_DELIVERY_MAN;
        openWithDeliveredOrder("leave@example.com", "01710000009", CASH);
        waitForScreen(R.id.ratingFragment);
        waitUntil("the delivery header", () -> text(R.id.nametv).equals("Rina Akter"));

        this.<RatingBar>view(R.id.rate).setRating(5);
        type(R.id.comment, "Good");
        view(R.id.good).performClick();
        view(R.id.c_good).performClick();
        synchronized (backend) {
            click(R.id.ratingButton);
            // The button is turned off right after the tap, so a second tap cannot send the review
            // again.
            assertFalse("rate is off while the answer is on its way", view(R.id.ratingButton).isEnabled());
            activity.getOnBackPressedDispatcher().onBackPressed();
            waitForScreen(R.id.homeFragment);
        }
        settle();
        // The review still reaches the server after the rating screen is gone.
        assertNotNull(reviewOf(orderId));
    }

    @Test
    public void eachRatingAnswersItsOwnCaller() {
        deliveryMan = OTHER_DELIVERY_MAN;
        openWithDeliveredOrder("both@example.com", "01710000010", CASH);
        waitForScreen(R.id.ratingFragment);
        RatingViewModel model = new ViewModelProvider(activity).get(RatingViewModel.class);
        String token = "Bearer " + PreferenceManagerUser.getPreferenceManager(activity).getLoginData().getToken();
        int userId = backend.user("both@example.com").id;
        // Two ratings are sent from one model before either has an answer.
        List<LiveData<RatingResponse>> answers = List.of(
                model.doRating("application/json", token, orderId, userId, OTHER_DELIVERY_MAN, 4, "Fine", "Good", "Good"),
                model.doRating("application/json", token, orderId, userId, OTHER_DELIVERY_MAN, 3, "Late", "Bad", "Good"));
        // Each LiveData must get a value; if one answer went to the other's LiveData, one would
        // stay null and the wait would fail.
        waitUntil("an answer for each rating", () -> answers.get(0).getValue() != null && answers.get(1).getValue() != null);
    }

    @Test
    public void skipClearsTheOrderAndGoesHome() {
        openWithDeliveredOrder("skip@example.com", "01710000007", CASH);
        waitForScreen(R.id.ratingFragment);

        // Skip clears the stored order and delivery man and sends no review.
        click(R.id.skipButton);
        waitForScreen(R.id.homeFragment);
        assertOrderCleared();
        assertNull(reviewOf(orderId));
    }

    /**
     * A user with an order that delivery man 1 has delivered, stored on the device as the order
     * screens store it (order id, charge, delivery man); then the app is started.
     */
    private void openWithDeliveredOrder(String email, String phone, int paymentMethod) {
        // Delivered is set before start, so the app finds a delivered order at launch.
        storeOrder(email, phone, paymentMethod);
        riderSets(orderId, deliveryMan, "delivered");
        start();
    }

    /** Registers the user and his order of 120, and stores them on the device as the order screens do. */
    private void storeOrder(String email, String phone, int paymentMethod) {
        ApiService api = ApiClient.getApiService();
        // Register, confirm with the OTP the backend recorded, then log in; the login is saved so
        // the app starts logged in.
        int id = api.doRegistration("Test User", phone, "Road 9, Dhaka", email, "secret1", "secret1").blockingGet().getData().getId();
        api.doOTP(id, backend.lastOtp(email)).blockingGet();
        LoginData login = api.doLogin(email, "secret1").blockingGet().getData();
        PreferenceManagerUser.getPreferenceManager(RuntimeEnvironment.getApplication()).setLoginData(login);
        String token = "Bearer " + login.getToken();
        // The charge is 120, the last argument; paymentMethod picks cash or digital.
        orderId = api.doOrder("application/json", token, "inside", "Rina Akter", "01820000000", 1, 1, 1,
                "House 5, Road 2, Dhaka", "1", "Document", "23.7465", "90.3760", "Call first", "home",
                "Papers", "sender", paymentMethod, 120).blockingGet().getOrderId();
        prefs = SharedPreferencesManager.getSharedPreferencesManager(RuntimeEnvironment.getApplication());
        // Each value goes to its own preference file, named by the last argument.
        prefs.saveInt("order_id", orderId, "OrderId");
        prefs.saveString("order_charge", "120", "OrderCharge");
        prefs.saveInt("deliverymen_id", deliveryMan, "Deliverymen_Id");
    }

    private State.Review reviewOf(int order) {
        // null when no review exists for the order.
        return backend.reviews().stream().filter(review -> review.orderId == order).findFirst().orElse(null);
    }

    private List<String> methodNames() {
        RecyclerView list = activity.findViewById(R.id.paymentList);
        List<String> names = new ArrayList<>();
        // Only the rows laid out as children are read; a missing list gives an empty list.
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.paymentMethodName)).getText().toString());
        }
        return names;
    }

    private void clickMethod(String name) {
        // Waiting for the name keeps indexOf from being -1; names are read in child order, so the
        // index is the row's position.
        waitUntil("payment method " + name, () -> methodNames().contains(name));
        RecyclerView list = view(R.id.paymentList);
        assertTrue(list.getChildAt(methodNames().indexOf(name)).performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Fills the Stripe dialog with the amount and a valid test card, and taps Pay. */
    private void pay(Dialog stripe, String amount) {
        ((EditText) stripe.findViewById(R.id.amount_id)).setText(amount);
        ((EditText) stripe.findViewById(R.id.cardInputWidget).findViewWithTag("card_number")).setText("4242424242424242");
        ((EditText) stripe.findViewById(R.id.cardInputWidget).findViewWithTag("expiry_date")).setText("12/34");
        ((EditText) stripe.findViewById(R.id.cardInputWidget).findViewWithTag("cvc")).setText("123");
        // performClick returns true only if a click listener ran.
        assertTrue(stripe.findViewById(R.id.payButton).performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String latestDialogMessage() {
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        // An AlertDialog's text sits in android.R.id.message; other dialogs give null.
        return message == null ? null : message.getText().toString();
    }

    private void assertOrderCleared() {
        // 0 is the default for a missing key, so a removed or zeroed id both pass.
        assertEquals(0, (int) prefs.getInteger("order_id", 0, "OrderId"));
        assertEquals(0, (int) prefs.getInteger("deliverymen_id", 0, "Deliverymen_Id"));
    }
}
