/*
 * Binds the fragment_order_request_map layout, whose root is a CoordinatorLayout, to typed fields:
 * a back image, a progress bar, a fragment container, and two included layouts exposed as their
 * own bindings. Both inflate methods end in bind, which looks up each id in order and throws at
 * the first missing one, so every field of a returned instance holds a view.
 */
package com.fenlato.porteruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlato.porteruser.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentOrderRequestMapBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CircleImageView back;

  /**
   * Nested binding of the layout included as include_order_payment_dialog. Its inner views are
   * reached through this object.
   */
  @NonNull
  public final OrderPaymentDialogBinding includeOrderPaymentDialog;

  @NonNull
  public final BottomSheetStatusBinding includedialog;

  @NonNull
  public final ProgressBar pBar;

  /**
   * Holds only the container view, not the fragment placed inside it.
   */
  @NonNull
  public final FragmentContainerView requestMap;

  private FragmentOrderRequestMapBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CircleImageView back,
      @NonNull OrderPaymentDialogBinding includeOrderPaymentDialog,
      @NonNull BottomSheetStatusBinding includedialog, @NonNull ProgressBar pBar,
      @NonNull FragmentContainerView requestMap) {
    this.rootView = rootView;
    this.back = back;
    this.includeOrderPaymentDialog = includeOrderPaymentDialog;
    this.includedialog = includedialog;
    this.pBar = pBar;
    this.requestMap = requestMap;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderRequestMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderRequestMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout's root as the returned view, while parent, if given, supplies its
    // layout params. Attaching happens manually below.
    View root = inflater.inflate(R.layout.fragment_order_request_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderRequestMapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.back;
      CircleImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.include_order_payment_dialog;
      View includeOrderPaymentDialog = ViewBindings.findChildViewById(rootView, id);
      if (includeOrderPaymentDialog == null) {
        break missingId;
      }
      // The nested bind runs right after its lookup, before includedialog is searched.
      OrderPaymentDialogBinding binding_includeOrderPaymentDialog = OrderPaymentDialogBinding.bind(includeOrderPaymentDialog);

      id = R.id.includedialog;
      View includedialog = ViewBindings.findChildViewById(rootView, id);
      if (includedialog == null) {
        break missingId;
      }
      BottomSheetStatusBinding binding_includedialog = BottomSheetStatusBinding.bind(includedialog);

      id = R.id.pBar;
      ProgressBar pBar = ViewBindings.findChildViewById(rootView, id);
      if (pBar == null) {
        break missingId;
      }

      id = R.id.request_map;
      FragmentContainerView requestMap = ViewBindings.findChildViewById(rootView, id);
      if (requestMap == null) {
        break missingId;
      }

      // rootView must be a CoordinatorLayout, or this cast throws even when every id was found.
      return new FragmentOrderRequestMapBinding((CoordinatorLayout) rootView, back,
          binding_includeOrderPaymentDialog, binding_includedialog, pBar, requestMap);
    }
    // Reached only by a break. id still holds the failing lookup, and its resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
