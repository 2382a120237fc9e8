/*
 * Binds the second onboarding page layout, which holds an image and two text views, and exposes
 * them as final fields. The inflate overloads inflate the layout and give its root to bind, which
 * looks up each view by ID in a fixed order. The constructor runs only when all three are found;
 * otherwise bind throws and names the first missing view.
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

public final class FragmentOnBordingTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView onBoardingImageTwo;

  @NonNull
  public final AppCompatTextView subTitleTwo;

  @NonNull
  public final AppCompatTextView titleTwo;

  private FragmentOnBordingTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView onBoardingImageTwo, @NonNull AppCompatTextView subTitleTwo,
      @NonNull AppCompatTextView titleTwo) {
    this.rootView = rootView;
    this.onBoardingImageTwo = onBoardingImageTwo;
    this.subTitleTwo = subTitleTwo;
    this.titleTwo = titleTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnBordingTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and a false flag yield a detached root, which the caller must attach itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnBordingTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind gets the layout root rather than the parent; when
    // attachToParent is true, the root is added by hand, so parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_on_bording_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnBordingTwoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view, leaving its ID in id for the error.
    int id;
    missingId: {
      // id is assigned before each lookup so that a failed lookup leaves its own ID for the
      // message after the block.
      id = R.id.onBoardingImage_two;
      AppCompatImageView onBoardingImageTwo = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingImageTwo == null) {
        break missingId;
      }

      id = R.id.sub_title_two;
      AppCompatTextView subTitleTwo = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTwo == null) {
        break missingId;
      }

      id = R.id.title_two;
      AppCompatTextView titleTwo = ViewBindings.findChildViewById(rootView, id);
      if (titleTwo == null) {
        break missingId;
      }

      // Runs only when every view is found; if the root is not a ConstraintLayout, this cast
      // throws ClassCastException.
      return new FragmentOnBordingTwoBinding((ConstraintLayout) rootView, onBoardingImageTwo,
          subTitleTwo, titleTwo);
    }
    // For example, a layout lacking title_two passes the image and subtitle lookups, then breaks,
    // so the message names R.id.title_two.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
