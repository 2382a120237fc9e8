/*
 * Binds the row_address layout: a CardView root holding one text view, tv_addressName. With only
 * one child to resolve, bind checks it inline and throws a NullPointerException carrying the
 * resource name if it is absent, with no labelled block needed.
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

public final class RowAddressBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView tvAddressName;

  private RowAddressBinding(@NonNull CardView rootView,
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
  public static RowAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the card itself; attaching follows by
    // hand if asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.row_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAddressBinding bind(@NonNull View rootView) {
    // The lookup searches the views under the root by ID, and a null result means the layout lacks
    // this view.
    int id = R.id.tv_addressName;
    AppCompatTextView tvAddressName = ViewBindings.findChildViewById(rootView, id);
    if (tvAddressName == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // Throws ClassCastException here if the supplied root is not a CardView.
    return new RowAddressBinding((CardView) rootView, tvAddressName);
  }
}
