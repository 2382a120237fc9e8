// Stand-in for the Stripe Android SDK (com.stripe:stripe-android): a payment service that cannot
// be reached from here, and the SDK is not served. Payments answer "not paid" unless a test calls
// Stripe.answerPaid(true). Written from the app's calls only.
package com.stripe.android.view;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.stripe.android.model.PaymentMethodCreateParams;

import java.util.Calendar;

/**
 * A card entry row for layouts: three text fields the user types into, found by their tags
 * {@link #TAG_CARD_NUMBER} ("card_number"), {@link #TAG_EXPIRY_DATE} ("expiry_date", MM/YY) and
 * {@link #TAG_CVC} ("cvc"), with hints "Card number", "MM/YY", "CVC".
 */
public class CardInputWidget extends LinearLayout {
    public static final String TAG_CARD_NUMBER = "card_number";
    public static final String TAG_EXPIRY_DATE = "expiry_date";
    public static final String TAG_CVC = "cvc";

    private final EditText cardNumber;
    private final EditText expiryDate;
    private final EditText cvc;

    public CardInputWidget(@NonNull Context context) {
        this(context, null);
    }

    public CardInputWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardInputWidget(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        cardNumber = field(context, TAG_CARD_NUMBER, "Card number", InputType.TYPE_CLASS_NUMBER, 2f);
        expiryDate = field(context, TAG_EXPIRY_DATE, "MM/YY", InputType.TYPE_CLASS_DATETIME | InputType.TYPE_DATETIME_VARIATION_DATE, 1f);
        cvc = field(context, TAG_CVC, "CVC", InputType.TYPE_CLASS_NUMBER, 1f);
    }

    private EditText field(Context context, String tag, String hint, int inputType, float weight) {
        EditText field = new EditText(context);
        field.setTag(tag);
        field.setHint(hint);
        field.setInputType(inputType);
        field.setSingleLine(true);
        addView(field, new LayoutParams(0, LayoutParams.WRAP_CONTENT, weight));
        return field;
    }

    /**
     * The card as payment-method parameters, or null while the card is incomplete or invalid:
     * the number must have 13-19 digits and pass the Luhn check, the expiry must be a month (MM/YY)
     * not yet past, and the CVC must have 3 or 4 digits.
     */
    @Nullable
    public PaymentMethodCreateParams getPaymentMethodCreateParams() {
        String number = cardNumber.getText().toString().replaceAll("[\\s-]", "");
        String code = cvc.getText().toString().trim();
        // Only digit count and Luhn are checked here; the SDK also checks the length the card's
        // brand allows.
        if (!number.matches("\\d{13,19}") || !passesLuhn(number) || !code.matches("\\d{3,4}")) {
            return null;
        }
        String expiry = expiryDate.getText().toString().replaceAll("\\s", "");
        if (!expiry.matches("\\d{2}/?\\d{2}")) {
            return null;
        }
        int month = Integer.parseInt(expiry.substring(0, 2));
        int year = 2000 + Integer.parseInt(expiry.substring(expiry.length() - 2));
        Calendar now = Calendar.getInstance();
        int thisYear = now.get(Calendar.YEAR);
        int thisMonth = now.get(Calendar.MONTH) + 1;
        if (month < 1 || month > 12 || year < thisYear || (year == thisYear && month < thisMonth)) {
            return null;
        }
        return PaymentMethodCreateParams.createCard(number, month, year, code);
    }

    private static boolean passesLuhn(String digits) {
        int sum = 0;
        boolean doubleIt = false;
        for (int i = digits.length() - 1; i >= 0; i--) {
            int d = digits.charAt(i) - '0';
            if (doubleIt) {
                d *= 2;
                if (d > 9) {
                    d -= 9;
                }
            }
            sum += d;
            doubleIt = !doubleIt;
        }
        return sum % 10 == 0;
    }
}
