/*
 * Drives registration with an emailed OTP, login and password recovery through the app's screens
 * and popups, then checks what the screens show and what the stub backend stored. Tests either
 * start at the login screen through toLogin, or first create a verified user straight through the
 * API client with register. Holding the backend's lock keeps its answers back, so a test can see a
 * button turned off while a request is pending, or leave a screen before its answers arrive. The
 * dialog helpers work on ShadowDialog's latest dialog, and dialogView's null result lets waitUntil
 * poll for a popup that is not up yet.
 */
package com.fenlato.porteruser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.widget.TextView;

import com.fenlato.porteruser.common.PreferenceManagerUser;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Register with OTP, log in, forgotten password, and the form checks they rest on. */
public class AuthTest extends AppTestBase {

    /**
     * Location permissions are granted before each test, so the app already holds them when it
     * checks.
     */
    @Before
    public void grantLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @Test
    public void registerVerifyWithTheMailedOtpAfterAWrongOneAndAResend() {
        toLogin();
        registerUntilTheOtpPopup("Rana Ahmed", "01711111111", "rana@example.com");
        String mailed = backend.lastOtp("rana@example.com");

        // Types a code certain to differ from the mailed one: "1111" if the mailed OTP is "0000",
        // otherwise "0000".
        typeInDialog(R.id.firstPinView, mailed.equals("0000") ? "1111" : "0000");
        tapAndSeeItOffUntilTheAnswer(R.id.verifyButton);
        waitForToast("Invalid OTP");
        // After the refused code, the button is back on and the backend still has the user
        // unverified.
        assertTrue(dialogView(R.id.verifyButton).isEnabled());
        assertFalse(backend.user("rana@example.com").verified);

        // The wait below compares against the first code, so it only ends once the backend has
        // mailed a different one.
        dialogView(R.id.resend_OTP).performClick();
        waitUntil("a new OTP", () -> !mailed.equals(backend.lastOtp("rana@example.com")));
        typeInDialog(R.id.firstPinView, backend.lastOtp("rana@example.com"));
        // waitForScreen idles the looper, which lets the verify answer arrive.
        dialogView(R.id.verifyButton).performClick();
        waitForScreen(R.id.loginFragment);
        assertTrue(backend.user("rana@example.com").verified);
    }

    @Test
    public void leavingTheOtpPopupBeforeItsAnswersComeIsQuiet() {
        toLogin();
        registerUntilTheOtpPopup("Tara Ali", "01777777777", "tara@example.com");
        // All three popup requests go out while the backend holds its answers, and the popup and
        // registration screen are left before any answer comes.
        synchronized (backend) {
            typeInDialog(R.id.firstPinView, backend.lastOtp("tara@example.com"));
            dialogView(R.id.verifyButton).performClick();
            dialogView(R.id.resend_OTP).performClick();
            dialogView(R.id.exit_otp).performClick();
            activity.getOnBackPressedDispatcher().onBackPressed();
            waitForScreen(R.id.loginFragment);
        }
        // Lets the held answers through; the test passes only if none of them moves the screen or
        // crashes the app (closeActivities fails on a crash).
        settle();
        assertEquals(R.id.loginFragment, screen());
    }

