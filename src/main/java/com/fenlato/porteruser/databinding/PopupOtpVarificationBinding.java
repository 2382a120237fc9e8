/*
 * Binds the popup_otp_varification layout under a CardView root: a Lottie animation view, an image
 * view, a PinView, a linear layout, four text views and a button. inflate inflates detached, adds
 * the root to the parent when asked, and then relies on bind. bind resolves the nine children in a
 * fixed order and builds the binding only when every one is found. This keeps every @NonNull field
 * set. A missing child throws a NullPointerException that names its id.
 */
package com.fenlato.porteruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.chaos.view.PinView;
import com.fenlato.porteruser.R;

public final class PopupOtpVarificationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LottieAnimationView animationViewOtp;

  @NonNull
  public final AppCompatImageView exitOtp;

  /**
   * PinView comes from the com.chaos.view library, so the layout must declare that class for
   * firstPinView.
   */
  @NonNull
  public final PinView firstPinView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final AppCompatTextView resendOTP;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView titleotp;

  @NonNull
  public final AppCompatTextView tvUserEmail;

  @NonNull
  public final AppCompatButton verifyButton;

  /**
   * Private, so callers must go through bind, which null-checks all nine views first.
   */
  private PopupOtpVarificationBinding(@NonNull CardView rootView,
      @NonNull LottieAnimationView animationViewOtp, @NonNull AppCompatImageView exitOtp,
      @NonNull PinView firstPinView, @NonNull LinearLayout linearLayout,
      @NonNull AppCompatTextView resendOTP, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView titleotp, @NonNull AppCompatTextView tvUserEmail,
      @NonNull AppCompatButton verifyButton) {
    this.rootView = rootView;
    this.animationViewOtp = animationViewOtp;
    this.exitOtp = exitOtp;
    this.firstPinView = firstPinView;
    this.linearLayout = linearLayout;
    this.resendOTP = resendOTP;
    this.title = title;
    this.titleotp = titleotp;
    this.tvUserEmail = tvUserEmail;
    this.verifyButton = verifyButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupOtpVarificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupOtpVarificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; when attachToParent is true, the root is added below,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_otp_varification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupOtpVarificationBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups in a row; each assigns id before its null check, so a break carries the id of
    // the first missing view. For example, if tv_userEmail is absent, the lookup stops at the
    // eighth step, and verifyButton is never searched.
    missingId: {
      id = R.id.animationView_otp;
      LottieAnimationView animationViewOtp = ViewBindings.findChildViewById(rootView, id);
      if (animationViewOtp == null) {
        break missingId;
      }

      id = R.id.exit_otp;
      AppCompatImageView exitOtp = ViewBindings.findChildViewById(rootView, id);
      if (exitOtp == null) {
        break missingId;
      }

      id = R.id.firstPinView;
      PinView firstPinView = ViewBindings.findChildViewById(rootView, id);
      if (firstPinView == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The id resend_OTP becomes the field resendOTP, because the underscore is dropped and the
      // letters after it keep their case.
      id = R.id.resend_OTP;
      AppCompatTextView resendOTP = ViewBindings.findChildViewById(rootView, id);
      if (resendOTP == null) {
        break missingId;
      }

      // title is looked up only below this root, so a title view elsewhere in the screen is never
      // picked up.
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleotp;
      AppCompatTextView titleotp = ViewBindings.findChildViewById(rootView, id);
      if (titleotp == null) {
        break missingId;
      }

      id = R.id.tv_userEmail;
      AppCompatTextView tvUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvUserEmail == null) {
        break missingId;
      }

      id = R.id.verifyButton;
      AppCompatButton verifyButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView; otherwise it throws
      // ClassCastException.
      return new PopupOtpVarificationBinding((CardView) rootView, animationViewOtp, exitOtp,
          firstPinView, linearLayout, resendOTP, title, titleotp, tvUserEmail, verifyButton);
    }
    // Only a break reaches this point; the resource name of the missing id becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
