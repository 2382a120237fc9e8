/*
 * Binds the row_address_place layout in the same way as RowAddressBinding: a CardView root and one
 * required text view with ID tv_addressName. bind checks only the root type and that one ID, so it
 * would accept a row_address tree as well.
 */
package com.fenlato.porteruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlato.porteruser.R;

public final class RowAddressPlaceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView tvAddressName;

  private RowAddressPlaceBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView tvAddressName) {
    this.rootView = rootView;
    this.tvAddressName = tvAddressName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAddressPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAddressPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout differs from RowAddressBinding; everything after inflation is the same.
    View root = inflater.inflate(R.layout.row_address_place, parent, false);
    // The inflater never attaches, so the row is added at most once here, and a true flag needs a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAddressPlaceBinding bind(@NonNull View rootView) {
    // Uses the same ID constant that RowAddressBinding looks up.
    int id = R.id.tv_addressName;
    AppCompatTextView tvAddressName = ViewBindings.findChildViewById(rootView, id);
    if (tvAddressName == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The cast throws ClassCastException for a root that is not a CardView.
    return new RowAddressPlaceBinding((CardView) rootView, tvAddressName);
  }
}
