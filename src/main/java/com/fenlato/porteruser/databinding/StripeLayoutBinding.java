/*
 * Binds the stripe_layout screen: an EditText for an amount, the Stripe library's CardInputWidget
 * for card entry, and a pay button, under a ConstraintLayout root. The inflate methods inflate the
 * layout and pass its root to bind, which looks up the three children in order and throws on the
 * first id not found. The holder only stores the views; reading the amount or the card and wiring
 * the button are left to its users.
 */
package com.fenlato.porteruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlato.porteruser.R;
import com.stripe.android.view.CardInputWidget;

public final class StripeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText amountId;

  @NonNull
  public final CardInputWidget cardInputWidget;

  @NonNull
  public final AppCompatButton payButton;

  private StripeLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull EditText amountId,
      @NonNull CardInputWidget cardInputWidget, @NonNull AppCompatButton payButton) {
    this.rootView = rootView;
    this.amountId = amountId;
    this.cardInputWidget = cardInputWidget;
    this.payButton = payButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StripeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a holder whose root has no parent; the caller attaches getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StripeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; it happens below only when attachToParent is true,
    // which also needs a non-null parent.
    View root = inflater.inflate(R.layout.stripe_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StripeLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.amount_id;
      EditText amountId = ViewBindings.findChildViewById(rootView, id);
      if (amountId == null) {
        break missingId;
      }

      id = R.id.cardInputWidget;
      // The lookup also needs the widget class on the classpath; a view with this id of another
      // type causes a ClassCastException on this assignment.
      CardInputWidget cardInputWidget = ViewBindings.findChildViewById(rootView, id);
      if (cardInputWidget == null) {
        break missingId;
      }

      id = R.id.payButton;
      AppCompatButton payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      // Reached only if all three lookups found a view; the root must be a ConstraintLayout.
      return new StripeLayoutBinding((ConstraintLayout) rootView, amountId, cardInputWidget,
          payButton);
    }
    // The message carries the resource name of the first missing id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
