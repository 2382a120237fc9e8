/*
 * Binds the row_paymentmethod layout: a CardView root with an icon and a name view for a payment
 * method. inflate creates the tree and passes it to bind, which looks up paymentMethodIcon and
 * then paymentMethodName. bind throws a NullPointerException with the first missing ID's resource
 * name, and otherwise returns an instance with both set.
 */
package com.fenlato.porteruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlato.porteruser.R;

public final class RowPaymentmethodBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView paymentMethodIcon;

  @NonNull
  public final AppCompatTextView paymentMethodName;

  /**
   * The constructor is private and bind is its only caller, so both views are non-null by the time
   * they get here.
   */
  private RowPaymentmethodBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView paymentMethodIcon,
      @NonNull AppCompatTextView paymentMethodName) {
    this.rootView = rootView;
    this.paymentMethodIcon = paymentMethodIcon;
    this.paymentMethodName = paymentMethodName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPaymentmethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPaymentmethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the branch below, and passing parent still gives the card its
    // layout params.
    View root = inflater.inflate(R.layout.row_paymentmethod, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPaymentmethodBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the shared error below.
    int id;
    // id is assigned before each search, so when a lookup fails the break leaves that view's ID
    // for the message: paymentMethodIcon if both are missing.
    missingId: {
      id = R.id.paymentMethodIcon;
      AppCompatImageView paymentMethodIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodIcon == null) {
        break missingId;
      }

      id = R.id.paymentMethodName;
      AppCompatTextView paymentMethodName = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CardView.
      return new RowPaymentmethodBinding((CardView) rootView, paymentMethodIcon, paymentMethodName);
    }
    // Converts the int ID into a package:id/name string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
