package com.fenlato.porteruser;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.fenlato.porteruser.common.MyFireBaseMessagingService;
import com.fenlato.porteruser.common.PreferenceManagerUser;
import com.fenlato.porteruser.common.SharedPreferencesManager;
import com.fenlato.porteruser.service.data.auth.LoginData;
import com.fenlato.porteruser.service.network.ApiClient;
import com.fenlato.porteruser.service.network.ApiService;
import com.fenlato.porteruser.view.ui.activity.MainActivity;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.Backend;
import backend.State;

/**
 * What the tests share: the stub backend the app is pointed at, MainActivity started as a user
 * starts it, and the main looper run while the app waits for the server.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected static Backend backend;
    protected MainActivity activity;
    /**
     * Every controller the test started, the first launch and any relaunch, so that each one is
     * torn down after the test.
     */
    private final List<ActivityController<MainActivity>> started = new ArrayList<>();
    /** What the app's thread was handed and could not handle (RxJava hands it an observer's error); a device closes the app. */
    private final List<Throwable> crashes = new ArrayList<>();

    @BeforeClass
    public static void startBackend() {
        backend = Backend.start(0);
        // Set once per class, before any test method launches the app.
        System.setProperty("porteruser.base.url", backend.url());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** The app keeps the first Context it is given for good; each test runs in a new application. */
    @Before
    public void forgetPreviousApplication() throws Exception {
        for (Class<?> holder : new Class<?>[]{PreferenceManagerUser.class, SharedPreferencesManager.class}) {
            for (java.lang.reflect.Field field : holder.getDeclaredFields()) {
                // Only static fields of the holder's own type are reset. set(null, null) throws on
                // an instance field, and on a static final one even after setAccessible.
                if (field.getType() == holder) {
                    field.setAccessible(true);
                    field.set(null, null);
                }
            }
        }
    }

    @Before
    public void recordCrashes() {
        // RxJava passes an error nobody handles to the current thread's handler. It is kept here
        // and raised only after the activities are closed.
        Thread.currentThread().setUncaughtExceptionHandler((thread, error) -> crashes.add(error));
    }

    /** Starts the app as the launcher does. */
    protected MainActivity launch() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        started.add(controller);
        activity = controller.get();
        return activity;
    }

    /** Starts the app and lets the splash go on to its next screen. */
    protected MainActivity start() {
        launch();
        // Moves the looper's own clock 3.1 s forward, so this returns at once. Anything the splash
        // posted with a delay of up to 3.1 s runs.
        idleFor(3100);
        return activity;
    }

    /**
     * Closes the test's activities, so that answers still on their way find no screen to update;
     * then fails the test if the app crashed in it.
     */
    @After
    public void closeActivities() {
        for (ActivityController<MainActivity> controller : started) {
            // A recreated activity sits in the same controller, so only the newest activity of
            // each controller is closed.
            controller.pause().stop().destroy();
        }
        // Runs what is still queued once the screens are gone, so a crash it causes is caught by
        // the check below.
        shadowOf(Looper.getMainLooper()).idle();
        if (!crashes.isEmpty()) {
            // Only the first crash is given as the cause.
            throw new AssertionError("the app crashed", crashes.get(0));
        }
    }

    /**
     * Registers and verifies a user through the app's own API client, stores his login as
     * LoginFragment does, and starts the app (which then opens home).
     */
    protected MainActivity startLoggedIn(String email, String phone) {
        ApiService api = ApiClient.getApiService();
        // The password is passed twice, as password and confirmation. The OTP is the one the
        // backend last recorded for the email.
        int id = api.doRegistration("Test User", phone, "Road 9, Dhaka", email, "secret1", "secret1").blockingGet().getData().getId();
        api.doOTP(id, backend.lastOtp(email)).blockingGet();
        LoginData login = api.doLogin(email, "secret1").blockingGet().getData();
        // Stored in this test's new application before the launch, so the app starts logged in.
        PreferenceManagerUser.getPreferenceManager(RuntimeEnvironment.getApplication()).setLoginData(login);
        return start();
    }

    /** Recreates the shown activity, as a turn of the device does. */
    protected MainActivity rotate() {
        // Only the last started activity is recreated. Its controller stays in the list and now
        // holds the new one.
        activity = started.get(started.size() - 1).recreate().get();
        return activity;
    }

    /**
     * Runs the main looper for half a second, so that answers the server held back (a test holds
     * them by synchronizing on the backend) reach the app.
     */
    protected void settle() {
        long end = System.currentTimeMillis() + 500;
        // The condition reads the wall clock, so the looper is run about every 10 ms for a real
        // half second.
        waitUntil("half a second", () -> System.currentTimeMillis() >= end);
    }

    protected void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper until the condition holds, as the app waits for the server's answer. */
    protected void waitUntil(String what, BooleanSupplier condition) {
        // The limit is 10 s of wall-clock time. The looper is run before every check, so even a
        // condition that already holds gets one round.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                // Gives the network threads time to post their answers to the main looper.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    protected void waitForScreen(int destination) {
        waitUntil("screen " + activity.getResources().getResourceEntryName(destination), () -> screen() == destination);
        // One more round lets the new screen finish what it queued before the test touches its
        // views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected void waitForToast(String text) {
        // Only the latest toast counts. A matching toast followed by another one does not.
        waitUntil("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected int screen() {
        return Navigation.findNavController(activity, R.id.fragmentContainerView2).getCurrentDestination().getId();
    }

    protected Fragment shownFragment() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView2)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    protected <V extends View> V view(int id) {
        V view = activity.findViewById(id);
        // isShown also requires every ancestor to be visible, so a view inside a hidden layout
        // fails here.
        assertTrue("view " + activity.getResources().getResourceEntryName(id) + " shown", view != null && view.isShown());
        return view;
    }

    protected void click(int id) {
        // performClick returns true only if a click listener ran.
        assertTrue(view(id).performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected void type(int id, String text) {
        TextView field = view(id);
        // No looper round follows. Text listeners' posted work runs at the next click or wait.
        field.setText(text);
    }

    protected String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    protected void clickInDialog(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog may be one that is already closed; the test fails then.
        assertTrue(dialog.isShowing());
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** On the order screen: fills the order sheet (sender pays, cash) and sends it; returns the order the server stored. */
    protected State.Order sendRequest(String parcel) {
        // The new order is taken to be the one appended after this count.
        int before = backend.orders().size();
        type(R.id.parcelDetails, parcel);
        click(R.id.sender);
        click(R.id.paymentType);
        clickInDialog(R.id.radioCash);
        click(R.id.requestSend);
        waitUntil("order stored", () -> backend.orders().size() == before + 1);
        waitUntil("status sheet", () -> activity.findViewById(R.id.includedialog).isShown());
        return backend.orders().get(before);
    }

    /** The delivery man's app moves the order. */
    protected void riderSets(int orderId, int deliveryMan, String status) {
        assertTrue(ApiClient.getApiService().updateOrderStatus("application/json", "Bearer rider", orderId, deliveryMan, status)
                .blockingGet().getStatus());
    }

    protected MyFireBaseMessagingService messagingService() {
        return Robolectric.setupService(MyFireBaseMessagingService.class);
    }

    /** A push as the server sends one when an order changes: a notification with the order id as data. */
    protected void push(int orderId) {
        Bundle message = new Bundle();
        // The value "1" marks the bundle as having a notification part, so getNotification() is
        // not null. HomeTest also sends a message without it.
        message.putString("gcm.n.e", "1");
        message.putString("gcm.n.title", "Order update");
        message.putString("gcm.n.body", "Your order has been accepted");
        message.putString("notification_id", String.valueOf(orderId));
        messagingService().onMessageReceived(new RemoteMessage(message));
    }
}
