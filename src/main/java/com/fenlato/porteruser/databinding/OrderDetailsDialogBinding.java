/*
 * Binds the order-details dialog layout and exposes its toolbar, its sender, receiver, pickup,
 * document, price and weight text views, their grouping layouts and the action button as typed
 * references. Both inflate methods end in bind, which walks the required ids in a fixed order and
 * throws on the first absent one, naming it. The root ConstraintLayout is exposed twice: as the
 * private rootView returned by getRoot, and as the public bottomSheet field, which bind takes from
 * the root itself instead of by lookup.
 */
package com.fenlato.porteruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlato.porteruser.R;

public final class OrderDetailsDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView. bind assigns the cast root here, so reaching it through this
   * field or through getRoot gives one view.
   */
  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final LinearLayout docLayout;

  @NonNull
  public final TextView docTV;

  @NonNull
  public final AppCompatButton orderDetailsButton;

  /**
   * A wrapper made by ToolbarBinding.bind over the included toolbar view, not the raw view.
   */
  @NonNull
  public final ToolbarBinding orderDetailsToolbar;

  @NonNull
  public final LinearLayout pickupLayout;

  @NonNull
  public final TextView pickupTV;

  @NonNull
  public final TextView priceTV;

  @NonNull
  public final TextView recAddressTV;

  @NonNull
  public final LinearLayout recLayout;

  @NonNull
  public final TextView recNameTV;

  @NonNull
  public final TextView recPhoneTV;

  @NonNull
  public final TextView reciverDetailsTV;

  @NonNull
  public final TextView senderAddressTV;

  @NonNull
  public final TextView senderDetailsTV;

  @NonNull
  public final LinearLayout senderLayout;

  @NonNull
  public final TextView senderNameTV;

  @NonNull
  public final TextView senderPhoneTV;

  @NonNull
  public final TextView weightTV;

  /**
   * Only bind calls this, after every lookup has succeeded, so all twenty arguments are non-null
   * when stored.
   */
  private OrderDetailsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheet, @NonNull LinearLayout docLayout,
      @NonNull TextView docTV, @NonNull AppCompatButton orderDetailsButton,
      @NonNull ToolbarBinding orderDetailsToolbar, @NonNull LinearLayout pickupLayout,
      @NonNull TextView pickupTV, @NonNull TextView priceTV, @NonNull TextView recAddressTV,
      @NonNull LinearLayout recLayout, @NonNull TextView recNameTV, @NonNull TextView recPhoneTV,
      @NonNull TextView reciverDetailsTV, @NonNull TextView senderAddressTV,
      @NonNull TextView senderDetailsTV, @NonNull LinearLayout senderLayout,
      @NonNull TextView senderNameTV, @NonNull TextView senderPhoneTV, @NonNull TextView weightTV) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.docLayout = docLayout;
    this.docTV = docTV;
    this.orderDetailsButton = orderDetailsButton;
    this.orderDetailsToolbar = orderDetailsToolbar;
    this.pickupLayout = pickupLayout;
    this.pickupTV = pickupTV;
    this.priceTV = priceTV;
    this.recAddressTV = recAddressTV;
    this.recLayout = recLayout;
    this.recNameTV = recNameTV;
    this.recPhoneTV = recPhoneTV;
    this.reciverDetailsTV = reciverDetailsTV;
    this.senderAddressTV = senderAddressTV;
    this.senderDetailsTV = senderDetailsTV;
    this.senderLayout = senderLayout;
    this.senderNameTV = senderNameTV;
    this.senderPhoneTV = senderPhoneTV;
    this.weightTV = weightTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToRoot stays false and attaching is done
    // below.
    View root = inflater.inflate(R.layout.order_details_dialog, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailsDialogBinding bind(@NonNull View rootView) {
    // Read only on the failure path. Each break follows an assignment, which also satisfies Java's
    // definite-assignment rule for the read after the block.
    int id;
    missingId: {
      // The cast runs before any id is set. A root that is not a ConstraintLayout therefore fails
      // here with ClassCastException rather than with the missing-view exception.
      ConstraintLayout bottomSheet = (ConstraintLayout) rootView;

      // From here on each id is searched within rootView, and the first absent one ends the block.
      id = R.id.doc_layout;
      LinearLayout docLayout = ViewBindings.findChildViewById(rootView, id);
      if (docLayout == null) {
        break missingId;
      }

      id = R.id.docTV;
      TextView docTV = ViewBindings.findChildViewById(rootView, id);
      if (docTV == null) {
        break missingId;
      }

      id = R.id.orderDetailsButton;
      AppCompatButton orderDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsButton == null) {
        break missingId;
      }

      id = R.id.orderDetailsToolbar;
      // The toolbar include is first found as a plain View, so its presence is checked before it
      // is wrapped.
      View orderDetailsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsToolbar == null) {
        break missingId;
      }
      // This wrapping runs only once the toolbar view is known to be non-null, and the lookups
      // from pickup_layout onward run after it.
      ToolbarBinding binding_orderDetailsToolbar = ToolbarBinding.bind(orderDetailsToolbar);

      id = R.id.pickup_layout;
      LinearLayout pickupLayout = ViewBindings.findChildViewById(rootView, id);
      if (pickupLayout == null) {
        break missingId;
      }

      id = R.id.pickupTV;
      TextView pickupTV = ViewBindings.findChildViewById(rootView, id);
      if (pickupTV == null) {
        break missingId;
      }

      id = R.id.priceTV;
      TextView priceTV = ViewBindings.findChildViewById(rootView, id);
      if (priceTV == null) {
        break missingId;
      }

      id = R.id.rec_addressTV;
      TextView recAddressTV = ViewBindings.findChildViewById(rootView, id);
      if (recAddressTV == null) {
        break missingId;
      }

      id = R.id.rec_layout;
      LinearLayout recLayout = ViewBindings.findChildViewById(rootView, id);
      if (recLayout == null) {
        break missingId;
      }

      id = R.id.rec_nameTV;
      TextView recNameTV = ViewBindings.findChildViewById(rootView, id);
      if (recNameTV == null) {
        break missingId;
      }

      id = R.id.rec_phoneTV;
      TextView recPhoneTV = ViewBindings.findChildViewById(rootView, id);
      if (recPhoneTV == null) {
        break missingId;
      }

      id = R.id.reciver_detailsTV;
      TextView reciverDetailsTV = ViewBindings.findChildViewById(rootView, id);
      if (reciverDetailsTV == null) {
        break missingId;
      }

      id = R.id.sender_addressTV;
      TextView senderAddressTV = ViewBindings.findChildViewById(rootView, id);
      if (senderAddressTV == null) {
        break missingId;
      }

      id = R.id.sender_detailsTV;
      TextView senderDetailsTV = ViewBindings.findChildViewById(rootView, id);
      if (senderDetailsTV == null) {
        break missingId;
      }

      id = R.id.sender_layout;
      LinearLayout senderLayout = ViewBindings.findChildViewById(rootView, id);
      if (senderLayout == null) {
        break missingId;
      }

      id = R.id.sender_nameTV;
      TextView senderNameTV = ViewBindings.findChildViewById(rootView, id);
      if (senderNameTV == null) {
        break missingId;
      }

      id = R.id.sender_phoneTV;
      TextView senderPhoneTV = ViewBindings.findChildViewById(rootView, id);
      if (senderPhoneTV == null) {
        break missingId;
      }

      id = R.id.weightTV;
      TextView weightTV = ViewBindings.findChildViewById(rootView, id);
      if (weightTV == null) {
        break missingId;
      }

      // The root is cast again for rootView, and it is the same object already held in
      // bottomSheet.
      return new OrderDetailsDialogBinding((ConstraintLayout) rootView, bottomSheet, docLayout,
          docTV, orderDetailsButton, binding_orderDetailsToolbar, pickupLayout, pickupTV, priceTV,
          recAddressTV, recLayout, recNameTV, recPhoneTV, reciverDetailsTV, senderAddressTV,
          senderDetailsTV, senderLayout, senderNameTV, senderPhoneTV, weightTV);
    }
    // The resource name in the message identifies which of the required ids was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
