/*
 * Binds the popup_internet layout: a text view, a Lottie animation view and a retry button, under
 * a ConstraintLayout root rather than the CardView used by the other popups. inflate inflates
 * detached, attaches the root to the parent on request, and then calls bind. bind requires all
 * three children and throws a NullPointerException that names the first one it cannot find.
 */
package com.fenlato.porteruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.fenlato.porteruser.R;

public final class PopupInternetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView congratulations;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final AppCompatButton retry;

  private PopupInternetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView congratulations, @NonNull LottieAnimationView loading,
      @NonNull AppCompatButton retry) {
    this.rootView = rootView;
    this.congratulations = congratulations;
    this.loading = loading;
    this.retry = retry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root, so callers can place this binding's view without a cast.
    return rootView;
  }

  @NonNull
  public static PopupInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater; attachToParent true below needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupInternetBinding bind(@NonNull View rootView) {
    int id;
    // Three lookups in order, congratulations, loading and retry; each one sets id before its
    // check, so the error names exactly the child that is missing.
    missingId: {
      id = R.id.congratulations;
      AppCompatTextView congratulations = ViewBindings.findChildViewById(rootView, id);
      if (congratulations == null) {
        break missingId;
      }

      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.retry;
      AppCompatButton retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new PopupInternetBinding((ConstraintLayout) rootView, congratulations, loading, retry);
    }
    // Only a break reaches this point; getResourceName converts the id into readable text for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
