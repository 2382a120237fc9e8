/*
 * Drives the real app against the backend held by AppTestBase, one account-page entry per test.
 * Each test logs in and walks from home through the profile's back arrow to the account page with
 * toAccount. It then taps an entry and checks what the screen shows or which intent it starts.
 * Server state is prepared either through the app or with direct HTTP form posts made by post.
 * List contents are read from the RecyclerView's child views, so tests wait with waitUntil for the
 * expected child count before reading rows.
 */
package com.fenlato.porteruser;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlato.porteruser.common.PreferenceManagerUser;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The account page's entries: promo codes, notifications inbox, language, help and support, policy
 * and earn and refer.
 */
public class AccountPagesTest extends AppTestBase {

    /**
     * Grants both location permissions before every test, so the app starts each one with location
     * already allowed.
     */
    @Before
    public void grantLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @Test
    public void promoListShowsTheServersCodesAndATapShowsThatCodesDiscount() {
        toAccount("promo@example.com", "01790000001");
        click(R.id.promoCodeLayout);
        waitForScreen(R.id.promoCodeFragment);
        RecyclerView list = view(R.id.promoRecy);
        // The list fills when the server answers, so the row count is polled before any row is
        // read.
        waitUntil("promo rows", () -> list.getChildCount() == 3);
        assertEquals(List.of("WELCOME10", "EID25", "FRIDAY15"), rowTexts(list, R.id.title));
        // Row 1 is the second code, EID25, whose discount is shown as 25%.
        assertEquals("25%", rowText(list, 1, R.id.discount));

        // performClick returns true only when the row has a click listener, which here opens the
        // discount dialog.
        assertTrue(list.getChildAt(1).performClick());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Discount Value: 25%", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void inboxShowsTheServersNotificationsNewestFirst() throws IOException {
        toAccount("inbox@example.com", "01790000002");
        // The stored login's token makes the order belong to this user.
        String token = "Bearer " + PreferenceManagerUser.getPreferenceManager(activity).getLoginData().getToken();
        post("api/create-order", token, "receiver_name", "Karim", "receiver_phone", "01800000000", "full_address", "Road 1, Dhaka");
        // The last order in the backend's list is the one just created.
        int orderId = backend.orders().get(backend.orders().size() - 1).id;
        // Sent without a token, as the delivery man's app would send it; accepting the order adds
        // a second notification.
        post("api/order-update", null, "order_id", String.valueOf(orderId), "status", "accept");

        click(R.id.noti_Layout);
        waitForScreen(R.id.notificationsFragment);
        RecyclerView list = view(R.id.rv_list);
        waitUntil("inbox rows", () -> list.getChildCount() == 2);
        // Newest first: the update notice comes before the placement notice.
        assertEquals(List.of("Order update", "Order placed"), rowTexts(list, R.id.titleTV));
        assertEquals("Your order #" + orderId + " is now accept", rowText(list, 0, R.id.descriptionTV));
        // The backend's first notification appears as the second row, because the inbox shows the
        // newest first.
        assertEquals(backend.notifications().get(0).date, rowText(list, 1, R.id.dateTV));
        assertFalse(activity.findViewById(R.id.animationView).isShown());
    }

    @Test
    public void inboxOfflineSaysSoAndShowsNothing() {
        toAccount("offline@example.com", "01790000003");
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the app sees no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        click(R.id.noti_Layout);
        waitForScreen(R.id.notificationsFragment);
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
        // Waits 500 ms so any late answer would have time to fill the list before its emptiness is
        // checked.
        idleFor(500);
        assertEquals(0, ((RecyclerView) view(R.id.rv_list)).getChildCount());
    }

    @Test
    public void banglaShowsTheBanglaLanguageStringAndEnglishTheEnglishOne() {
        toAccount("bangla@example.com", "01790000004");
        click(R.id.language_Layout);
        waitForScreen(R.id.languageFragment);
        assertEquals("Language", text(R.id.appCompatTextView));

        click(R.id.btnbangla);
        // The title is reloaded from the Bangla resources, and the configuration's first locale is
        // now bn.
        assertEquals("ভাষা", text(R.id.appCompatTextView));
        assertEquals("bn", activity.getResources().getConfiguration().getLocales().get(0).getLanguage());

        click(R.id.btnEnglish);
        assertEquals("Language", text(R.id.appCompatTextView));
    }

