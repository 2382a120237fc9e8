/*
 * Binds the bottomsheet_pickup_location layout: inflate builds the tree and optionally attaches
 * it, then bind checks three required children by id and stores them with the root in final
 * fields. The root doubles as bottomSheetLayout, so that field and getRoot return the same
 * LinearLayout.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlato.porteruser.R;

public final class BottomsheetPickupLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomSheetLayout;

  @NonNull
  public final AppCompatButton confirmLocation;

  @NonNull
  public final AppCompatEditText etGuide;

  @NonNull
  public final AppCompatTextView tvPicupLocation;

  private BottomsheetPickupLocationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheetLayout, @NonNull AppCompatButton confirmLocation,
      @NonNull AppCompatEditText etGuide, @NonNull AppCompatTextView tvPicupLocation) {
    this.rootView = rootView;
    this.bottomSheetLayout = bottomSheetLayout;
    this.confirmLocation = confirmLocation;
    this.etGuide = etGuide;
    this.tvPicupLocation = tvPicupLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetPickupLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetPickupLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the addView below does that only when attachToParent is true,
    // and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.bottomsheet_pickup_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetPickupLocationBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the exception can name it.
    int id;
    missingId: {
      // bottomSheetLayout is the root's own id, so it is taken by a cast rather than a search;
      // this step cannot break out, and a root that is not a LinearLayout throws
      // ClassCastException before any lookup.
      LinearLayout bottomSheetLayout = (LinearLayout) rootView;

      // The three child lookups run in this order, so the first absent id is the one reported; for
      // example, et_guide is named when both it and tv_picupLocation are missing.
      id = R.id.confirm_location;
      AppCompatButton confirmLocation = ViewBindings.findChildViewById(rootView, id);
      if (confirmLocation == null) {
        break missingId;
      }

      id = R.id.et_guide;
      AppCompatEditText etGuide = ViewBindings.findChildViewById(rootView, id);
      if (etGuide == null) {
        break missingId;
      }

      id = R.id.tv_picupLocation;
      AppCompatTextView tvPicupLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvPicupLocation == null) {
        break missingId;
      }

      return new BottomsheetPickupLocationBinding((LinearLayout) rootView, bottomSheetLayout,
          confirmLocation, etGuide, tvPicupLocation);
    }
    // Turns the last assigned id into its resource name for the message; a missing
    // confirm_location gives "com.fenlato.porteruser:id/confirm_location".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
