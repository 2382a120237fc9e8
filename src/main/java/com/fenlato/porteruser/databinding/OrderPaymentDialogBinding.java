/*
 * Binds the order-payment dialog layout and exposes the sender and receiver labels, delivery
 * charge and distance text, payment-method views, the parcel-details input and the request button.
 * Creation runs through bind, which checks each required id in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. The root LinearLayout is held both
 * privately for getRoot and publicly as orderPaymentDialog, which is taken from the root by a cast
 * rather than a lookup.
 */
package com.fenlato.porteruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlato.porteruser.R;

public final class OrderPaymentDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTV;

  @NonNull
  public final AppCompatTextView deliveryCharge;

  @NonNull
  public final AppCompatTextView distance;

  @NonNull
  public final TextView nameTV;

  /**
   * The same object as rootView, not a separate child view.
   */
  @NonNull
  public final LinearLayout orderPaymentDialog;

  @NonNull
  public final AppCompatEditText parcelDetails;

  @NonNull
  public final AppCompatTextView paymentMethodName;

  @NonNull
  public final RelativeLayout paymentType;

  @NonNull
  public final AppCompatImageView phoneIMG;

  @NonNull
  public final TextView phoneTV;

  @NonNull
  public final RelativeLayout policyDuration;

  @NonNull
  public final TextView recDetailsTV;

  @NonNull
  public final AppCompatTextView reciever;

  @NonNull
  public final AppCompatButton requestSend;

  @NonNull
  public final AppCompatTextView sender;

  /**
   * Private and reached only from bind, which has null-checked every looked-up argument first.
   */
  private OrderPaymentDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView addressTV,
      @NonNull AppCompatTextView deliveryCharge, @NonNull AppCompatTextView distance,
      @NonNull TextView nameTV, @NonNull LinearLayout orderPaymentDialog,
      @NonNull AppCompatEditText parcelDetails,
      @NonNull AppCompatTextView paymentMethodName, @NonNull RelativeLayout paymentType,
      @NonNull AppCompatImageView phoneIMG, @NonNull TextView phoneTV,
      @NonNull RelativeLayout policyDuration, @NonNull TextView recDetailsTV,
      @NonNull AppCompatTextView reciever, @NonNull AppCompatButton requestSend,
      @NonNull AppCompatTextView sender) {
    this.rootView = rootView;
    this.addressTV = addressTV;
    this.deliveryCharge = deliveryCharge;
    this.distance = distance;
    this.nameTV = nameTV;
    this.orderPaymentDialog = orderPaymentDialog;
    this.parcelDetails = parcelDetails;
    this.paymentMethodName = paymentMethodName;
    this.paymentType = paymentType;
    this.phoneIMG = phoneIMG;
    this.phoneTV = phoneTV;
    this.policyDuration = policyDuration;
    this.recDetailsTV = recDetailsTV;
    this.reciever = reciever;
    this.requestSend = requestSend;
    this.sender = sender;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderPaymentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the returned root has no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderPaymentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the branch below decides attachment so the inflated view,
    // not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.order_payment_dialog, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderPaymentDialogBinding bind(@NonNull View rootView) {
    // Set before each lookup, so on a break it still names the view that was not found.
    int id;
    missingId: {
      // Order matters for the error: if both addressTV and sender were absent, only addressTV
      // would be reported.
      id = R.id.addressTV;
      TextView addressTV = ViewBindings.findChildViewById(rootView, id);
      if (addressTV == null) {
        break missingId;
      }

      id = R.id.deliveryCharge;
      AppCompatTextView deliveryCharge = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCharge == null) {
        break missingId;
      }

      id = R.id.distance;
      AppCompatTextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.nameTV;
      TextView nameTV = ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }

      // No lookup and no id change here: the root itself is this field's view. A root that is not
      // a LinearLayout fails at this cast with ClassCastException, after addressTV through nameTV
      // have already been found.
      LinearLayout orderPaymentDialog = (LinearLayout) rootView;

      id = R.id.parcelDetails;
      AppCompatEditText parcelDetails = ViewBindings.findChildViewById(rootView, id);
      if (parcelDetails == null) {
        break missingId;
      }

      id = R.id.paymentMethodName;
      AppCompatTextView paymentMethodName = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodName == null) {
        break missingId;
      }

      id = R.id.paymentType;
      RelativeLayout paymentType = ViewBindings.findChildViewById(rootView, id);
      if (paymentType == null) {
        break missingId;
      }

      id = R.id.phoneIMG;
      AppCompatImageView phoneIMG = ViewBindings.findChildViewById(rootView, id);
      if (phoneIMG == null) {
        break missingId;
      }

      id = R.id.phoneTV;
      TextView phoneTV = ViewBindings.findChildViewById(rootView, id);
      if (phoneTV == null) {
        break missingId;
      }

      id = R.id.policy_duration;
      RelativeLayout policyDuration = ViewBindings.findChildViewById(rootView, id);
      if (policyDuration == null) {
        break missingId;
      }

      id = R.id.rec_DetailsTV;
      TextView recDetailsTV = ViewBindings.findChildViewById(rootView, id);
      if (recDetailsTV == null) {
        break missingId;
      }

      id = R.id.reciever;
      AppCompatTextView reciever = ViewBindings.findChildViewById(rootView, id);
      if (reciever == null) {
        break missingId;
      }

      id = R.id.requestSend;
      AppCompatButton requestSend = ViewBindings.findChildViewById(rootView, id);
      if (requestSend == null) {
        break missingId;
      }

      id = R.id.sender;
      AppCompatTextView sender = ViewBindings.findChildViewById(rootView, id);
      if (sender == null) {
        break missingId;
      }

      // The root is cast once more for rootView, the same object passed as orderPaymentDialog.
      return new OrderPaymentDialogBinding((LinearLayout) rootView, addressTV, deliveryCharge,
          distance, nameTV, orderPaymentDialog, parcelDetails, paymentMethodName, paymentType,
          phoneIMG, phoneTV, policyDuration, recDetailsTV, reciever, requestSend, sender);
    }
    // Reached only through a break, and turns the pending id into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
