/*
 * Binds the row_others layout, which has the same shape as RowMeBinding: a ConstraintLayout root,
 * a CircleImageView, otherImage, and a TextView, row_othersSms. The IDs differ from
 * RowMeBinding's, so neither bind accepts the other's layout. bind resolves the two IDs in order
 * and throws a NullPointerException naming the first one it cannot find.
 */
package com.fenlato.porteruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlato.porteruser.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RowOthersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView otherImage;

  @NonNull
  public final TextView rowOthersSms;

  private RowOthersBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView otherImage, @NonNull TextView rowOthersSms) {
    this.rootView = rootView;
    this.otherImage = otherImage;
    this.rowOthersSms = rowOthersSms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowOthersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowOthersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the branch below, so bind gets the layout's own ConstraintLayout,
    // while the parent still supplies layout params.
    View root = inflater.inflate(R.layout.row_others, parent, false);
    // Runs only when attachToParent is true, which needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowOthersBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the shared error below.
    int id;
    // id holds each ID before its search, so the break carries the missing one out: otherImage if
    // both are absent, row_othersSms if only it is.
    missingId: {
      id = R.id.otherImage;
      CircleImageView otherImage = ViewBindings.findChildViewById(rootView, id);
      if (otherImage == null) {
        break missingId;
      }

      id = R.id.row_othersSms;
      TextView rowOthersSms = ViewBindings.findChildViewById(rootView, id);
      if (rowOthersSms == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new RowOthersBinding((ConstraintLayout) rootView, otherImage, rowOthersSms);
    }
    // The message gets the readable resource name, not the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
