/*
 * Binds the courier_method_dialog layout, whose root is a ConstraintLayout, to typed fields.
 * inflate produces the tree, optionally adds it to a parent, then hands off to bind, which looks
 * up all eleven children by id and stops at the first absent one. Unlike the LinearLayout-rooted
 * bindings in this package, no field here aliases the root, so every public field comes from a
 * child search.
 */
package com.fenlato.porteruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlato.porteruser.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CourierMethodDialogBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that class; a layout with a different
   * root type fails at that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field keeps the capitalized name of its view id AgendPicup, and bind needs that id to
   * exist in the layout.
   */
  @NonNull
  public final LinearLayout AgendPicup;

  @NonNull
  public final CardView agentPicUpCard;

  @NonNull
  public final AppCompatTextView amount;

  @NonNull
  public final AppCompatTextView amountAgend;

  @NonNull
  public final AppCompatImageView exitPaymentMethodPopUp;

  @NonNull
  public final CardView homePicUpCard;

  @NonNull
  public final LinearLayout homePicup;

  /**
   * CircleImageView comes from the imported circleimageview package; the lookup assigns into this
   * type, so the layout must use that class for img and img_agend.
   */
  @NonNull
  public final CircleImageView img;

  @NonNull
  public final CircleImageView imgAgend;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView titleAgendPickUp;

  private CourierMethodDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout AgendPicup, @NonNull CardView agentPicUpCard,
      @NonNull AppCompatTextView amount, @NonNull AppCompatTextView amountAgend,
      @NonNull AppCompatImageView exitPaymentMethodPopUp, @NonNull CardView homePicUpCard,
      @NonNull LinearLayout homePicup, @NonNull CircleImageView img,
      @NonNull CircleImageView imgAgend, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView titleAgendPickUp) {
    this.rootView = rootView;
    this.AgendPicup = AgendPicup;
    this.agentPicUpCard = agentPicUpCard;
    this.amount = amount;
    this.amountAgend = amountAgend;
    this.exitPaymentMethodPopUp = exitPaymentMethodPopUp;
    this.homePicUpCard = homePicUpCard;
    this.homePicup = homePicup;
    this.img = img;
    this.imgAgend = imgAgend;
    this.title = title;
    this.titleAgendPickUp = titleAgendPickUp;
  }

  /**
   * Returns the root as a ConstraintLayout, matching the cast made in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourierMethodDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourierMethodDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that the later addView is the only attach; with
    // attachToParent true and a null parent, that call throws NullPointerException.
    View root = inflater.inflate(R.layout.courier_method_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourierMethodDialogBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the exception can name it.
    int id;
    missingId: {
      // Lookups go in this fixed order, so if both AgendPicup and title are missing, the message
      // names AgendPicup.
      id = R.id.AgendPicup;
      LinearLayout AgendPicup = ViewBindings.findChildViewById(rootView, id);
      if (AgendPicup == null) {
        break missingId;
      }

      id = R.id.agentPicUpCard;
      CardView agentPicUpCard = ViewBindings.findChildViewById(rootView, id);
      if (agentPicUpCard == null) {
        break missingId;
      }

      id = R.id.amount;
      AppCompatTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amount_agend;
      AppCompatTextView amountAgend = ViewBindings.findChildViewById(rootView, id);
      if (amountAgend == null) {
        break missingId;
      }

      id = R.id.exit_paymentMethodPopUp;
      AppCompatImageView exitPaymentMethodPopUp = ViewBindings.findChildViewById(rootView, id);
      if (exitPaymentMethodPopUp == null) {
        break missingId;
      }

      id = R.id.homePicUpCard;
      CardView homePicUpCard = ViewBindings.findChildViewById(rootView, id);
      if (homePicUpCard == null) {
        break missingId;
      }

      id = R.id.homePicup;
      LinearLayout homePicup = ViewBindings.findChildViewById(rootView, id);
      if (homePicup == null) {
        break missingId;
      }

      id = R.id.img;
      // A view found under img but of a different class raises ClassCastException through the
      // unchecked generic return, not the missing-view error.
      CircleImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_agend;
      CircleImageView imgAgend = ViewBindings.findChildViewById(rootView, id);
      if (imgAgend == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_AgendPickUp;
      AppCompatTextView titleAgendPickUp = ViewBindings.findChildViewById(rootView, id);
      if (titleAgendPickUp == null) {
        break missingId;
      }

      // Reached only when all eleven children were found; the root cast here is the one point
      // where a root that is not a ConstraintLayout fails.
      return new CourierMethodDialogBinding((ConstraintLayout) rootView, AgendPicup, agentPicUpCard,
          amount, amountAgend, exitPaymentMethodPopUp, homePicUpCard, homePicup, img, imgAgend,
          title, titleAgendPickUp);
    }
    // id holds the lookup that broke out, so a missing exit_paymentMethodPopUp, for example, is
    // reported as com.fenlato.porteruser:id/exit_paymentMethodPopUp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
