/*
 * Binds the popup_couriertype layout under a CardView root: two ConstraintLayout rows, each with
 * an image view and a text view, plus one more image view. inflate inflates without attaching,
 * optionally adds the root to the parent, and always finishes in bind. bind resolves all seven
 * children in a fixed order and constructs the binding only when every one is present. This keeps
 * each @NonNull field true for the life of the object.
 */
package com.fenlato.porteruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlato.porteruser.R;

public final class PopupCouriertypeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView documentIcon;

  @NonNull
  public final ConstraintLayout documentItemLayout;

  @NonNull
  public final AppCompatTextView documentName;

  @NonNull
  public final AppCompatImageView itemTypeIcon;

  @NonNull
  public final AppCompatTextView itemtypeName;

  @NonNull
  public final AppCompatImageView itemtypeTitle;

  @NonNull
  public final ConstraintLayout paecelItemLayout;

  /**
   * Private, so bind is the only path in; every argument has already been null-checked there.
   */
  private PopupCouriertypeBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView documentIcon, @NonNull ConstraintLayout documentItemLayout,
      @NonNull AppCompatTextView documentName, @NonNull AppCompatImageView itemTypeIcon,
      @NonNull AppCompatTextView itemtypeName, @NonNull AppCompatImageView itemtypeTitle,
      @NonNull ConstraintLayout paecelItemLayout) {
    this.rootView = rootView;
    this.documentIcon = documentIcon;
    this.documentItemLayout = documentItemLayout;
    this.documentName = documentName;
    this.itemTypeIcon = itemTypeIcon;
    this.itemtypeName = itemtypeName;
    this.itemtypeTitle = itemtypeTitle;
    this.paecelItemLayout = paecelItemLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCouriertypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCouriertypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; that is done below only when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_couriertype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCouriertypeBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups in a row; id always holds the id of the latest lookup, so a break names the
    // first child that is absent, and later children are not searched.
    missingId: {
      id = R.id.document_icon;
      AppCompatImageView documentIcon = ViewBindings.findChildViewById(rootView, id);
      if (documentIcon == null) {
        break missingId;
      }

      // Ids with mixed case still map to their fields by dropping underscores and capitalising the
      // next letter: documentItem_layout becomes documentItemLayout, and paecelItem_layout becomes
      // paecelItemLayout.
      id = R.id.documentItem_layout;
      ConstraintLayout documentItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (documentItemLayout == null) {
        break missingId;
      }

      id = R.id.document_name;
      AppCompatTextView documentName = ViewBindings.findChildViewById(rootView, id);
      if (documentName == null) {
        break missingId;
      }

      id = R.id.itemType_icon;
      AppCompatImageView itemTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemTypeIcon == null) {
        break missingId;
      }

      id = R.id.itemtype_name;
      AppCompatTextView itemtypeName = ViewBindings.findChildViewById(rootView, id);
      if (itemtypeName == null) {
        break missingId;
      }

      id = R.id.itemtype_title;
      // itemtype_title is looked up and stored as an AppCompatImageView, so a layout that declares
      // it as another view type leads to a class cast failure rather than a null.
      AppCompatImageView itemtypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemtypeTitle == null) {
        break missingId;
      }

      id = R.id.paecelItem_layout;
      ConstraintLayout paecelItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (paecelItemLayout == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the layout's root is not a CardView.
      return new PopupCouriertypeBinding((CardView) rootView, documentIcon, documentItemLayout,
          documentName, itemTypeIcon, itemtypeName, itemtypeTitle, paecelItemLayout);
    }
    // Only a break reaches this point; the resource name of the missing id is added to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
