/*
 * Wraps the bottom_sheet_status layout in a typed holder, so callers reach its views through
 * fields instead of repeated id lookups. Callers either inflate the layout through one of the
 * inflate methods, which both end in bind, or call bind directly on a view tree that already
 * exists. bind resolves each required child by id, stops at the first one that is absent, and
 * passes the results to the private constructor, so every public field is set once and is non-null
 * after construction. The holder only keeps references; it adds no listeners and holds no other
 * state.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.fenlato.porteruser.R;

/**
 * Implements ViewBinding so code that handles any binding can get the root through getRoot.
 */
public final class BottomSheetStatusBinding implements ViewBinding {
  /**
   * The inflated root; bind passes the same cast view for this and for the public sheet field, so
   * both refer to one object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and filled only by the constructor, so renaming or retyping a
   * view in the layout means changing the field, the constructor parameter and the matching lookup
   * in bind together.
   */
  @NonNull
  public final TextView addressTV;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatTextView bikeInfo;

  @NonNull
  public final AppCompatTextView bikeRegNo;

  @NonNull
  public final AppCompatImageView call;

  @NonNull
  public final AppCompatTextView charge;

  @NonNull
  public final LinearLayout deliveryStatus;

  @NonNull
  public final AppCompatTextView distance;

  @NonNull
  public final LinearLayout hide;

  @NonNull
  public final LinearLayout hideButton;

  @NonNull
  public final TextView liveChat;

  @NonNull
  public final LinearLayout location;

  @NonNull
  public final AppCompatTextView nametv;

  @NonNull
  public final AppCompatTextView orderStatus;

  @NonNull
  public final AppCompatTextView payRoll;

  @NonNull
  public final AppCompatTextView payStatus;

  @NonNull
  public final AppCompatTextView paymentMethod;

  @NonNull
  public final AppCompatImageView pf;

  @NonNull
  public final AppCompatTextView ratingOrderDetails;

  @NonNull
  public final TextView reciverAddress;

  @NonNull
  public final TextView reciverName;

  @NonNull
  public final TextView reciverPhone;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final LinearLayout sheet;

  @NonNull
  public final AppCompatImageView star;

  @NonNull
  public final AppCompatTextView tipsAmount;

  @NonNull
  public final AppCompatButton tracking;

  /**
   * Declared as plain View, so bind accepts a widget of any class carrying this id without a cast
   * failure.
   */
  @NonNull
  public final View view;

