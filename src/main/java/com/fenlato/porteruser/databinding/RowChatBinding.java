/*
 * Binds the row_chat layout, a LinearLayout root holding two RelativeLayouts, two images and four
 * text views named for a delivery side and a user side. inflate builds the tree and passes it to
 * bind, which resolves all eight IDs in field order. Every lookup must succeed, so a row always
 * carries both sides' views, and a missing one throws a NullPointerException naming its resource.
 */
package com.fenlato.porteruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlato.porteruser.R;

public final class RowChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView deliverMessage;

  @NonNull
  public final AppCompatTextView deliveryname2TV;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatImageView img2;

  @NonNull
  public final RelativeLayout rel1;

  @NonNull
  public final RelativeLayout rel2;

  @NonNull
  public final AppCompatTextView userMessage;

  @NonNull
  public final AppCompatTextView usernameTV;

  /**
   * Keeps the views that bind has already checked and does nothing else with them.
   */
  private RowChatBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView deliverMessage, @NonNull AppCompatTextView deliveryname2TV,
      @NonNull AppCompatImageView img, @NonNull AppCompatImageView img2,
      @NonNull RelativeLayout rel1, @NonNull RelativeLayout rel2,
      @NonNull AppCompatTextView userMessage, @NonNull AppCompatTextView usernameTV) {
    this.rootView = rootView;
    this.deliverMessage = deliverMessage;
    this.deliveryname2TV = deliveryname2TV;
    this.img = img;
    this.img2 = img2;
    this.rel1 = rel1;
    this.rel2 = rel2;
    this.userMessage = userMessage;
    this.usernameTV = usernameTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so bind receives the row's own LinearLayout.
    View root = inflater.inflate(R.layout.row_chat, parent, false);
    // Attaches by hand, and a null parent together with true fails on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowChatBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the shared error below.
    int id;
    // Each lookup records its ID in id first, and a null result breaks out with id naming that
    // view. Order only decides which ID the error reports: with rel1 and userMessage both absent,
    // the message names rel1.
    missingId: {
      id = R.id.deliverMessage;
      AppCompatTextView deliverMessage = ViewBindings.findChildViewById(rootView, id);
      if (deliverMessage == null) {
        break missingId;
      }

      id = R.id.deliveryname2TV;
      AppCompatTextView deliveryname2TV = ViewBindings.findChildViewById(rootView, id);
      if (deliveryname2TV == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img2;
      AppCompatImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.rel1;
      // rel1 and rel2 are found by ID like the other children, so they must sit below the root and
      // cannot be the root itself.
      RelativeLayout rel1 = ViewBindings.findChildViewById(rootView, id);
      if (rel1 == null) {
        break missingId;
      }

      id = R.id.rel2;
      RelativeLayout rel2 = ViewBindings.findChildViewById(rootView, id);
      if (rel2 == null) {
        break missingId;
      }

      id = R.id.userMessage;
      AppCompatTextView userMessage = ViewBindings.findChildViewById(rootView, id);
      if (userMessage == null) {
        break missingId;
      }

      id = R.id.usernameTV;
      AppCompatTextView usernameTV = ViewBindings.findChildViewById(rootView, id);
      if (usernameTV == null) {
        break missingId;
      }

      // All eight lookups returned non-null here, and the root cast throws ClassCastException if
      // the tree's root is not a LinearLayout.
      return new RowChatBinding((LinearLayout) rootView, deliverMessage, deliveryname2TV, img,
          img2, rel1, rel2, userMessage, usernameTV);
    }
    // Turns the int into a resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
