/*
 * Binds one onboarding page layout that holds an image and two text views, and exposes them as
 * final fields. Both inflate overloads lead to bind, which looks up each view by ID under the root
 * and calls the private constructor only when all three are found. If any view is missing, bind
 * throws instead, so callers never see a partly filled binding.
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

public final class FragmentOnBoardingFiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView onBoardingImageFive;

  @NonNull
  public final AppCompatTextView subTitleFive;

  @NonNull
  public final AppCompatTextView titleFive;

  private FragmentOnBoardingFiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView onBoardingImageFive,
      @NonNull AppCompatTextView subTitleFive, @NonNull AppCompatTextView titleFive) {
    this.rootView = rootView;
    this.onBoardingImageFive = onBoardingImageFive;
    this.subTitleFive = subTitleFive;
    this.titleFive = titleFive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnBoardingFiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false leaves the inflated root detached, so the caller must place
    // it in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnBoardingFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false here and addView is done by hand, because inflating with attach true
    // would return the parent rather than the layout root; when attachToParent is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.fragment_on_boarding_five, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnBoardingFiveBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view, leaving its ID in id for the error.
    int id;
    missingId: {
      // The lookups run in the order image, subtitle, title, and id is set before each one so that
      // a failure reports the view that was being searched for.
      id = R.id.onBoardingImage_five;
      AppCompatImageView onBoardingImageFive = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingImageFive == null) {
        break missingId;
      }

      id = R.id.sub_title_five;
      AppCompatTextView subTitleFive = ViewBindings.findChildViewById(rootView, id);
      if (subTitleFive == null) {
        break missingId;
      }

      id = R.id.title_five;
      AppCompatTextView titleFive = ViewBindings.findChildViewById(rootView, id);
      if (titleFive == null) {
        break missingId;
      }

      // The cast is reached only after all three views are found, so a root of the wrong class
      // throws ClassCastException rather than the missing-view error.
      return new FragmentOnBoardingFiveBinding((ConstraintLayout) rootView, onBoardingImageFive,
          subTitleFive, titleFive);
    }
    // For example, if the image is present but sub_title_five is not, the break leaves id at
    // R.id.sub_title_five, and its resource name is put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
