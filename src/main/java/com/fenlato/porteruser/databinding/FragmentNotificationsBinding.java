/*
 * Turns an inflated notifications view tree into typed fields. inflate creates the tree, and bind
 * looks up each required child by id in a fixed order. The first missing child ends the lookup
 * with an exception that names its id. The included toolbar's root is handed to ToolbarBinding,
 * which resolves that layout's own children.
 */
package com.fenlato.porteruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.fenlato.porteruser.R;

/**
 * View binding for fragment_notifications: the loading animation, an included toolbar and the
 * inbox list, all required.
 */
public final class FragmentNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ToolbarBinding includeToolbar;

  @NonNull
  public final RecyclerView rvList;

  private FragmentNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ToolbarBinding includeToolbar,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.includeToolbar = includeToolbar;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without a parent to resolve its layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and added by hand, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves this block with id still set to the view that was not found. The code
    // after the block turns that id into the error message.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.includeToolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // ToolbarBinding.bind throws on its own missing children before rv_list is ever checked.
      ToolbarBinding binding_includeToolbar = ToolbarBinding.bind(includeToolbar);

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The cast requires fragment_notifications' root to be a ConstraintLayout.
      return new FragmentNotificationsBinding((ConstraintLayout) rootView, animationView,
          binding_includeToolbar, rvList);
    }
    // getResourceName returns the full "package:type/name" form, so the message shows which layout
    // id was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
