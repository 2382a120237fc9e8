/*
 * Wraps the fragment_policy layout in a view binding whose only child reference is the included
 * toolbar, held as a ToolbarBinding. inflate builds the view tree and hands it to bind. bind looks
 * up the toolbar by ID and throws a NullPointerException naming that ID if it is absent.
 */
package com.fenlato.porteruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlato.porteruser.R;

public final class FragmentPolicyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarBinding policyToolbar;

  private FragmentPolicyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarBinding policyToolbar) {
    this.rootView = rootView;
    this.policyToolbar = policyToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params, and attaching is done by hand below. If
    // attachToParent is true, the parent must therefore not be null.
    View root = inflater.inflate(R.layout.fragment_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPolicyBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out with id still holding the missing view's
    // ID, which the code after the block turns into a resource name for the error.
    missingId: {
      id = R.id.policyToolbar;
      View policyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (policyToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_policyToolbar = ToolbarBinding.bind(policyToolbar);

      // The cast assumes the layout's root is a ConstraintLayout; any other root type would throw
      // ClassCastException here.
      return new FragmentPolicyBinding((ConstraintLayout) rootView, binding_policyToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
