/*
 * Binds the popup_forgetpassword layout: a Lottie animation view, an email edit text, an image
 * view and a button, all under a CardView root. inflate inflates detached, adds the root to the
 * parent when asked, and then delegates to bind. bind finds the four children by id in a fixed
 * order and builds the binding only when all of them exist. A missing child ends the lookup and
 * throws a NullPointerException that names its resource.
 */
package com.fenlato.porteruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.fenlato.porteruser.R;

public final class PopupForgetpasswordBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LottieAnimationView animationViewForgot;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final AppCompatImageView exitF;

  @NonNull
  public final AppCompatButton recover;

  private PopupForgetpasswordBinding(@NonNull CardView rootView,
      @NonNull LottieAnimationView animationViewForgot, @NonNull AppCompatEditText etEmail,
      @NonNull AppCompatImageView exitF, @NonNull AppCompatButton recover) {
    this.rootView = rootView;
    this.animationViewForgot = animationViewForgot;
    this.etEmail = etEmail;
    this.exitF = exitF;
    this.recover = recover;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupForgetpasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupForgetpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the root is added to parent just below only when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_forgetpassword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupForgetpasswordBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it identifies the first missing child; for
    // example, when et_email is absent, the check stops before exit_f and recover are searched.
    missingId: {
      id = R.id.animationView_forgot;
      // LottieAnimationView comes from the Lottie library, so the layout must declare that exact
      // view class for this lookup to succeed.
      LottieAnimationView animationViewForgot = ViewBindings.findChildViewById(rootView, id);
      if (animationViewForgot == null) {
        break missingId;
      }

      id = R.id.et_email;
      AppCompatEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.exit_f;
      AppCompatImageView exitF = ViewBindings.findChildViewById(rootView, id);
      if (exitF == null) {
        break missingId;
      }

      id = R.id.recover;
      AppCompatButton recover = ViewBindings.findChildViewById(rootView, id);
      if (recover == null) {
        break missingId;
      }

      // The root is cast to CardView, so a different top-level element in the layout throws
      // ClassCastException here.
      return new PopupForgetpasswordBinding((CardView) rootView, animationViewForgot, etEmail,
          exitF, recover);
    }
    // Only a break reaches this point; the numeric id is resolved to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
