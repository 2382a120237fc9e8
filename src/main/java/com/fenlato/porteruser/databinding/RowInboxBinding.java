/*
 * Binds the row_inbox layout, a LinearLayout root with date, description and title text views and
 * an image. Unlike the other fields, card is not looked up: it is the root itself, so card and
 * getRoot() return the same object. bind resolves the remaining four IDs in order and throws a
 * NullPointerException naming the first one missing.
 */
package com.fenlato.porteruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlato.porteruser.R;

public final class RowInboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, so a change made through card affects the whole row.
   */
  @NonNull
  public final LinearLayout card;

  @NonNull
  public final TextView dateTV;

  @NonNull
  public final TextView descriptionTV;

  @NonNull
  public final ImageView imgID;

  @NonNull
  public final TextView titleTV;

  private RowInboxBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout card,
      @NonNull TextView dateTV, @NonNull TextView descriptionTV, @NonNull ImageView imgID,
      @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.card = card;
    this.dateTV = dateTV;
    this.descriptionTV = descriptionTV;
    this.imgID = imgID;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowInboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so bind gets the row's LinearLayout root.
    View root = inflater.inflate(R.layout.row_inbox, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowInboxBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the shared error below.
    int id;
    missingId: {
      // This is a cast, not a lookup, so card can never be missing, but it throws
      // ClassCastException before any child is searched if the root is not a LinearLayout.
      LinearLayout card = (LinearLayout) rootView;

      // id is set before each search, so a break leaves the missing ID for the message, with
      // dateTV checked first and titleTV last.
      id = R.id.dateTV;
      TextView dateTV = ViewBindings.findChildViewById(rootView, id);
      if (dateTV == null) {
        break missingId;
      }

      id = R.id.descriptionTV;
      TextView descriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTV == null) {
        break missingId;
      }

      id = R.id.imgID;
      ImageView imgID = ViewBindings.findChildViewById(rootView, id);
      if (imgID == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // Passes the same root twice, once as rootView and once as card.
      return new RowInboxBinding((LinearLayout) rootView, card, dateTV, descriptionTV, imgID,
          titleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