    @Test
    public void helpMailsTheServersAddressOpensTheSupportPageAndShowsFaqAnswers() {
        toAccount("help@example.com", "01790000005");
        click(R.id.helpLayout);
        waitForScreen(R.id.helpFragment);
        // The email button gets its listener only after the support details arrive, so the test
        // waits for it before tapping.
        waitUntil("support answer", () -> view(R.id.email_support).hasOnClickListeners());

        click(R.id.email_support);
        // The mail intent is wrapped in a chooser, so the test unwraps EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[]{"support@porter.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));

        click(R.id.q1);
        // isShown is true only when the view and all its ancestors are visible.
        assertTrue(view(R.id.q1Ans).isShown());
        click(R.id.q2);
        assertTrue(view(R.id.q2Ans).isShown());

        click(R.id.phone_support);
        waitForScreen(R.id.supportFragment);
        waitUntil("support email", () -> text(R.id.emailTV).equals("support@porter.example"));
        assertEquals("01611000001", text(R.id.phone_oneTV));
        assertEquals("01611000002", text(R.id.phone_twoTV));
        // Tapping the second number starts a dial intent with a tel: Uri for that number.
        click(R.id.phone_twoTV);
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:01611000002", dial.getDataString());
        click(R.id.back);
        waitForScreen(R.id.helpFragment);
    }

    @Test
    public void policyPageShowsItsTextAndEarnAndReferOpensAShareChooser() {
        toAccount("policy@example.com", "01790000006");
        click(R.id.policyLayout);
        waitForScreen(R.id.policyFragment);
        // The policy text is found by searching every shown TextView in the window, not by a view
        // id.
        assertTrue(shownTexts(activity.getWindow().getDecorView()).stream().anyMatch(t -> t.contains("We do not sell your data")));
        click(R.id.back);
        waitForScreen(R.id.accountFragment);

        click(R.id.referLayout);
        waitForScreen(R.id.earnAndReferFragment);
        click(R.id.shareLinkButton);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=com.fenlato.porteruser"));
    }

    /** Logged in, home → profile → the profile's back arrow, which opens the account page. */
    private void toAccount(String email, String phone) {
        startLoggedIn(email, phone);
        waitForScreen(R.id.homeFragment);
        click(R.id.profile);
        waitForScreen(R.id.profileFragment);
        click(R.id.back);
        waitForScreen(R.id.accountFragment);
    }

    /**
     * The row index is a child index, so only rows that have been laid out can be read.
     */
    private static String rowText(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    private static List<String> rowTexts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(rowText(list, i, id));
        }
        return texts;
    }

    /**
     * Walks the view tree depth-first and collects the text of each shown TextView; a hidden
     * TextView, or one under a hidden parent, adds nothing.
     */
    private static List<String> shownTexts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(shownTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** A form post to the stub backend, as the delivery man's app (or the user's, with a token) sends it. */
    private static void post(String path, String authorization, String... fields) throws IOException {
        // Builds an urlencoded body from name and value pairs; only values are encoded. For
        // example, "full_address", "Road 1, Dhaka" becomes full_address=Road+1%2C+Dhaka. An odd
        // number of fields throws at fields[i + 1].
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < fields.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(fields[i]).append('=')
                    .append(URLEncoder.encode(fields[i + 1], StandardCharsets.UTF_8));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(backend.url() + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        // A null authorization sends the request with no Authorization header.
        if (authorization != null) {
            connection.setRequestProperty("Authorization", authorization);
        }
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        // HttpURLConnection throws from getInputStream on an error status, which fails the test
        // before the reply is checked.
        String reply = new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // The reply is used as the failure message, so a refused post shows what the server said.
        assertTrue(reply, reply.contains("\"status\":true"));
    }
}
