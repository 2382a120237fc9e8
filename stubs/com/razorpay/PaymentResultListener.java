// Stand-in for the Razorpay Android checkout (com.razorpay:checkout): a payment service that
// cannot be reached from here, and the served AAR has no classes. Payments answer "not paid" unless
// a test calls Checkout.answerPaid(true). Written from the app's calls only.
package com.razorpay;

/**
 * Implemented by the activity that opens the checkout; Checkout reports the outcome to it on the
 * main thread.
 */
public interface PaymentResultListener {
    void onPaymentSuccess(String razorpayPaymentId);

    void onPaymentError(int code, String description);
}
