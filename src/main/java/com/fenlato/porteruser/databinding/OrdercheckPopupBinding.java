/*
 * Holds typed references to a button, a constraint layout and a text view of the ordercheck_popup
 * layout, and offers static factories that either inflate that layout or attach to a view that is
 * already inflated. Each inflate overload ends in ViewDataBinding.inflateInternal and each bind
 * overload ends in the base bind, so callers get this abstract type back and never pick the
 * concrete class themselves. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so they match the deprecated variants called with that
 * default.
 */
package com.fenlato.porteruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlato.porteruser.R;

public abstract class OrdercheckPopupBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton gotoOrderTrackingPage;

  @NonNull
  public final ConstraintLayout popupCancelLayout;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Protected, so instances come only from a subclass; the three view fields are set once here and
   * are final afterwards.
   */
  protected OrdercheckPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton gotoOrderTrackingPage, ConstraintLayout popupCancelLayout,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gotoOrderTrackingPage = gotoOrderTrackingPage;
    this.popupCancelLayout = popupCancelLayout;
    this.title = title;
  }

  @NonNull
  public static OrdercheckPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrdercheckPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to R.layout.ordercheck_popup, and root and attachToRoot go straight
    // through to the library's inflation.
    return ViewDataBinding.<OrdercheckPopupBinding>inflateInternal(inflater, R.layout.ordercheck_popup, root, attachToRoot, component);
  }

  @NonNull
  public static OrdercheckPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrdercheckPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a hierarchy
    // itself.
    return ViewDataBinding.<OrdercheckPopupBinding>inflateInternal(inflater, R.layout.ordercheck_popup, null, false, component);
  }

  public static OrdercheckPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrdercheckPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general binding type, so the result is cast to this type for the
    // caller.
    return (OrdercheckPopupBinding)bind(component, view, R.layout.ordercheck_popup);
  }
}
