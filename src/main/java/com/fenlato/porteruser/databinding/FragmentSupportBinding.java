/*
 * Binds the support screen layout, whose root is a LinearLayout, to typed references for two
 * Lottie animations, four text views, one image view, three relative layouts, a linear layout and
 * a constraint layout. The inflate overloads create the tree from R.layout.fragment_support and
 * always pass it to bind, which can also be used on a view inflated elsewhere. bind checks the
 * twelve children in field order and builds the immutable holder only when all are found,
 * otherwise it throws with the name of the first missing ID.
 */
package com.fenlato.porteruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.fenlato.porteruser.R;

public final class FragmentSupportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Bound from R.id.animation_view, a different ID from the R.id.animationView behind
   * animationView; both views are required.
   */
  @NonNull
  public final LottieAnimationView animationView1;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatTextView emailTV;

  @NonNull
  public final LinearLayout linearLayoutOne;

  /**
   * paymentType, paymentType2 and paymentType3 are bound from three separate IDs and are each
   * required.
   */
  @NonNull
  public final RelativeLayout paymentType;

  @NonNull
  public final RelativeLayout paymentType2;

  @NonNull
  public final RelativeLayout paymentType3;

  @NonNull
  public final AppCompatTextView phoneOneTV;

  @NonNull
  public final AppCompatTextView phoneTwoTV;

  @NonNull
  public final ConstraintLayout subLayout;

  /**
   * Private, so an instance exists only after bind has found every view; argument order must match
   * the order used in bind's return statement.
   */
  private FragmentSupportBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull LottieAnimationView animationView1,
      @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatImageView back,
      @NonNull AppCompatTextView emailTV, @NonNull LinearLayout linearLayoutOne,
      @NonNull RelativeLayout paymentType, @NonNull RelativeLayout paymentType2,
      @NonNull RelativeLayout paymentType3, @NonNull AppCompatTextView phoneOneTV,
      @NonNull AppCompatTextView phoneTwoTV, @NonNull ConstraintLayout subLayout) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.animationView1 = animationView1;
    this.appCompatTextView = appCompatTextView;
    this.back = back;
    this.emailTV = emailTV;
    this.linearLayoutOne = linearLayoutOne;
    this.paymentType = paymentType;
    this.paymentType2 = paymentType2;
    this.paymentType3 = paymentType3;
    this.phoneOneTV = phoneOneTV;
    this.phoneTwoTV = phoneTwoTV;
    this.subLayout = subLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, the one combination where the null parent is
    // never touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can give the root matching layout parameters, while
    // attachToRoot stays false and attaching is done by hand; that manual step needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupportBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error report below.
    int id;
    missingId: {
      // The two animation lookups use different IDs of the same type; swapping them would bind
      // each field to the other view without any error.
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // For example, a layout that has animationView but lacks animation_view passes the first
      // check and breaks here, so the message names animation_view.
      id = R.id.animation_view;
      LottieAnimationView animationView1 = ViewBindings.findChildViewById(rootView, id);
      if (animationView1 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.emailTV;
      AppCompatTextView emailTV = ViewBindings.findChildViewById(rootView, id);
      if (emailTV == null) {
        break missingId;
      }

      id = R.id.linearLayoutOne;
      LinearLayout linearLayoutOne = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutOne == null) {
        break missingId;
      }

      id = R.id.paymentType;
      RelativeLayout paymentType = ViewBindings.findChildViewById(rootView, id);
      if (paymentType == null) {
        break missingId;
      }

      id = R.id.paymentType2;
      RelativeLayout paymentType2 = ViewBindings.findChildViewById(rootView, id);
      if (paymentType2 == null) {
        break missingId;
      }

      id = R.id.paymentType3;
      RelativeLayout paymentType3 = ViewBindings.findChildViewById(rootView, id);
      if (paymentType3 == null) {
        break missingId;
      }

      id = R.id.phone_oneTV;
      AppCompatTextView phoneOneTV = ViewBindings.findChildViewById(rootView, id);
      if (phoneOneTV == null) {
        break missingId;
      }

      id = R.id.phone_twoTV;
      AppCompatTextView phoneTwoTV = ViewBindings.findChildViewById(rootView, id);
      if (phoneTwoTV == null) {
        break missingId;
      }

      id = R.id.sub_layout;
      // The last lookup; reaching the return below means all twelve children were found.
      ConstraintLayout subLayout = ViewBindings.findChildViewById(rootView, id);
      if (subLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; a different root type fails here
      // with a ClassCastException instead of the missing-view error.
      return new FragmentSupportBinding((LinearLayout) rootView, animationView, animationView1,
          appCompatTextView, back, emailTV, linearLayoutOne, paymentType, paymentType2, paymentType3,
          phoneOneTV, phoneTwoTV, subLayout);
    }
    // getResourceName turns the failing numeric id into its readable package:type/entry form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a binding with an unset
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
