// Stand-in for the Razorpay Android checkout (com.razorpay:checkout): a payment service that
// cannot be reached from here, and the served AAR has no classes. Payments answer "not paid" unless
// a test calls Checkout.answerPaid(true). Written from the app's calls only.
package com.razorpay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;

import org.json.JSONObject;

/**
 * The Razorpay checkout. open(activity, options) shows nothing here; on the main looper it reports
 * the outcome to the activity, if the activity implements {@link PaymentResultListener}:
 * onPaymentError({@link #PAYMENT_CANCELED}, "Payment not completed") by default,
 * onPaymentError({@link #INVALID_OPTIONS}, ...) without a key id, or onPaymentSuccess(a "pay_..." id)
 * once a test has called {@link #answerPaid(boolean) answerPaid(true)}. An activity that does not
 * implement the listener hears nothing (a warning is logged).
 */
public class Checkout {
    /** Error code: the payment was not completed (stand-in value). */
    public static final int PAYMENT_CANCELED = 0;
    /** Error code: the checkout options are not usable (stand-in value). */
    public static final int INVALID_OPTIONS = 3;

    private static final String TAG = "Checkout";
    private static volatile boolean answerPaid;
    private static int paymentCount;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String keyId;

    /**
     * Test-only switch: true makes later checkouts answer paid (onPaymentSuccess); false, the
     * default, answers not paid. Only tests call this; set it back to false when done.
     */
    public static void answerPaid(boolean paid) {
        answerPaid = paid;
    }

    /** Warms up the checkout; nothing to do here. */
    public static void preload(@NonNull Context context) {
    }

    public void setKeyID(String keyId) {
        this.keyId = keyId;
    }

    /** The logo shown on the checkout page; nothing is shown here. */
    public void setImage(int drawableResId) {
    }

    /**
     * The options are never read here; the real checkout builds its payment from them.
     */
    public void open(@NonNull final Activity activity, @NonNull JSONObject options) {
        final boolean paid = answerPaid;
        final boolean hasKey = keyId != null && !keyId.trim().isEmpty();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!(activity instanceof PaymentResultListener)) {
                    Log.w(TAG, activity.getClass().getName() + " does not implement PaymentResultListener; the payment result is dropped");
                    return;
                }
                PaymentResultListener listener = (PaymentResultListener) activity;
                if (!hasKey) {
                    listener.onPaymentError(INVALID_OPTIONS, "A key id is required (setKeyID)");
                } else if (paid) {
                    listener.onPaymentSuccess("pay_standin" + nextPaymentNumber());
                } else {
                    listener.onPaymentError(PAYMENT_CANCELED, "Payment not completed");
                }
            }
        });
    }

    private static synchronized int nextPaymentNumber() {
        return ++paymentCount;
    }
}
