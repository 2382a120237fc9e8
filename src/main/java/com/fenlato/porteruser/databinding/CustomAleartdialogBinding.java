/*
 * Binds the custom_aleartdialog layout, a CardView root with two required TextView children,
 * cancel and yes. bind casts the root, checks both children in order and builds the holder; the
 * root is stored twice, as rootView and as bottomSheetExitLinear.
 */
package com.fenlato.porteruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlato.porteruser.R;

public final class CustomAleartdialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView bottomSheetExitLinear;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView yes;

  private CustomAleartdialogBinding(@NonNull CardView rootView,
      @NonNull CardView bottomSheetExitLinear, @NonNull TextView cancel, @NonNull TextView yes) {
    this.rootView = rootView;
    this.bottomSheetExitLinear = bottomSheetExitLinear;
    this.cancel = cancel;
    this.yes = yes;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAleartdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAleartdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_aleartdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAleartdialogBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the exception can name it.
    int id;
    missingId: {
      // The root itself carries the bottomSheetExitLinear id, which a child search would miss, so
      // it is cast instead; a root that is not a CardView throws ClassCastException before either
      // lookup.
      CardView bottomSheetExitLinear = (CardView) rootView;

      // cancel is checked before yes, so when both are missing only cancel is named.
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.yes;
      TextView yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      return new CustomAleartdialogBinding((CardView) rootView, bottomSheetExitLinear, cancel, yes);
    }
    // id is the lookup that failed, giving for instance "Missing required view with ID:
    // com.fenlato.porteruser:id/yes".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
