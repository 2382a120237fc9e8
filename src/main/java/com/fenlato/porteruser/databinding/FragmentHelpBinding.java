/*
 * Binds the fragment_help layout to eighteen typed fields under a LinearLayout root. Among them
 * are a LottieAnimationView, three AppCompatImageView fields, three RelativeLayout fields and five
 * AppCompatTextView fields with q names. Control runs from inflate to bind to the private
 * constructor. bind requires every id and reports the first one missing in a NullPointerException,
 * so a partly built object is never returned.
 */
package com.fenlato.porteruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.fenlato.porteruser.R;

public final class FragmentHelpBinding implements ViewBinding {
  /**
   * Root passed to bind and cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Declared as a plain ImageView, so bind accepts any ImageView subclass with the id back.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final AppCompatImageView emailSupport;

  @NonNull
  public final LinearLayout linearLayoutOne;

  @NonNull
  public final LinearLayout linearLayoutTwo;

  @NonNull
  public final AppCompatImageView liveChat;

  @NonNull
  public final RelativeLayout paymentType;

  @NonNull
  public final RelativeLayout paymentType2;

  @NonNull
  public final RelativeLayout paymentType3;

  @NonNull
  public final AppCompatImageView phoneSupport;

  @NonNull
  public final AppCompatTextView q1;

  @NonNull
  public final AppCompatTextView q1Ans;

  @NonNull
  public final AppCompatTextView q2;

  @NonNull
  public final AppCompatTextView q2Ans;

  @NonNull
  public final AppCompatTextView q3;

  @NonNull
  public final ConstraintLayout subLayout;

  @NonNull
  public final TextView title;

  /**
   * A LinearLayout looked up by R.id.toolbar like the other views; no nested binding is created
   * for it.
   */
  @NonNull
  public final LinearLayout toolbar;

  private FragmentHelpBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView back,
      @NonNull AppCompatImageView emailSupport, @NonNull LinearLayout linearLayoutOne,
      @NonNull LinearLayout linearLayoutTwo, @NonNull AppCompatImageView liveChat,
      @NonNull RelativeLayout paymentType, @NonNull RelativeLayout paymentType2,
      @NonNull RelativeLayout paymentType3, @NonNull AppCompatImageView phoneSupport,
      @NonNull AppCompatTextView q1, @NonNull AppCompatTextView q1Ans,
      @NonNull AppCompatTextView q2, @NonNull AppCompatTextView q2Ans, @NonNull AppCompatTextView q3,
      @NonNull ConstraintLayout subLayout, @NonNull TextView title,
      @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.back = back;
    this.emailSupport = emailSupport;
    this.linearLayoutOne = linearLayoutOne;
    this.linearLayoutTwo = linearLayoutTwo;
    this.liveChat = liveChat;
    this.paymentType = paymentType;
    this.paymentType2 = paymentType2;
    this.paymentType3 = paymentType3;
    this.phoneSupport = phoneSupport;
    this.q1 = q1;
    this.q1Ans = q1Ans;
    this.q2 = q2;
    this.q2Ans = q2Ans;
    this.q3 = q3;
    this.subLayout = subLayout;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent, so no parent-based layout params are applied and the caller
   * attaches the root later.
   */
  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null because addView is called on it. The root
   * is always inflated unattached first so that bind receives the layout root and not the parent.
   */
  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the first missing view can be reported below.
    int id;
    // Eighteen lookups run top to bottom; the first null leaves id set to that view's id and jumps
    // past the constructor call to the throw.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.email_support;
      AppCompatImageView emailSupport = ViewBindings.findChildViewById(rootView, id);
      if (emailSupport == null) {
        break missingId;
      }

      id = R.id.linearLayoutOne;
      LinearLayout linearLayoutOne = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutOne == null) {
        break missingId;
      }

      id = R.id.linearLayoutTwo;
      LinearLayout linearLayoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTwo == null) {
        break missingId;
      }

      id = R.id.live_chat;
      AppCompatImageView liveChat = ViewBindings.findChildViewById(rootView, id);
      if (liveChat == null) {
        break missingId;
      }

      // paymentType, paymentType2 and paymentType3 are three separate ids, each required; a layout
      // with only the first two fails at paymentType3.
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

      id = R.id.phone_support;
      AppCompatImageView phoneSupport = ViewBindings.findChildViewById(rootView, id);
      if (phoneSupport == null) {
        break missingId;
      }

      id = R.id.q1;
      AppCompatTextView q1 = ViewBindings.findChildViewById(rootView, id);
      if (q1 == null) {
        break missingId;
      }

      id = R.id.q1Ans;
      AppCompatTextView q1Ans = ViewBindings.findChildViewById(rootView, id);
      if (q1Ans == null) {
        break missingId;
      }

      id = R.id.q2;
      AppCompatTextView q2 = ViewBindings.findChildViewById(rootView, id);
      if (q2 == null) {
        break missingId;
      }

      id = R.id.q2Ans;
      AppCompatTextView q2Ans = ViewBindings.findChildViewById(rootView, id);
      if (q2Ans == null) {
        break missingId;
      }

      id = R.id.q3;
      AppCompatTextView q3 = ViewBindings.findChildViewById(rootView, id);
      if (q3 == null) {
        break missingId;
      }

      id = R.id.sub_layout;
      ConstraintLayout subLayout = ViewBindings.findChildViewById(rootView, id);
      if (subLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Runs only if every lookup succeeded; the cast throws ClassCastException when rootView is
      // not a LinearLayout.
      return new FragmentHelpBinding((LinearLayout) rootView, animationView, back, emailSupport,
          linearLayoutOne, linearLayoutTwo, liveChat, paymentType, paymentType2, paymentType3,
          phoneSupport, q1, q1Ans, q2, q2Ans, q3, subLayout, title, toolbar);
    }
    // For example, a layout missing q2Ans breaks after the q2 lookup with id equal to R.id.q2Ans.
    // The NullPointerException message then ends in the resource name of q2Ans, such as
    // package:id/q2Ans, and q3, sub_layout, title and toolbar are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
