/*
 * Gives typed access to the payment_method_dialog layout: cash and digital radio buttons, their
 * radio group and a title, all under a CardView root. inflate always inflates without attaching,
 * adds the root to the parent only on request, then passes the root to bind. bind looks up each
 * required child by id and builds the binding only when all four are found. Otherwise it throws a
 * NullPointerException that names the first missing view.
 */
package com.fenlato.porteruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlato.porteruser.R;

public final class PaymentMethodDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RadioButton radioCash;

  @NonNull
  public final RadioButton radioDigital;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final AppCompatTextView title;

  private PaymentMethodDialogBinding(@NonNull CardView rootView, @NonNull RadioButton radioCash,
      @NonNull RadioButton radioDigital, @NonNull RadioGroup radioGroup,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.radioCash = radioCash;
    this.radioDigital = radioDigital;
    this.radioGroup = radioGroup;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentMethodDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentMethodDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the attach decision is made just below;
    // attachToParent true therefore needs a non-null parent, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.payment_method_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentMethodDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before the null check, so a break leaves id on the first view
    // that is missing. For example, a layout without radioDigital breaks at the second step, and
    // the message names R.id.radioDigital.
    missingId: {
      id = R.id.radioCash;
      RadioButton radioCash = ViewBindings.findChildViewById(rootView, id);
      if (radioCash == null) {
        break missingId;
      }

      id = R.id.radioDigital;
      RadioButton radioDigital = ViewBindings.findChildViewById(rootView, id);
      if (radioDigital == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a CardView; any other root type
      // fails here with a ClassCastException.
      return new PaymentMethodDialogBinding((CardView) rootView, radioCash, radioDigital,
          radioGroup, title);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
