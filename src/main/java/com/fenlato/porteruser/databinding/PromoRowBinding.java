/*
 * Binds the promo_row layout, whose root is a LinearLayout, and exposes its discount text, promo
 * image and title as final fields. inflate builds the tree and passes it to bind. bind resolves
 * the three child IDs in order and throws a NullPointerException naming the first one not found,
 * and otherwise returns an instance with all three set.
 */
package com.fenlato.porteruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlato.porteruser.R;

public final class PromoRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView discount;

  @NonNull
  public final AppCompatImageView promoImg;

  @NonNull
  public final AppCompatTextView title;

  private PromoRowBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView discount,
      @NonNull AppCompatImageView promoImg, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.discount = discount;
    this.promoImg = promoImg;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromoRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromoRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching is done separately, so bind receives
    // the inflated row root and not the parent.
    View root = inflater.inflate(R.layout.promo_row, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromoRowBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the shared error below.
    int id;
    // id is set before each lookup, so a break leaves the missing view's ID in it for the error
    // message, with discount checked first and title last.
    missingId: {
      id = R.id.discount;
      AppCompatTextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.promo_img;
      AppCompatImageView promoImg = ViewBindings.findChildViewById(rootView, id);
      if (promoImg == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new PromoRowBinding((LinearLayout) rootView, discount, promoImg, title);
    }
    // The int ID becomes a package:id/name string so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
