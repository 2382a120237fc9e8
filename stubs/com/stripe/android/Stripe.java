// Stand-in for the Stripe Android SDK (com.stripe:stripe-android): a payment service that cannot
// be reached from here, and the SDK is not served. Payments answer "not paid" unless a test calls
// Stripe.answerPaid(true). Written from the app's calls only.
package com.stripe.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.stripe.android.model.ConfirmPaymentIntentParams;
import com.stripe.android.model.PaymentIntent;
import com.stripe.android.model.StripeIntent;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Confirms card payments. As with the real SDK, the outcome of confirmPayment(activity, ...) comes
 * back through the activity: on the main looper its onActivityResult(PAYMENT_REQUEST_CODE,
 * RESULT_OK, data) is called (no activity is started), and the app hands that to
 * onPaymentResult(requestCode, data, callback), which reports to the callback on the main looper.
 * A fragment's onActivityResult only hears of it if its activity passes the call on.
 *
 * <p>The outcome is "not paid": a PaymentIntent with status RequiresPaymentMethod and a last
 * payment error, unless a test has called {@link #answerPaid(boolean) answerPaid(true)}; a missing
 * client secret gives onError.
 */
public class Stripe {
    /** The request code the confirmation result carries. */
    public static final int PAYMENT_REQUEST_CODE = 50000;

    private static final String EXTRA_CLIENT_SECRET = "com.stripe.android.stand_in.CLIENT_SECRET";
    private static final String EXTRA_PAID = "com.stripe.android.stand_in.PAID";
    private static final String NOT_PAID_MESSAGE = "Your card was not charged.";

    private static volatile boolean answerPaid;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public Stripe(@NonNull Context context, @NonNull String publishableKey) {
        if (context == null) {
            throw new NullPointerException("context must not be null");
        }
        // The real constructor also refuses a secret key; this one checks only for blank.
        if (publishableKey == null || publishableKey.trim().isEmpty()) {
            throw new IllegalArgumentException("Invalid Publishable Key: it must not be empty");
        }
    }

    /**
     * Test-only switch: true makes later confirmations answer paid (status Succeeded); false, the
     * default, answers not paid. Only tests call this; set it back to false when done.
     */
    public static void answerPaid(boolean paid) {
        answerPaid = paid;
    }

    /**
     * Confirms the PaymentIntent with the card; may be called from any thread. The result is
     * delivered to the activity's onActivityResult on the main looper.
     */
    public void confirmPayment(@NonNull final Activity activity, @NonNull ConfirmPaymentIntentParams confirmPaymentIntentParams) {
        // Only the client secret is read from the params; the real SDK sends the card and secret
        // to Stripe's API.
        final Intent data = new Intent()
                .putExtra(EXTRA_CLIENT_SECRET, confirmPaymentIntentParams.getClientSecret())
                .putExtra(EXTRA_PAID, answerPaid);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                deliverActivityResult(activity, data);
            }
        });
    }

    /**
     * True when the result is a payment confirmation's; the outcome then goes to the callback on
     * the main looper. Any other result is left alone (false, the callback is not called).
     */
    public boolean onPaymentResult(int requestCode, @Nullable Intent data,
                                   @NonNull final ApiResultCallback<PaymentIntentResult> callback) {
        if (requestCode != PAYMENT_REQUEST_CODE || data == null || !data.hasExtra(EXTRA_PAID)) {
            return false;
        }
        final String clientSecret = data.getStringExtra(EXTRA_CLIENT_SECRET);
        final boolean paid = data.getBooleanExtra(EXTRA_PAID, false);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (clientSecret == null || clientSecret.trim().isEmpty()) {
                    callback.onError(new IllegalArgumentException("Invalid PaymentIntent client secret"));
                    return;
                }
                PaymentIntent intent = paid
                        ? new PaymentIntent(StripeIntent.Status.Succeeded, null)
                        : new PaymentIntent(StripeIntent.Status.RequiresPaymentMethod,
                                new PaymentIntent.Error(NOT_PAID_MESSAGE));
                callback.onSuccess(new PaymentIntentResult(intent));
            }
        });
        return true;
    }

    /** Calls the activity's own (protected) onActivityResult, as the system does for a result. */
    private static void deliverActivityResult(Activity activity, Intent data) {
        try {
            Method onActivityResult = Activity.class.getDeclaredMethod(
                    "onActivityResult", int.class, int.class, Intent.class);
            onActivityResult.setAccessible(true);
            onActivityResult.invoke(activity, PAYMENT_REQUEST_CODE, Activity.RESULT_OK, data);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot deliver the payment result", e);
        }
    }
}
