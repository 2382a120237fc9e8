/*
 * Binds the map screen's layout by inflating it and looking up a back button, a map container, a
 * text view and three included sheets by ID, then exposing them as final fields. Both inflate
 * overloads lead to bind, and bind checks every required view before the private constructor runs,
 * so a binding holds all seven references or is never created. Each included sheet is wrapped by
 * its own binding class's bind, so callers reach that sheet's children through the nested object
 * rather than through views held here.
 */
package com.fenlato.porteruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlato.porteruser.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentMapsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CircleImageView backMain;

  @NonNull
  public final OrderDetailsDialogBinding bottomSheetOrderDetails;

  @NonNull
  public final VendorlistSheetdialogBinding bottomSheetVendorlistSheetdialog;

  @NonNull
  public final BottomsheetPickupLocationBinding includeBottomSheet;

  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final AppCompatTextView show;

  /**
   * Private, so the only way to get an instance is through bind after every lookup has succeeded.
   */
  private FragmentMapsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CircleImageView backMain, @NonNull OrderDetailsDialogBinding bottomSheetOrderDetails,
      @NonNull VendorlistSheetdialogBinding bottomSheetVendorlistSheetdialog,
      @NonNull BottomsheetPickupLocationBinding includeBottomSheet,
      @NonNull FragmentContainerView map, @NonNull AppCompatTextView show) {
    this.rootView = rootView;
    this.backMain = backMain;
    this.bottomSheetOrderDetails = bottomSheetOrderDetails;
    this.bottomSheetVendorlistSheetdialog = bottomSheetVendorlistSheetdialog;
    this.includeBottomSheet = includeBottomSheet;
    this.map = map;
    this.show = show;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapsBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent and is not attached, so the caller must add getRoot()
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, because inflating with attach true
    // returns the parent instead of the layout root, and bind needs the root; when attachToParent
    // is true, parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_maps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view, leaving its ID in id for the error.
    int id;
    missingId: {
      id = R.id.backMain;
      CircleImageView backMain = ViewBindings.findChildViewById(rootView, id);
      if (backMain == null) {
        break missingId;
      }

      id = R.id.bottomSheet_OrderDetails;
      View bottomSheetOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetOrderDetails == null) {
        break missingId;
      }
      // The include is bound as soon as it is found, so if a later lookup fails, none of the
      // sheets after it are ever bound.
      OrderDetailsDialogBinding binding_bottomSheetOrderDetails = OrderDetailsDialogBinding.bind(bottomSheetOrderDetails);

      id = R.id.bottomSheet_vendorlist_sheetdialog;
      View bottomSheetVendorlistSheetdialog = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetVendorlistSheetdialog == null) {
        break missingId;
      }
      VendorlistSheetdialogBinding binding_bottomSheetVendorlistSheetdialog = VendorlistSheetdialogBinding.bind(bottomSheetVendorlistSheetdialog);

      id = R.id.include_bottomSheet;
      View includeBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (includeBottomSheet == null) {
        break missingId;
      }
      BottomsheetPickupLocationBinding binding_includeBottomSheet = BottomsheetPickupLocationBinding.bind(includeBottomSheet);

      id = R.id.map;
      FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.show;
      AppCompatTextView show = ViewBindings.findChildViewById(rootView, id);
      if (show == null) {
        break missingId;
      }

      // The cast runs only after all six lookups pass, so a root of another class throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentMapsBinding((CoordinatorLayout) rootView, backMain,
          binding_bottomSheetOrderDetails, binding_bottomSheetVendorlistSheetdialog,
          binding_includeBottomSheet, map, show);
    }
    // For example, if backMain and the order-details sheet are found but the vendor-list sheet is
    // not, id still holds R.id.bottomSheet_vendorlist_sheetdialog, and that view's resource name
    // goes into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
