/*
 * Holds typed references to the views of the popup_ordercancel layout: two buttons, a title, an
 * inner layout and the outer constraint layout. The static factories inflate that layout or bind
 * an existing view through the ViewDataBinding machinery, which supplies the concrete subclass.
 * The overloads without a component argument forward DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads or library calls that take one.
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

public abstract class PopupOrdercancelBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final AppCompatButton no;

  @NonNull
  public final ConstraintLayout popupCancelLayout;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatButton yes;

  /**
   * Protected, so instances are made only by a subclass, which passes the five views already
   * resolved from the layout.
   */
  protected PopupOrdercancelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layout, AppCompatButton no, ConstraintLayout popupCancelLayout,
      AppCompatTextView title, AppCompatButton yes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.no = no;
    this.popupCancelLayout = popupCancelLayout;
    this.title = title;
    this.yes = yes;
  }

  @NonNull
  public static PopupOrdercancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupOrdercancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation is keyed on R.layout.popup_ordercancel; root and attachToRoot go straight through
    // to the library call.
    return ViewDataBinding.<PopupOrdercancelBinding>inflateInternal(inflater, R.layout.popup_ordercancel, root, attachToRoot, component);
  }

  @NonNull
  public static PopupOrdercancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupOrdercancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and the caller must place
    // it.
    return ViewDataBinding.<PopupOrdercancelBinding>inflateInternal(inflater, R.layout.popup_ordercancel, null, false, component);
  }

  public static PopupOrdercancelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupOrdercancelBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general binding type; the cast narrows it to this layout's
    // binding.
    return (PopupOrdercancelBinding)bind(component, view, R.layout.popup_ordercancel);
  }
}
