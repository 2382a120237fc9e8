/*
 * Binds the bottomsheet_pipup_location_search layout, which needs one child, picButton, plus the
 * root itself exposed as picUpSearch. Both inflate methods end in bind, which checks the child and
 * builds the holder, so getRoot and picUpSearch refer to the same LinearLayout.
 */
package com.fenlato.porteruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlato.porteruser.R;

public final class BottomsheetPipupLocationSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton picButton;

  @NonNull
  public final LinearLayout picUpSearch;

  private BottomsheetPipupLocationSearchBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton picButton, @NonNull LinearLayout picUpSearch) {
    this.rootView = rootView;
    this.picButton = picButton;
    this.picUpSearch = picUpSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetPipupLocationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetPipupLocationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottomsheet_pipup_location_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetPipupLocationSearchBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the exception can name it.
    int id;
    missingId: {
      // This is the only search in this binding, so any missing-view error from bind names
      // picButton.
      id = R.id.picButton;
      AppCompatButton picButton = ViewBindings.findChildViewById(rootView, id);
      if (picButton == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a tree without picButton reports the missing id even
      // when its root is not a LinearLayout.
      LinearLayout picUpSearch = (LinearLayout) rootView;

      return new BottomsheetPipupLocationSearchBinding((LinearLayout) rootView, picButton,
          picUpSearch);
    }
    // Reached only through the break above, with id equal to R.id.picButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
