// Stand-in for the Stripe Android SDK (com.stripe:stripe-android): a payment service that cannot
// be reached from here, and the SDK is not served. Payments answer "not paid" unless a test calls
// Stripe.answerPaid(true). Written from the app's calls only.
package com.stripe.android.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A payment as the service reports it: its status and, when a payment attempt failed, the error
 * of that attempt.
 */
public final class PaymentIntent implements StripeIntent {
    private final Status status;
    private final Error lastPaymentError;

    public PaymentIntent(@Nullable Status status, @Nullable Error lastPaymentError) {
        this.status = status;
        this.lastPaymentError = lastPaymentError;
    }

    @Nullable
    @Override
    public Status getStatus() {
        return status;
    }

    @Nullable
    public Error getLastPaymentError() {
        return lastPaymentError;
    }

    /** Why the last payment attempt failed. */
    public static final class Error {
        private final String message;

        public Error(@Nullable String message) {
            this.message = message;
        }

        @Nullable
        public String getMessage() {
            return message;
        }
    }

    @NonNull
    @Override
    public String toString() {
        // Only the status is printed here; the SDK's PaymentIntent prints all its fields.
        return "PaymentIntent{status=" + status + "}";
    }
}
