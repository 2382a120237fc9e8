// Stand-in for the Stripe Android SDK (com.stripe:stripe-android): a payment service that cannot
// be reached from here, and the SDK is not served. Payments answer "not paid" unless a test calls
// Stripe.answerPaid(true). Written from the app's calls only.
package com.stripe.android;

import androidx.annotation.NonNull;

/** Receives the outcome of Stripe.onPaymentResult on the main thread. */
public interface ApiResultCallback<ResultType> {
    void onSuccess(@NonNull ResultType result);

    void onError(@NonNull Exception e);
}