    @Test
    public void registrationFormChecksAndATakenEmail() {
        toLogin();
        click(R.id.tv_sinup);
        waitForScreen(R.id.registrationFragment);
        // With the name empty, the form stops at the field error.
        fillRegistration("", "01722222222", "mina@example.com", "pass123", "pass123");
        click(R.id.Sinup_Button);
        assertEquals("Name is required", String.valueOf(((TextView) view(R.id.et_fulname)).getError()));

        // The confirmation differs by one character, so only a toast appears and no user reaches
        // the backend.
        fillRegistration("Mina", "01722222222", "mina@example.com", "pass123", "pass124");
        click(R.id.Sinup_Button);
        assertEquals("Password Mismatch", ShadowToast.getTextOfLatestToast());
        assertNull(backend.user("mina@example.com"));

        fillRegistration("Mina", "01722222222", "mina@example.com", "pass123", "pass123");
        click(R.id.Sinup_Button);
        waitUntil("OTP popup", () -> dialogView(R.id.firstPinView) != null);
        // The first registration is never verified, yet its email still counts as taken for the
        // next attempt.
        ShadowDialog.getLatestDialog().dismiss();
        fillRegistration("Mina Two", "01733333333", "mina@example.com", "pass123", "pass123");
        click(R.id.Sinup_Button);
        waitForToast("Email or Phone Already taken");
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndKeepsNoLogin() {
        register("lima@example.com", "01744444444", "right12");
        toLogin();
        type(R.id.et_email, "lima@example.com");
        type(R.id.et_pass, "wrong12");
        // Inside the lock the login request is sent but its answer is held, so the button's
        // pending state can be checked.
        synchronized (backend) {
            click(R.id.Sinin_Button);
            assertFalse("log in is off while the answer is on its way", view(R.id.Sinin_Button).isEnabled());
        }
        waitForToast("Invalid email or password");
        // Once the refusal arrives, the button is usable again and nothing is stored as a login.
        assertTrue(view(R.id.Sinin_Button).isEnabled());
        assertEquals(R.id.loginFragment, screen());
        assertFalse(PreferenceManagerUser.getPreferenceManager(activity).isLoggedIn());
    }

    @Test
    public void forgottenPasswordIsReplacedThroughTheMailedOtp() {
        register("nila@example.com", "01755555555", "old1234");
        toLogin();
        click(R.id.tv_forget);
        typeInDialog(R.id.et_email, "nila@example.com");
        // Each popup button in this flow is checked to be off while its request is pending.
        tapAndSeeItOffUntilTheAnswer(R.id.recover);
        waitUntil("OTP popup", () -> dialogView(R.id.firstPinView) != null);
        typeInDialog(R.id.firstPinView, backend.lastOtp("nila@example.com"));
        tapAndSeeItOffUntilTheAnswer(R.id.verifyButton);
        waitUntil("new password popup", () -> dialogView(R.id.reset_et_pass) != null);
        typeInDialog(R.id.reset_et_pass, "new1234");
        typeInDialog(R.id.reset_et_cPass, "new1234");
        tapAndSeeItOffUntilTheAnswer(R.id.resetPassButton);
        waitUntil("reset popup closed", () -> !ShadowDialog.getLatestDialog().isShowing());
        // The backend holds the password exactly as typed in the reset popup.
        assertEquals("new1234", backend.user("nila@example.com").password);

        // The login screen is still shown under the closed popups: the old password is refused and
        // the new one opens home.
        type(R.id.et_email, "nila@example.com");
        type(R.id.et_pass, "old1234");
        click(R.id.Sinin_Button);
        waitForToast("Invalid email or password");
        assertNotEquals(R.id.homeFragment, screen());
        type(R.id.et_pass, "new1234");
        click(R.id.Sinin_Button);
        waitForScreen(R.id.homeFragment);
    }

    @Test
    public void loginIsStoredOpensHomeAndIsKeptForTheNextStart() {
        register("kona@example.com", "01766666666", "pass999");
        toLogin();
        type(R.id.et_email, "kona@example.com");
        type(R.id.et_pass, "pass999");
        click(R.id.Sinin_Button);
        waitForScreen(R.id.homeFragment);
        assertEquals("kona@example.com", PreferenceManagerUser.getPreferenceManager(activity).getLoginData().getEmail());

        // A second MainActivity is launched; it opens home directly because the login stored by
        // the first is read again.
        start();
        assertEquals(R.id.homeFragment, screen());
    }

    /** Lets the splash and the five onboarding pages run until the login screen shows. */
    private void toLogin() {
        start();
        // This runs five more seconds of looper time after the 3.1 s that start gives the splash.
        idleFor(5000);
        waitForScreen(R.id.loginFragment);
    }

    /**
     * Creates and verifies a user through the API alone, without storing a login, so a test can
     * log in through the screen itself.
     */
    private void register(String email, String phone, String password) {
        int id = com.fenlato.porteruser.service.network.ApiClient.getApiService()
                .doRegistration("Test User", phone, "Road 9", email, password, password).blockingGet().getData().getId();
        com.fenlato.porteruser.service.network.ApiClient.getApiService().doOTP(id, backend.lastOtp(email)).blockingGet();
    }

    /** From the login screen: the registration form filled and sent, until the OTP popup shows. */
    private void registerUntilTheOtpPopup(String name, String phone, String email) {
        click(R.id.tv_sinup);
        waitForScreen(R.id.registrationFragment);
        fillRegistration(name, phone, email, "pass123", "pass123");
        click(R.id.Sinup_Button);
        waitUntil("OTP popup", () -> dialogView(R.id.firstPinView) != null);
    }

    /**
     * Every field is set, even to an empty string, so values from an earlier attempt are
     * overwritten.
     */
    private void fillRegistration(String name, String phone, String email, String password, String confirm) {
        type(R.id.et_fulname, name);
        type(R.id.et_phone, phone);
        type(R.id.et_address, "House 4, Road 2, Dhaka");
        type(R.id.et_email, email);
        type(R.id.et_pass, password);
        type(R.id.et_c_pass, confirm);
    }

    private <V extends android.view.View> V dialogView(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns null when no dialog exists, when the latest one is closed, or when it lacks the
        // view.
        return dialog == null || !dialog.isShowing() ? null : dialog.findViewById(id);
    }

    /** Taps a popup's button while the server holds its answer: the button is off meanwhile. */
    private void tapAndSeeItOffUntilTheAnswer(int id) {
        // While the lock is held the backend cannot answer, so the disabled state seen is the
        // pending one. Leaving the block lets the answer through, which the caller then waits for.
        synchronized (backend) {
            dialogView(id).performClick();
            assertFalse(dialogView(id).isEnabled());
        }
    }

    /**
     * This fails with a NullPointerException if no dialog is showing.
     */
    private void typeInDialog(int id, String text) {
        ((TextView) dialogView(id)).setText(text);
    }
}
