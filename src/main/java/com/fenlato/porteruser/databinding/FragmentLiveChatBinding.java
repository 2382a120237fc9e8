/*
 * Binds the fragment_live_chat layout, whose root is a ConstraintLayout, to final fields for a
 * chat screen. One child is an included layout, which is exposed as a nested ToolbarBinding
 * instead of a raw view. Both inflate methods end in bind. bind resolves chatToolbar, layout,
 * mySms, recycler_gchat and send in that order and throws on the first one missing.
 */
package com.fenlato.porteruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlato.porteruser.R;

public final class FragmentLiveChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding object rather than a view, so callers reach the toolbar's own children through
   * its fields.
   */
  @NonNull
  public final ToolbarBinding chatToolbar;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final AppCompatEditText mySms;

  @NonNull
  public final RecyclerView recyclerGchat;

  @NonNull
  public final AppCompatImageView send;

  private FragmentLiveChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarBinding chatToolbar, @NonNull ConstraintLayout layout,
      @NonNull AppCompatEditText mySms, @NonNull RecyclerView recyclerGchat,
      @NonNull AppCompatImageView send) {
    this.rootView = rootView;
    this.chatToolbar = chatToolbar;
    this.layout = layout;
    this.mySms = mySms;
    this.recyclerGchat = recyclerGchat;
    this.send = send;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. When attachToParent is true, parent must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.fragment_live_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveChatBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.chatToolbar;
      // The lookup is typed as a plain View because the found view is only handed on to
      // ToolbarBinding.bind.
      View chatToolbar = ViewBindings.findChildViewById(rootView, id);
      if (chatToolbar == null) {
        break missingId;
      }
      // The nested binding is built before the remaining ids are checked, so any failure raised by
      // ToolbarBinding.bind happens ahead of the later lookups.
      ToolbarBinding binding_chatToolbar = ToolbarBinding.bind(chatToolbar);

      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.mySms;
      AppCompatEditText mySms = ViewBindings.findChildViewById(rootView, id);
      if (mySms == null) {
        break missingId;
      }

      id = R.id.recycler_gchat;
      RecyclerView recyclerGchat = ViewBindings.findChildViewById(rootView, id);
      if (recyclerGchat == null) {
        break missingId;
      }

      id = R.id.send;
      AppCompatImageView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root. The nested binding, not the raw included view, is
      // what gets stored in chatToolbar.
      return new FragmentLiveChatBinding((ConstraintLayout) rootView, binding_chatToolbar, layout,
          mySms, recyclerGchat, send);
    }
    // Turns the first missing id into its resource name, for example one ending in
    // id/recycler_gchat, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
