/*
 * Binds the save address layout, whose root is a ConstraintLayout, to typed references for two
 * text views, a button, two edit texts, two linear layouts and a nested binding for an included
 * toolbar. The inflate overloads create the view tree and hand it to bind, which finds each child
 * by ID in declaration order and constructs the holder only when all are present. The included
 * toolbar is treated differently from the plain views: its root is found as an untyped View and
 * then wrapped by ToolbarBinding.bind, so callers reach the toolbar's children through that nested
 * object.
 */
package com.fenlato.porteruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlato.porteruser.R;

public final class FragmentSaveAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView address2TV;

  @NonNull
  public final AppCompatTextView addressTV;

  @NonNull
  public final AppCompatButton addressUpdateButton;

  @NonNull
  public final EditText etHomeAddress;

  @NonNull
  public final EditText etOfficeAddress;

  /**
   * Holds a nested binding rather than a view, so the included toolbar's children are reached
   * through ToolbarBinding's own fields.
   */
  @NonNull
  public final ToolbarBinding includeAddressTolbar;

  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final LinearLayout lin2;

  /**
   * Private; only bind calls it, passing the nested toolbar binding in place of the raw included
   * view.
   */
  private FragmentSaveAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView address2TV, @NonNull AppCompatTextView addressTV,
      @NonNull AppCompatButton addressUpdateButton, @NonNull EditText etHomeAddress,
      @NonNull EditText etOfficeAddress, @NonNull ToolbarBinding includeAddressTolbar,
      @NonNull LinearLayout lin1, @NonNull LinearLayout lin2) {
    this.rootView = rootView;
    this.address2TV = address2TV;
    this.addressTV = addressTV;
    this.addressUpdateButton = addressUpdateButton;
    this.etHomeAddress = etHomeAddress;
    this.etOfficeAddress = etOfficeAddress;
    this.includeAddressTolbar = includeAddressTolbar;
    this.lin1 = lin1;
    this.lin2 = lin2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSaveAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is created without parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSaveAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only to size the root's layout parameters; attaching is done
    // separately below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_save_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSaveAddressBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error report below.
    int id;
    missingId: {
      id = R.id.address2TV;
      AppCompatTextView address2TV = ViewBindings.findChildViewById(rootView, id);
      if (address2TV == null) {
        break missingId;
      }

      id = R.id.addressTV;
      AppCompatTextView addressTV = ViewBindings.findChildViewById(rootView, id);
      if (addressTV == null) {
        break missingId;
      }

      id = R.id.addressUpdateButton;
      AppCompatButton addressUpdateButton = ViewBindings.findChildViewById(rootView, id);
      if (addressUpdateButton == null) {
        break missingId;
      }

      id = R.id.et_home_address;
      EditText etHomeAddress = ViewBindings.findChildViewById(rootView, id);
      if (etHomeAddress == null) {
        break missingId;
      }

      id = R.id.et_office_address;
      EditText etOfficeAddress = ViewBindings.findChildViewById(rootView, id);
      if (etOfficeAddress == null) {
        break missingId;
      }

      id = R.id.includeAddressTolbar;
      // Looked up as a plain View because its typed children are exposed through the nested
      // binding built from it.
      View includeAddressTolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeAddressTolbar == null) {
        break missingId;
      }
      // The nested bind runs right away, before lin1 and lin2 are checked, and the binding it
      // returns, not the raw view, is what the constructor stores.
      ToolbarBinding binding_includeAddressTolbar = ToolbarBinding.bind(includeAddressTolbar);

      id = R.id.lin1;
      LinearLayout lin1 = ViewBindings.findChildViewById(rootView, id);
      if (lin1 == null) {
        break missingId;
      }

      id = R.id.lin2;
      LinearLayout lin2 = ViewBindings.findChildViewById(rootView, id);
      if (lin2 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; another root type raises a
      // ClassCastException at this point.
      return new FragmentSaveAddressBinding((ConstraintLayout) rootView, address2TV, addressTV,
          addressUpdateButton, etHomeAddress, etOfficeAddress, binding_includeAddressTolbar, lin1,
          lin2);
    }
    // id still holds the ID of the lookup that broke out, so the message names that view's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
