// Stand-in for the Stripe Android SDK (com.stripe:stripe-android): a payment service that cannot
// be reached from here, and the SDK is not served. Payments answer "not paid" unless a test calls
// Stripe.answerPaid(true). Written from the app's calls only.
package com.stripe.android.model;

import androidx.annotation.NonNull;

/** Card details for a new payment method; made by CardInputWidget from a complete, valid card. */
public final class PaymentMethodCreateParams {
    private final String last4;
    private final int expiryMonth;
    private final int expiryYear;

    private PaymentMethodCreateParams(String last4, int expiryMonth, int expiryYear) {
        this.last4 = last4;
        this.expiryMonth = expiryMonth;
        this.expiryYear = expiryYear;
    }

    /** Stand-in only: made by the stand-in CardInputWidget. Only the last 4 digits are kept. */
    @NonNull
    public static PaymentMethodCreateParams createCard(@NonNull String number, int expiryMonth,
                                                       int expiryYear, @NonNull String cvc) {
        // The CVC is dropped here, while the SDK's card parameters keep it.
        return new PaymentMethodCreateParams(number.substring(Math.max(0, number.length() - 4)),
                expiryMonth, expiryYear);
    }

    @NonNull
    @Override
    public String toString() {
        return "PaymentMethodCreateParams{card=**** " + last4 + ", exp=" + expiryMonth + "/" + expiryYear + "}";
    }
}
