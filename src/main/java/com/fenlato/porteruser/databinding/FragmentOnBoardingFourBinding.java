/*
 * Binds the fourth onboarding page layout, which holds an image and two text views, and exposes
 * them as final fields. Either inflate overload inflates the layout and passes its root to bind,
 * which finds each view by ID in a fixed order. The binding is built only when all three views
 * exist; otherwise bind throws and names the first missing view.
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

public final class FragmentOnBoardingFourBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView onBoardingImageFour;

  @NonNull
  public final AppCompatTextView subTitleFour;

  @NonNull
  public final AppCompatTextView titleFour;

  private FragmentOnBoardingFourBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView onBoardingImageFour, @NonNull AppCompatTextView subTitleFour,
      @NonNull AppCompatTextView titleFour) {
    this.rootView = rootView;
    this.onBoardingImageFour = onBoardingImageFour;
    this.subTitleFour = subTitleFour;
    this.titleFour = titleFour;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnBoardingFourBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller is left to add the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnBoardingFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false and then added by hand, so bind receives the layout
    // root and not the parent; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_on_boarding_four, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnBoardingFourBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view, leaving its ID in id for the error.
    int id;
    missingId: {
      // id is updated before every lookup, so when a view is missing the break carries its ID to
      // the error code after the block.
      id = R.id.onBoardingImage_four;
      AppCompatImageView onBoardingImageFour = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingImageFour == null) {
        break missingId;
      }

      id = R.id.sub_title_four;
      AppCompatTextView subTitleFour = ViewBindings.findChildViewById(rootView, id);
      if (subTitleFour == null) {
        break missingId;
      }

      id = R.id.title_four;
      AppCompatTextView titleFour = ViewBindings.findChildViewById(rootView, id);
      if (titleFour == null) {
        break missingId;
      }

      // This line is reached only when every view is found; a root that is not a ConstraintLayout
      // fails this cast with ClassCastException.
      return new FragmentOnBoardingFourBinding((ConstraintLayout) rootView, onBoardingImageFour,
          subTitleFour, titleFour);
    }
    // For example, a layout without title_four passes the first two lookups and breaks on the
    // third, so the message names R.id.title_four.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
