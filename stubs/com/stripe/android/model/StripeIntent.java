// Stand-in for the Stripe Android SDK (com.stripe:stripe-android): a payment service that cannot
// be reached from here, and the SDK is not served. Payments answer "not paid" unless a test calls
// Stripe.answerPaid(true). Written from the app's calls only.
package com.stripe.android.model;

import androidx.annotation.Nullable;

/** A payment's intent and where it stands. */
public interface StripeIntent {
    @Nullable
    Status getStatus();

    /**
     * The SDK's enum also has RequiresAction and more.
     */
    enum Status {
        Canceled,
        RequiresPaymentMethod,
        Succeeded
    }
}
