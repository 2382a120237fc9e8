/*
 * Holds typed references to the six child views of the row_vendorlist layout, whose root is a
 * CardView. The two inflate methods inflate the layout and hand the root to bind, while bind alone
 * wraps a view inflated elsewhere. bind checks the children in a fixed order, and the first
 * missing one ends the search with an exception naming its id. The children are of mixed types: a
 * LinearLayout, text views, a button and a CircleImageView from a third-party library.
 */
package com.fenlato.porteruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlato.porteruser.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RowVendorlistBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout subLayoutV;

  @NonNull
  public final AppCompatTextView tvAddressNameV;

  @NonNull
  public final AppCompatButton tvDistanceV;

  @NonNull
  public final AppCompatTextView tvEmailV;

  @NonNull
  public final AppCompatTextView tvPhoneV;

  @NonNull
  public final CircleImageView vendorPhone;

  private RowVendorlistBinding(@NonNull CardView rootView, @NonNull LinearLayout subLayoutV,
      @NonNull AppCompatTextView tvAddressNameV, @NonNull AppCompatButton tvDistanceV,
      @NonNull AppCompatTextView tvEmailV, @NonNull AppCompatTextView tvPhoneV,
      @NonNull CircleImageView vendorPhone) {
    this.rootView = rootView;
    this.subLayoutV = subLayoutV;
    this.tvAddressNameV = tvAddressNameV;
    this.tvDistanceV = tvDistanceV;
    this.tvEmailV = tvEmailV;
    this.tvPhoneV = tvPhoneV;
    this.vendorPhone = vendorPhone;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowVendorlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a row not yet attached to any container, with no parent layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowVendorlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false here so that adding the view is decided only by attachToParent below;
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.row_vendorlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowVendorlistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.subLayout_v;
      // findChildViewById is generic and the result type is inferred from this variable; a view
      // with this id but another class would raise a ClassCastException here.
      LinearLayout subLayoutV = ViewBindings.findChildViewById(rootView, id);
      if (subLayoutV == null) {
        break missingId;
      }

      id = R.id.tv_addressName_v;
      AppCompatTextView tvAddressNameV = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressNameV == null) {
        break missingId;
      }

      id = R.id.tv_distance_v;
      AppCompatButton tvDistanceV = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceV == null) {
        break missingId;
      }

      id = R.id.tv_email_v;
      AppCompatTextView tvEmailV = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailV == null) {
        break missingId;
      }

      id = R.id.tv_phone_v;
      AppCompatTextView tvPhoneV = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneV == null) {
        break missingId;
      }

      id = R.id.vendor_phone;
      CircleImageView vendorPhone = ViewBindings.findChildViewById(rootView, id);
      if (vendorPhone == null) {
        break missingId;
      }

      // All six children were found; the root must itself be a CardView for this cast to succeed.
      return new RowVendorlistBinding((CardView) rootView, subLayoutV, tvAddressNameV, tvDistanceV,
          tvEmailV, tvPhoneV, vendorPhone);
    }
    // Reached only through a break, when id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
