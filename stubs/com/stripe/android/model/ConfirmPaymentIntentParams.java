// Stand-in for the Stripe Android SDK (com.stripe:stripe-android): a payment service that cannot
// be reached from here, and the SDK is not served. Payments answer "not paid" unless a test calls
// Stripe.answerPaid(true). Written from the app's calls only.
package com.stripe.android.model;

import androidx.annotation.NonNull;

/** What Stripe.confirmPayment confirms: the PaymentIntent's client secret and the card to pay with. */
public final class ConfirmPaymentIntentParams {
    private final PaymentMethodCreateParams paymentMethodCreateParams;
    private final String clientSecret;

    private ConfirmPaymentIntentParams(PaymentMethodCreateParams paymentMethodCreateParams, String clientSecret) {
        this.paymentMethodCreateParams = paymentMethodCreateParams;
        this.clientSecret = clientSecret;
    }

    @NonNull
    public static ConfirmPaymentIntentParams createWithPaymentMethodCreateParams(
            @NonNull PaymentMethodCreateParams paymentMethodCreateParams, @NonNull String clientSecret) {
        return new ConfirmPaymentIntentParams(paymentMethodCreateParams, clientSecret);
    }

    /** The client secret the backend gave for the PaymentIntent (may be null if it gave none). */
    public String getClientSecret() {
        return clientSecret;
    }
}