  /**
   * Private, so the only way to get an instance is through bind, which ensures none of these
   * arguments is null.
   */
  private BottomSheetStatusBinding(@NonNull LinearLayout rootView, @NonNull TextView addressTV,
      @NonNull LottieAnimationView animationView, @NonNull AppCompatTextView bikeInfo,
      @NonNull AppCompatTextView bikeRegNo, @NonNull AppCompatImageView call,
      @NonNull AppCompatTextView charge, @NonNull LinearLayout deliveryStatus,
      @NonNull AppCompatTextView distance, @NonNull LinearLayout hide,
      @NonNull LinearLayout hideButton, @NonNull TextView liveChat, @NonNull LinearLayout location,
      @NonNull AppCompatTextView nametv, @NonNull AppCompatTextView orderStatus,
      @NonNull AppCompatTextView payRoll, @NonNull AppCompatTextView payStatus,
      @NonNull AppCompatTextView paymentMethod, @NonNull AppCompatImageView pf,
      @NonNull AppCompatTextView ratingOrderDetails, @NonNull TextView reciverAddress,
      @NonNull TextView reciverName, @NonNull TextView reciverPhone, @NonNull RelativeLayout rel,
      @NonNull LinearLayout sheet, @NonNull AppCompatImageView star,
      @NonNull AppCompatTextView tipsAmount, @NonNull AppCompatButton tracking, @NonNull View view) {
    this.rootView = rootView;
    this.addressTV = addressTV;
    this.animationView = animationView;
    this.bikeInfo = bikeInfo;
    this.bikeRegNo = bikeRegNo;
    this.call = call;
    this.charge = charge;
    this.deliveryStatus = deliveryStatus;
    this.distance = distance;
    this.hide = hide;
    this.hideButton = hideButton;
    this.liveChat = liveChat;
    this.location = location;
    this.nametv = nametv;
    this.orderStatus = orderStatus;
    this.payRoll = payRoll;
    this.payStatus = payStatus;
    this.paymentMethod = paymentMethod;
    this.pf = pf;
    this.ratingOrderDetails = ratingOrderDetails;
    this.reciverAddress = reciverAddress;
    this.reciverName = reciverName;
    this.reciverPhone = reciverPhone;
    this.rel = rel;
    this.sheet = sheet;
    this.star = star;
    this.tipsAmount = tipsAmount;
    this.tracking = tracking;
    this.view = view;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers need no cast to use the root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from any container and the caller
   * must add it somewhere itself.
   */
  @NonNull
  public static BottomSheetStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it supplies layout params during inflation; attachToParent set to true
   * with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static BottomSheetStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so attaching happens once, through the
    // explicit addView below.
    View root = inflater.inflate(R.layout.bottom_sheet_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether attached or not, the tree goes through bind, so a layout missing a required view
    // fails here rather than later at first use.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a LinearLayout holding every required id, including a tree
   * inflated elsewhere from the same layout.
   */
  @NonNull
  public static BottomSheetStatusBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the exception can name it.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several views are absent the error names the first
      // in this sequence: addressTV before animation_view, and so on.
      id = R.id.addressTV;
      // findChildViewById searches below the root, not the root itself; the typed local is
      // assigned through an unchecked cast, so a view with this id but another class fails with
      // ClassCastException instead of the missing-view error.
      TextView addressTV = ViewBindings.findChildViewById(rootView, id);
      if (addressTV == null) {
        break missingId;
      }

      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.bikeInfo;
      AppCompatTextView bikeInfo = ViewBindings.findChildViewById(rootView, id);
      if (bikeInfo == null) {
        break missingId;
      }

      id = R.id.bikeRegNo;
      AppCompatTextView bikeRegNo = ViewBindings.findChildViewById(rootView, id);
      if (bikeRegNo == null) {
        break missingId;
      }

      id = R.id.call;
      AppCompatImageView call = ViewBindings.findChildViewById(rootView, id);
      if (call == null) {
        break missingId;
      }

      id = R.id.charge;
      AppCompatTextView charge = ViewBindings.findChildViewById(rootView, id);
      if (charge == null) {
        break missingId;
      }

      id = R.id.deliveryStatus;
      LinearLayout deliveryStatus = ViewBindings.findChildViewById(rootView, id);
      if (deliveryStatus == null) {
        break missingId;
      }

      id = R.id.distance;
      AppCompatTextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.hide;
      LinearLayout hide = ViewBindings.findChildViewById(rootView, id);
      if (hide == null) {
        break missingId;
      }

      id = R.id.hideButton;
      LinearLayout hideButton = ViewBindings.findChildViewById(rootView, id);
      if (hideButton == null) {
        break missingId;
      }

      id = R.id.liveChat;
      TextView liveChat = ViewBindings.findChildViewById(rootView, id);
      if (liveChat == null) {
        break missingId;
      }

      id = R.id.location;
      LinearLayout location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.nametv;
      AppCompatTextView nametv = ViewBindings.findChildViewById(rootView, id);
      if (nametv == null) {
        break missingId;
      }

      id = R.id.orderStatus;
      AppCompatTextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.payRoll;
      AppCompatTextView payRoll = ViewBindings.findChildViewById(rootView, id);
      if (payRoll == null) {
        break missingId;
      }

      id = R.id.payStatus;
      AppCompatTextView payStatus = ViewBindings.findChildViewById(rootView, id);
      if (payStatus == null) {
        break missingId;
      }

      id = R.id.paymentMethod;
      AppCompatTextView paymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethod == null) {
        break missingId;
      }

      id = R.id.pf;
      AppCompatImageView pf = ViewBindings.findChildViewById(rootView, id);
      if (pf == null) {
        break missingId;
      }

      id = R.id.rating_orderDetails;
      AppCompatTextView ratingOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (ratingOrderDetails == null) {
        break missingId;
      }

      id = R.id.reciverAddress;
      TextView reciverAddress = ViewBindings.findChildViewById(rootView, id);
      if (reciverAddress == null) {
        break missingId;
      }

      id = R.id.reciverName;
      TextView reciverName = ViewBindings.findChildViewById(rootView, id);
      if (reciverName == null) {
        break missingId;
      }

      id = R.id.reciverPhone;
      TextView reciverPhone = ViewBindings.findChildViewById(rootView, id);
      if (reciverPhone == null) {
        break missingId;
      }

      id = R.id.rel;
      RelativeLayout rel = ViewBindings.findChildViewById(rootView, id);
      if (rel == null) {
        break missingId;
      }

      // The sheet id belongs to the root itself, which a child search would not find, so the root
      // is cast instead; a root that is not a LinearLayout fails here with ClassCastException,
      // after the earlier lookups have already succeeded.
      LinearLayout sheet = (LinearLayout) rootView;

      id = R.id.star;
      AppCompatImageView star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

      id = R.id.tipsAmount;
      AppCompatTextView tipsAmount = ViewBindings.findChildViewById(rootView, id);
      if (tipsAmount == null) {
        break missingId;
      }

      id = R.id.tracking;
      AppCompatButton tracking = ViewBindings.findChildViewById(rootView, id);
      if (tracking == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the root is cast again for the rootView
      // parameter, so rootView and sheet are the same object.
      return new BottomSheetStatusBinding((LinearLayout) rootView, addressTV, animationView,
          bikeInfo, bikeRegNo, call, charge, deliveryStatus, distance, hide, hideButton, liveChat,
          location, nametv, orderStatus, payRoll, payStatus, paymentMethod, pf, ratingOrderDetails,
          reciverAddress, reciverName, reciverPhone, rel, sheet, star, tipsAmount, tracking, view);
    }
    // id still holds the value set just before the break, which is the missing view;
    // getResourceName turns it into a full name such as com.fenlato.porteruser:id/tracking.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as NullPointerException with text such as "Missing required view with
    // ID: com.fenlato.porteruser:id/tracking".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
