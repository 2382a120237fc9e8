/*
 * Inflates or wraps the popup_reset_password layout and exposes nine of its child views as final
 * fields under a CardView root. Callers either call inflate, which builds the view tree and passes
 * it to bind, or call bind on a tree they already hold. bind looks up each child by ID in a fixed
 * order and throws a NullPointerException naming the first ID it cannot find, so a returned
 * instance has every field set.
 */
package com.fenlato.porteruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.fenlato.porteruser.R;

/**
 * Instances come only from bind, because the constructor is private, and every field is final and
 * assigned once there.
 */
public final class PopupResetPasswordBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LottieAnimationView animationViewReset;

  @NonNull
  public final AppCompatImageView exitResetPass;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final AppCompatEditText resetEtCPass;

  @NonNull
  public final AppCompatEditText resetEtPass;

  @NonNull
  public final AppCompatButton resetPassButton;

  @NonNull
  public final AppCompatTextView titleotp;

  @NonNull
  public final AppCompatTextView tvEmail;

  @NonNull
  public final AppCompatTextView tvPass;

  /**
   * Stores views that bind has already resolved and does no lookups or checks itself, so bind is
   * the only place that ensures none are null.
   */
  private PopupResetPasswordBinding(@NonNull CardView rootView,
      @NonNull LottieAnimationView animationViewReset, @NonNull AppCompatImageView exitResetPass,
      @NonNull LinearLayout linearLayout, @NonNull AppCompatEditText resetEtCPass,
      @NonNull AppCompatEditText resetEtPass, @NonNull AppCompatButton resetPassButton,
      @NonNull AppCompatTextView titleotp, @NonNull AppCompatTextView tvEmail,
      @NonNull AppCompatTextView tvPass) {
    this.rootView = rootView;
    this.animationViewReset = animationViewReset;
    this.exitResetPass = exitResetPass;
    this.linearLayout = linearLayout;
    this.resetEtCPass = resetEtCPass;
    this.resetEtPass = resetEtPass;
    this.resetPassButton = resetPassButton;
    this.titleotp = titleotp;
    this.tvEmail = tvEmail;
    this.tvPass = tvPass;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so the returned view is the layout's own
    // root and not the parent, while the parent still supplies layout params; attaching happens by
    // hand below.
    View root = inflater.inflate(R.layout.popup_reset_password, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so that case needs a non-null parent.
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with the root
    // possibly already added to the parent.
    return bind(root);
  }

  @NonNull
  public static PopupResetPasswordBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the shared error below.
    int id;
    // Each step stores its ID in id before searching, so when a lookup returns null and breaks
    // out, id still holds that ID for the message below. Lookups follow field order, so if both
    // tv_email and tv_pass were absent the error would name tv_email.
    missingId: {
      id = R.id.animationView_reset;
      LottieAnimationView animationViewReset = ViewBindings.findChildViewById(rootView, id);
      if (animationViewReset == null) {
        break missingId;
      }

      id = R.id.exit_resetPass;
      AppCompatImageView exitResetPass = ViewBindings.findChildViewById(rootView, id);
      if (exitResetPass == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.reset_et_cPass;
      AppCompatEditText resetEtCPass = ViewBindings.findChildViewById(rootView, id);
      if (resetEtCPass == null) {
        break missingId;
      }

      id = R.id.reset_et_pass;
      AppCompatEditText resetEtPass = ViewBindings.findChildViewById(rootView, id);
      if (resetEtPass == null) {
        break missingId;
      }

      id = R.id.resetPassButton;
      AppCompatButton resetPassButton = ViewBindings.findChildViewById(rootView, id);
      if (resetPassButton == null) {
        break missingId;
      }

      id = R.id.titleotp;
      AppCompatTextView titleotp = ViewBindings.findChildViewById(rootView, id);
      if (titleotp == null) {
        break missingId;
      }

      id = R.id.tv_email;
      AppCompatTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_pass;
      AppCompatTextView tvPass = ViewBindings.findChildViewById(rootView, id);
      if (tvPass == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed, and the cast throws ClassCastException if the
      // root of the given tree is not a CardView.
      return new PopupResetPasswordBinding((CardView) rootView, animationViewReset, exitResetPass,
          linearLayout, resetEtCPass, resetEtPass, resetPassButton, titleotp, tvEmail, tvPass);
    }
    // getResourceName turns the int ID into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
