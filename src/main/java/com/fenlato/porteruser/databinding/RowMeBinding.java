/*
 * Binds the row_me layout: a ConstraintLayout root with a circular image, myPro, and a text view,
 * row_mySms. inflate builds the tree and hands it to bind, which resolves both IDs in that order
 * and throws a NullPointerException naming the first one not found.
 */
package com.fenlato.porteruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlato.porteruser.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RowMeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView myPro;

  @NonNull
  public final TextView rowMySms;

  private RowMeBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView myPro,
      @NonNull TextView rowMySms) {
    this.rootView = rootView;
    this.myPro = myPro;
    this.rowMySms = rowMySms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so the returned root is the ConstraintLayout, then attaches by
    // hand if asked; true requires a non-null parent.
    View root = inflater.inflate(R.layout.row_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the shared error below.
    int id;
    // If both views were absent the message would name myPro, because id is set before each search
    // and the first null breaks out.
    missingId: {
      id = R.id.myPro;
      CircleImageView myPro = ViewBindings.findChildViewById(rootView, id);
      if (myPro == null) {
        break missingId;
      }

      id = R.id.row_mySms;
      TextView rowMySms = ViewBindings.findChildViewById(rootView, id);
      if (rowMySms == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new RowMeBinding((ConstraintLayout) rootView, myPro, rowMySms);
    }
    // Turns the int ID into a package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
