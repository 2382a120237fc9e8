/*
 * Binds the views of the fragment_login layout to final fields for a sign-in form. The form has
 * email and password inputs, a password-visibility image, an animation and several text views. Its
 * root is a ScrollView. Both inflate methods end in bind. bind looks up thirteen ids in a fixed
 * order and builds the binding only when all of them are found. The binding holds nothing but
 * these references, and getRoot returns the ScrollView for the fragment to show.
 */
package com.fenlato.porteruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.fenlato.porteruser.R;

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * The root is a ScrollView, so the form's contents sit inside it and scroll as one. getRoot
   * returns this exact view.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The capitalised field name follows the id Sinin_Button, with the underscore dropped. Renaming
   * the id in the layout changes this field's name and breaks its callers.
   */
  @NonNull
  public final AppCompatButton SininButton;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final AppCompatEditText etPass;

  @NonNull
  public final AppCompatImageView facebook;

  @NonNull
  public final RelativeLayout passwordLayout;

  /**
   * showPassword is a plain ImageView, while the facebook view is an AppCompatImageView. Only
   * ImageView methods apply to it without a cast.
   */
  @NonNull
  public final ImageView showPassword;

  @NonNull
  public final AppCompatTextView tvEmail;

  @NonNull
  public final AppCompatTextView tvForget;

  @NonNull
  public final AppCompatTextView tvPass;

  @NonNull
  public final AppCompatTextView tvSinup;

  @NonNull
  public final AppCompatTextView tvText;

  /**
   * The constructor is private and is reached only from bind, after all thirteen lookups have
   * returned non-null views.
   */
  private FragmentLoginBinding(@NonNull ScrollView rootView, @NonNull AppCompatButton SininButton,
      @NonNull LottieAnimationView animationView, @NonNull AppCompatTextView appCompatTextView2,
      @NonNull AppCompatEditText etEmail, @NonNull AppCompatEditText etPass,
      @NonNull AppCompatImageView facebook, @NonNull RelativeLayout passwordLayout,
      @NonNull ImageView showPassword, @NonNull AppCompatTextView tvEmail,
      @NonNull AppCompatTextView tvForget, @NonNull AppCompatTextView tvPass,
      @NonNull AppCompatTextView tvSinup, @NonNull AppCompatTextView tvText) {
    this.rootView = rootView;
    this.SininButton = SininButton;
    this.animationView = animationView;
    this.appCompatTextView2 = appCompatTextView2;
    this.etEmail = etEmail;
    this.etPass = etPass;
    this.facebook = facebook;
    this.passwordLayout = passwordLayout;
    this.showPassword = showPassword;
    this.tvEmail = tvEmail;
    this.tvForget = tvForget;
    this.tvPass = tvPass;
    this.tvSinup = tvSinup;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. When attachToParent is true, parent must be
    // non-null, or the addView below throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id for the error below.
    int id;
    // Each lookup sets id first and breaks out on null. The error after the block therefore names
    // only the first absent view, even when several are missing.
    missingId: {
      // For example, a layout missing both Sinin_Button and et_pass breaks here with id set to
      // R.id.Sinin_Button. et_pass is never checked.
      id = R.id.Sinin_Button;
      AppCompatButton SininButton = ViewBindings.findChildViewById(rootView, id);
      if (SininButton == null) {
        break missingId;
      }

      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.appCompatTextView2;
      AppCompatTextView appCompatTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView2 == null) {
        break missingId;
      }

      // The edit-text ids et_email and et_pass become the fields etEmail and etPass. The matching
      // labels tv_email and tv_pass become tvEmail and tvPass.
      id = R.id.et_email;
      AppCompatEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_pass;
      AppCompatEditText etPass = ViewBindings.findChildViewById(rootView, id);
      if (etPass == null) {
        break missingId;
      }

      id = R.id.facebook;
      AppCompatImageView facebook = ViewBindings.findChildViewById(rootView, id);
      if (facebook == null) {
        break missingId;
      }

      id = R.id.password_layout;
      RelativeLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.showPassword;
      ImageView showPassword = ViewBindings.findChildViewById(rootView, id);
      if (showPassword == null) {
        break missingId;
      }

      id = R.id.tv_email;
      AppCompatTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_forget;
      AppCompatTextView tvForget = ViewBindings.findChildViewById(rootView, id);
      if (tvForget == null) {
        break missingId;
      }

      id = R.id.tv_pass;
      AppCompatTextView tvPass = ViewBindings.findChildViewById(rootView, id);
      if (tvPass == null) {
        break missingId;
      }

      id = R.id.tv_sinup;
      AppCompatTextView tvSinup = ViewBindings.findChildViewById(rootView, id);
      if (tvSinup == null) {
        break missingId;
      }

      // This is the last lookup. Passing it means all thirteen constructor arguments are non-null.
      id = R.id.tv_text;
      AppCompatTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast requires a ScrollView root. Any other root type throws ClassCastException here,
      // after every lookup has succeeded.
      return new FragmentLoginBinding((ScrollView) rootView, SininButton, animationView,
          appCompatTextView2, etEmail, etPass, facebook, passwordLayout, showPassword, tvEmail,
          tvForget, tvPass, tvSinup, tvText);
    }
    // Converts the missing id to its full resource name, for example one ending in id/tv_forget,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException whose message carries that resource name, so no
    // binding object is created for an incomplete layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
