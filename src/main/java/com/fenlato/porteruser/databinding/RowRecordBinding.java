/*
 * Holds typed references to the seven text views of the row_record layout, so callers can reach
 * them without repeated lookups. A caller either inflates the layout through one of the inflate
 * methods, both of which end in bind, or passes an already inflated view to bind. bind looks up
 * each child by id in a fixed order and, when all are found, casts the root to LinearLayout and
 * builds the holder. The first id not found stops the search and raises an exception naming it.
 * The fields are final and set once, so they point at the views found at bind time.
 */
package com.fenlato.porteruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlato.porteruser.R;

public final class RowRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView reciver;

  @NonNull
  public final AppCompatTextView statusTitle;

  @NonNull
  public final AppCompatTextView tvAddressRecent;

  @NonNull
  public final AppCompatTextView tvEmailRecent;

  @NonNull
  public final AppCompatTextView tvNameRecent;

  @NonNull
  public final AppCompatTextView tvPhoneRecent;

  @NonNull
  public final AppCompatTextView tvStatus;

  private RowRecordBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView reciver,
      @NonNull AppCompatTextView statusTitle, @NonNull AppCompatTextView tvAddressRecent,
      @NonNull AppCompatTextView tvEmailRecent, @NonNull AppCompatTextView tvNameRecent,
      @NonNull AppCompatTextView tvPhoneRecent, @NonNull AppCompatTextView tvStatus) {
    this.rootView = rootView;
    this.reciver = reciver;
    this.statusTitle = statusTitle;
    this.tvAddressRecent = tvAddressRecent;
    this.tvEmailRecent = tvEmailRecent;
    this.tvNameRecent = tvNameRecent;
    this.tvPhoneRecent = tvPhoneRecent;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach gives a detached row without parent layout params; the caller
    // must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach always false lets the parent supply layout params without adding the
    // view; the view is added below only on request. attachToParent true needs a non-null parent,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.row_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any break leaves this block and skips the return, so control falls through to the exception
    // below.
    missingId: {
      id = R.id.reciver;
      AppCompatTextView reciver = ViewBindings.findChildViewById(rootView, id);
      if (reciver == null) {
        break missingId;
      }

      id = R.id.status_title;
      AppCompatTextView statusTitle = ViewBindings.findChildViewById(rootView, id);
      if (statusTitle == null) {
        break missingId;
      }

      id = R.id.tv_address_recent;
      AppCompatTextView tvAddressRecent = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressRecent == null) {
        break missingId;
      }

      id = R.id.tv_email_recent;
      AppCompatTextView tvEmailRecent = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailRecent == null) {
        break missingId;
      }

      id = R.id.tv_name_recent;
      AppCompatTextView tvNameRecent = ViewBindings.findChildViewById(rootView, id);
      if (tvNameRecent == null) {
        break missingId;
      }

      id = R.id.tv_phone_recent;
      AppCompatTextView tvPhoneRecent = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneRecent == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast requires the layout's root element
      // to be a LinearLayout, or a ClassCastException follows.
      return new RowRecordBinding((LinearLayout) rootView, reciver, statusTitle, tvAddressRecent,
          tvEmailRecent, tvNameRecent, tvPhoneRecent, tvStatus);
    }
    // getResourceName turns the numeric id into its full resource name for the message; if only
    // tv_status were absent, the message would name that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
