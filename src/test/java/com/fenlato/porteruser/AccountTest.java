/*
 * Drives the app against the backend held by AppTestBase. It covers the account page and log out,
 * the profile with recent orders, profile updates with a picked picture, and saved addresses.
 * Native graphics mode renders real bitmaps, so a picture is checked by reading the centre pixel
 * of an ImageView and comparing it with a known colour. The screen is fixed at 360 by 900 dp. Some
 * steps run inside synchronized (backend) blocks. There the test acts, for example leaves a screen
 * or checks the button state, while an answer is still held back. settle is then called
 * afterwards.
 */
package com.fenlato.porteruser;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlato.porteruser.common.PreferenceManagerUser;
import com.fenlato.porteruser.service.network.ApiClient;
import com.fenlato.porteruser.service.network.ApiService;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import backend.State;

/**
 * Account page and log out, profile with recent orders, update profile, saved addresses. The
 * account page is reached as in the app: home's picture opens the profile, whose back arrow opens
 * the account page.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h900dp")
public class AccountTest extends AppTestBase {

    /**
     * Accept header for the tests' direct ApiService calls.
     */
    private static final String ACCEPT = "application/json";

    // Account page and log out

    @Test
    public void accountShowsTheUserAndEachEntryOpensItsScreen() throws Exception {
        openAccount("acc@example.com", "01700000001");
        assertEquals("Test User", text(R.id.u_name));
        assertEquals("acc@example.com", text(R.id.u_email));
        assertEquals("01700000001", text(R.id.u_phone));
        // The expected colour is the top-left pixel of the picture the server holds for this user.
        int picture = colour(download(backend.user("acc@example.com").imagePath));
        waitUntil("picture", () -> centre(view(R.id.u_image)) == picture);

        // Each pair is the account entry's view id and the id of the screen it should open.
        int[][] entries = {{R.id.profile_Layout, R.id.profileFragment},
                {R.id.saveAddressLayout, R.id.saveAddressFragment},
                {R.id.onGoingLayout, R.id.onGoingOrderFragment},
                {R.id.noti_Layout, R.id.notificationsFragment},
                {R.id.promoCodeLayout, R.id.promoCodeFragment},
                {R.id.language_Layout, R.id.languageFragment},
                {R.id.policyLayout, R.id.policyFragment},
                {R.id.referLayout, R.id.earnAndReferFragment},
                {R.id.helpLayout, R.id.helpFragment}};
        // Each screen is left before the server answers it; the answers then come to no screen.
        synchronized (backend) {
            for (int[] entry : entries) {
                click(entry[0]);
                waitForScreen(entry[1]);
                // Returns with the system back action, not a screen's own back arrow.
                activity.getOnBackPressedDispatcher().onBackPressed();
                waitForScreen(R.id.accountFragment);
            }
        }
        // After the lock is released the held answers arrive, and the screen must still be the
        // account page.
        settle();
        assertEquals(R.id.accountFragment, screen());
        // Rate us and become a delivery man have no screen in the app.
        assertFalse(view(R.id.ratingLayout).hasOnClickListeners());
        assertFalse(view(R.id.beComeDeliveryMan).hasOnClickListeners());
    }

    @Test
    public void logOutEndsTheTokenAndTheNextStartGoesToOnboarding() {
        openAccount("out@example.com", "01700000002");
        // Kept so the server can be asked about this token after logging out.
        String token = token();

        click(R.id.logout);
        waitForScreen(R.id.loginFragment);
        waitForToast("Logged out");
        // The old token no longer gets user details.
        assertFalse(api().userDetails(ACCEPT, token).blockingGet().getStatus());

        // A new start of the app goes through the onboarding pages, not home.
        start();
        // Any onboarding page is accepted, because the pages move on by themselves every 1000 ms.
        assertTrue(activity.getResources().getResourceEntryName(screen()).startsWith("onBo"));
    }

    @Test
    public void backOnHomeAndOnTheLoginAfterLogOutClosesTheApp() {
        startLoggedIn("back@example.com", "01700000010");
        waitForScreen(R.id.homeFragment);
        activity.getOnBackPressedDispatcher().onBackPressed();
        // Back on home finishes the activity instead of going to an earlier screen.
        assertTrue(activity.isFinishing());

        // Still logged in, so the new start lands on home, where openProfile begins.
        start();
        openProfile();
        click(R.id.back);
        waitForScreen(R.id.accountFragment);
        click(R.id.logout);
        waitForScreen(R.id.loginFragment);
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void failedLogOutKeepsTheUserLoggedIn() {
        openAccount("fail@example.com", "01700000003");
        // The token was already ended elsewhere, so the server refuses this logout.
        api().doLogout(ACCEPT, token()).blockingGet();

        click(R.id.logout);
        waitForToast("Unauthenticated.");
        assertEquals(R.id.accountFragment, screen());
        // The refused logout leaves the stored login in place.
        assertTrue(PreferenceManagerUser.getPreferenceManager(activity).isLoggedIn());
    }

    // Profile with recent orders

    @Test
    public void profileShowsTheUserAndHisOrdersNewestFirst() {
        // This other user's order must not show in the profile's list.
        String other = loginOther("other@example.com", "01700000099");
        placeOrder(other, "Not Mine");
        startLoggedIn("prof@example.com", "01700000004");
        // token() is read after startLoggedIn, so it is this user's token.
        placeOrder(token(), "Karim");
        placeOrder(token(), "Jamal");

        openProfile();
        assertEquals("Email: prof@example.com", text(R.id.email));
        assertEquals("Phone: 01700000004", text(R.id.phone));
        assertEquals("Address: Road 9, Dhaka", text(R.id.address));
        RecyclerView orders = view(R.id.recentRecord);
        waitUntil("orders", () -> orders.getChildCount() == 2);
        // Jamal was placed last, so it is row 0.
        assertEquals("Jamal", rowText(orders, 0, R.id.tv_name_recent));
        assertEquals("Karim", rowText(orders, 1, R.id.tv_name_recent));
        assertEquals("01800000000", rowText(orders, 0, R.id.tv_phone_recent));
        assertEquals("Documents", rowText(orders, 0, R.id.tv_email_recent));
        assertEquals("Address: House 5, Mirpur", rowText(orders, 0, R.id.tv_address_recent));
        assertEquals("pending", rowText(orders, 0, R.id.tv_status));
    }

    // Update profile

    @Test
    public void updateNameAndPhoneWithAPictureIsStoredAndShown() throws Exception {
        startLoggedIn("upd@example.com", "01700000005");
        openProfile();
        click(R.id.img_upload);
        waitForScreen(R.id.updateProfileFragment);
        // The fields are filled asynchronously, so the name is waited for before the other fields
        // are read.
        waitUntil("fields filled", () -> text(R.id.et_fulname).equals("Test User"));
        assertEquals("01700000005", text(R.id.et_phone));
        assertEquals("upd@example.com", text(R.id.et_email));
        assertEquals("Road 9, Dhaka", text(R.id.et_address));

        type(R.id.et_fulname, "Rahim Uddin");
        type(R.id.et_phone, "01911111111");
        // pictureFile(0xFF00FF) writes an 8 by 8 PNG of that colour.
        File picture = pictureFile(0xFF00FF);
        // A file Uri is handed back as if the picker had returned it.
        choosePicture(Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        click(R.id.updateButton);

        waitForScreen(R.id.profileFragment);
        waitForToast("Profile updated");
        State.User user = backend.user("upd@example.com");
        assertEquals("Rahim Uddin", user.name);
        assertEquals("01911111111", user.phone);
        // The server holds exactly the picked file's bytes, so the picture is uploaded unchanged.
        assertArrayEquals(Files.readAllBytes(picture.toPath()), download(user.imagePath));
        waitUntil("profile name", () -> text(R.id.name).equals("Name: Rahim Uddin"));
        assertEquals("Phone: 01911111111", text(R.id.phone));
        // 0xFF00FF written as an opaque PNG reads back as Color.MAGENTA, 0xFFFF00FF, once the new
        // picture has loaded.
        waitUntil("picture on profile", () -> centre(view(R.id.img_profile)) == Color.MAGENTA);

        click(R.id.back);
        waitForScreen(R.id.accountFragment);
        assertEquals("Rahim Uddin", text(R.id.u_name));
        assertEquals("01911111111", text(R.id.u_phone));
        click(R.id.back);
        waitForScreen(R.id.homeFragment);
        waitUntil("picture on home", () -> centre(view(R.id.profile)) == Color.MAGENTA);
    }

    @Test
    public void emptyNameIsRefusedAndABackedOutPickerKeepsThePicture() {
        startLoggedIn("keep@example.com", "01700000006");
        String picture = backend.user("keep@example.com").imagePath;
        openProfile();
        click(R.id.img_upload);
        waitForScreen(R.id.updateProfileFragment);
        waitUntil("fields filled", () -> text(R.id.et_fulname).equals("Test User"));

        // An empty name must be refused with an error on its field, and the screen stays put.
        type(R.id.et_fulname, "");
        click(R.id.updateButton);
        assertEquals("Name is required", ((EditText) view(R.id.et_fulname)).getError().toString());
        assertEquals(R.id.updateProfileFragment, screen());

        type(R.id.et_fulname, "Salma Akter");
        // A cancelled picker with no data gives a null Uri, so no picture is sent and the server
        // keeps its path.
        choosePicture(Activity.RESULT_CANCELED, null);
        click(R.id.updateButton);
        waitForScreen(R.id.profileFragment);
        State.User user = backend.user("keep@example.com");
        assertEquals("Salma Akter", user.name);
        assertEquals(picture, user.imagePath);
    }

    // Saved addresses

    @Test
    public void savingHomeAndOfficeStoresBothAsTheAddress() {
        startLoggedIn("addr@example.com", "01700000007");
        openProfile();
        click(R.id.homeAddress);
        waitForScreen(R.id.saveAddressFragment);

        type(R.id.et_home_address, "Road 1");
        type(R.id.et_office_address, "Road 2");
        synchronized (backend) {
            click(R.id.addressUpdateButton);
            // Checked while the lock is held, before the answer can re-enable the button.
            assertFalse("update is off while the answer is on its way", view(R.id.addressUpdateButton).isEnabled());
        }

        waitForScreen(R.id.profileFragment);
        waitForToast("Address updated");
        // Home and office are joined as "Home: X  Office: Y", with two spaces between them.
        assertEquals("Home: Road 1  Office: Road 2", backend.user("addr@example.com").address);
        waitUntil("address on profile", () -> text(R.id.address).equals("Address: Home: Road 1  Office: Road 2"));

        // A second save, left with Back before its answer comes.
        click(R.id.officeAddress);
        waitForScreen(R.id.saveAddressFragment);
        type(R.id.et_home_address, "Road 3");
        synchronized (backend) {
            click(R.id.addressUpdateButton);
            // Back is pressed while the answer is held; once released, the server has still saved
            // it and the screen stays on the profile.
            activity.getOnBackPressedDispatcher().onBackPressed();
            waitForScreen(R.id.profileFragment);
        }
        settle();
        // The office field was left empty this time, so nothing follows "Office: ".
        assertEquals("Home: Road 3  Office: ", backend.user("addr@example.com").address);
        assertEquals(R.id.profileFragment, screen());
    }

    @Test
    public void twoEmptyAddressesAreNotSent() {
        startLoggedIn("none@example.com", "01700000008");
        openProfile();
        click(R.id.officeAddress);
        waitForScreen(R.id.saveAddressFragment);

        click(R.id.addressUpdateButton);
        // With both fields empty a toast is shown, no request is sent, and the server's address is
        // unchanged.
        assertEquals("Type Address", ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.saveAddressFragment, screen());
        assertEquals("Road 9, Dhaka", backend.user("none@example.com").address);
    }

    // helpers

    /** Home's picture opens the profile; waits until the server's details are shown. */
    private void openProfile() {
        waitForScreen(R.id.homeFragment);
        click(R.id.profile);
        waitForScreen(R.id.profileFragment);
        // Waits for text after "Name: ", which appears only once the server's details are shown.
        waitUntil("profile loaded", () -> text(R.id.name).startsWith("Name: ") && !text(R.id.name).equals("Name: "));
    }

    private void openAccount(String email, String phone) {
        startLoggedIn(email, phone);
        openProfile();
        click(R.id.back);
        waitForScreen(R.id.accountFragment);
    }

    private ApiService api() {
        return ApiClient.getApiService();
    }

    private String token() {
        return "Bearer " + PreferenceManagerUser.getPreferenceManager(activity).getLoginData().getToken();
    }

    private String loginOther(String email, String phone) {
        // Registers, confirms with the backend's last OTP for that email, then logs in to get a
        // second user's token.
        int id = api().doRegistration("Other User", phone, "Road 3", email, "secret1", "secret1").blockingGet().getData().getId();
        api().doOTP(id, backend.lastOtp(email)).blockingGet();
        return "Bearer " + api().doLogin(email, "secret1").blockingGet().getData().getToken();
    }

    private void placeOrder(String token, String receiver) {
        // Asserts a true status so a failed setup stops the test here.
        assertTrue(api().doOrder(ACCEPT, token, "inside", receiver, "01800000000", 1, 1, 1, "House 5, Mirpur", "1",
                "Document", "23.8", "90.4", "", "home_pickup", "Documents", "sender", 1, 60).blockingGet().getStatus());
    }

    private static String rowText(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    /** Answers the picker UpdateProfileFragment starts, as the platform would. */
    private void choosePicture(int resultCode, Intent data) {
        // chooseimg is one of the four views that start the picker.
        click(R.id.chooseimg);
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        assertEquals("image/*", picker.intent.getType());
        // receiveResult hands the result back to the fragment's launcher; RESULT_CANCELED with
        // null data gives the callback a null Uri.
        shadowOf(activity).receiveResult(picker.intent, resultCode, data);
        // Lets the main looper run the result callback before the test continues.
        idleFor(10);
    }

    private File pictureFile(int rgb) throws Exception {
        // Every pixel gets the same colour, so sampling any point reads it.
        BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 8; x++) {
            for (int y = 0; y < 8; y++) {
                image.setRGB(x, y, rgb);
            }
        }
        // The same cache file name is used on every call, so each call overwrites it.
        File file = new File(activity.getCacheDir(), "picked.png");
        ImageIO.write(image, "png", file);
        return file;
    }

    private static byte[] download(String path) throws Exception {
        try (InputStream in = new URL(backend.url() + path).openStream()) {
            return in.readAllBytes();
        }
    }

    private static int colour(byte[] png) throws Exception {
        // getRGB gives an ARGB int, with alpha 0xFF for this opaque image type.
        return ImageIO.read(new ByteArrayInputStream(png)).getRGB(0, 0);
    }

    private static int centre(ImageView view) {
        Drawable drawable = view.getDrawable();
        // Returns 0 while a non-bitmap drawable is shown, and 0 never equals an opaque colour, so
        // waits keep polling.
        if (!(drawable instanceof BitmapDrawable)) {
            return 0;
        }
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        // The centre of an 8 by 8 bitmap is pixel (4, 4).
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }
}
