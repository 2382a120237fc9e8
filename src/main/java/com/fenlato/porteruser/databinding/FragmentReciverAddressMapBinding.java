/*
 * Binds the receiver address map layout, whose root is a CoordinatorLayout, to typed references
 * for a fragment container and a button. Callers either inflate the layout through an inflate
 * overload, which ends in bind, or pass an already inflated view straight to bind. bind looks up
 * each child by ID in a fixed order and builds the holder only when every lookup succeeds;
 * otherwise it throws, naming the first ID it could not find.
 */
package com.fenlato.porteruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlato.porteruser.R;

public final class FragmentReciverAddressMapBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FragmentContainerView addressMap;

  @NonNull
  public final AppCompatButton reciverPicupLocation;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private FragmentReciverAddressMapBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FragmentContainerView addressMap,
      @NonNull AppCompatButton reciverPicupLocation) {
    this.rootView = rootView;
    this.addressMap = addressMap;
    this.reciverPicupLocation = reciverPicupLocation;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReciverAddressMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout parameters derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReciverAddressMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater even when not attaching so the root gets layout
    // parameters that suit it, and attaching is done by hand afterwards; this means parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_reciver_address_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReciverAddressMapBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error report below.
    int id;
    missingId: {
      id = R.id.addressMap;
      FragmentContainerView addressMap = ViewBindings.findChildViewById(rootView, id);
      if (addressMap == null) {
        break missingId;
      }

      id = R.id.reciverPicupLocation;
      AppCompatButton reciverPicupLocation = ViewBindings.findChildViewById(rootView, id);
      if (reciverPicupLocation == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CoordinatorLayout; any other root type raises
      // a ClassCastException here.
      return new FragmentReciverAddressMapBinding((CoordinatorLayout) rootView, addressMap,
          reciverPicupLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
