// Stand-in for the Stripe Android SDK (com.stripe:stripe-android): a payment service that cannot
// be reached from here, and the SDK is not served. Payments answer "not paid" unless a test calls
// Stripe.answerPaid(true). Written from the app's calls only.
package com.stripe.android;

import androidx.annotation.NonNull;

import com.stripe.android.model.PaymentIntent;

/** What a confirmed payment came to: the PaymentIntent as it stands after the confirmation. */
public final class PaymentIntentResult {
    private final PaymentIntent intent;

    public PaymentIntentResult(@NonNull PaymentIntent intent) {
        this.intent = intent;
    }

    @NonNull
    public PaymentIntent getIntent() {
        return intent;
    }
}
