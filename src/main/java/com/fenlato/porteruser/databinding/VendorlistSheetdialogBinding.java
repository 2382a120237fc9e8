/*
 * Binds the vendorlist_sheetdialog layout, which holds a RecyclerView inside a ConstraintLayout
 * root. The inflate methods inflate the layout and end in bind. Only the list is looked up by id;
 * vendorListBottomSheetLayout is the root itself, so both root fields refer to the same object.
 */
package com.fenlato.porteruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlato.porteruser.R;

public final class VendorlistSheetdialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView vendorList;

  @NonNull
  public final ConstraintLayout vendorListBottomSheetLayout;

  private VendorlistSheetdialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView vendorList,
      @NonNull ConstraintLayout vendorListBottomSheetLayout) {
    this.rootView = rootView;
    this.vendorList = vendorList;
    this.vendorListBottomSheetLayout = vendorListBottomSheetLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VendorlistSheetdialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached layout with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VendorlistSheetdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent below only when attachToParent is true, and that case requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.vendorlist_sheetdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VendorlistSheetdialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The only lookup in this method; if the list is missing, the exception below reports this
      // id.
      id = R.id.vendorList;
      RecyclerView vendorList = ViewBindings.findChildViewById(rootView, id);
      if (vendorList == null) {
        break missingId;
      }

      // No lookup is made: the root view serves as this field, so the cast fails if the root is
      // not a ConstraintLayout.
      ConstraintLayout vendorListBottomSheetLayout = (ConstraintLayout) rootView;

      return new VendorlistSheetdialogBinding((ConstraintLayout) rootView, vendorList,
          vendorListBottomSheetLayout);
    }
    // Only the vendorList lookup can break out, so any message here names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
