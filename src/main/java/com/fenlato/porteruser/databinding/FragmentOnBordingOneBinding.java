/*
 * Binds the first onboarding page layout, which holds an image and two text views, and exposes
 * them as final fields. Both inflate overloads inflate the layout and pass its root to bind, which
 * finds each view by ID in turn. The private constructor runs only when all three are present;
 * otherwise bind throws with the name of the first missing view.
 */
package com.fenlato.porteruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlato.porteruser.R;

public final class FragmentOnBordingOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView onBoardingImageOne;

  @NonNull
  public final AppCompatTextView subTitleOne;

  @NonNull
  public final AppCompatTextView titleOne;

  private FragmentOnBordingOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView onBoardingImageOne, @NonNull AppCompatTextView subTitleOne,
      @NonNull AppCompatTextView titleOne) {
    this.rootView = rootView;
    this.onBoardingImageOne = onBoardingImageOne;
    this.subTitleOne = subTitleOne;
    this.titleOne = titleOne;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnBordingOneBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root comes back detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnBordingOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the layout root as the return value that bind needs; with
    // attachToParent true, the root is added by hand and parent must not be null.
    View root = inflater.inflate(R.layout.fragment_on_bording_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnBordingOneBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view, leaving its ID in id for the error.
    int id;
    missingId: {
      // Setting id before each lookup means a break reports exactly the view that could not be
      // found.
      id = R.id.onBoardingImage_one;
      AppCompatImageView onBoardingImageOne = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingImageOne == null) {
        break missingId;
      }

      id = R.id.sub_title_one;
      AppCompatTextView subTitleOne = ViewBindings.findChildViewById(rootView, id);
      if (subTitleOne == null) {
        break missingId;
      }

      id = R.id.title_one;
      AppCompatTextView titleOne = ViewBindings.findChildViewById(rootView, id);
      if (titleOne == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; a root of another class would fail this cast
      // with ClassCastException.
      return new FragmentOnBordingOneBinding((ConstraintLayout) rootView, onBoardingImageOne,
          subTitleOne, titleOne);
    }
    // For example, if sub_title_one is missing, the image lookup passes, the second lookup breaks,
    // and the message names R.id.sub_title_one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
