/*
 * Binds the fragment_payment_method layout through the data binding library and exposes an
 * animation view, a list and an included toolbar binding as final fields. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind, called with this layout's ID. The
 * shorter overloads pass DataBindingUtil's default component. The class is abstract and its
 * constructor is protected, so instances come only from those library calls.
 */
package com.fenlato.porteruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.fenlato.porteruser.R;

public abstract class FragmentPaymentMethodBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final RecyclerView paymentList;

  /**
   * The included toolbar layout is exposed as its own binding rather than as a plain view, so its
   * children are reached through that binding's fields.
   */
  @NonNull
  public final ToolbarBinding paymentMethodToolbar;

  /**
   * Protected: callers get instances from inflate or bind, which go through the data binding
   * library rather than calling this directly.
   */
  protected FragmentPaymentMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, RecyclerView paymentList,
      ToolbarBinding paymentMethodToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.paymentList = paymentList;
    this.paymentMethodToolbar = paymentMethodToolbar;
  }

  @NonNull
  public static FragmentPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the four-argument overload, so both inflate paths use the
    // same layout ID.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentMethodBinding>inflateInternal(inflater, R.layout.fragment_payment_method, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the returned root is detached and its XML layout
    // params are not resolved against any container.
    return ViewDataBinding.<FragmentPaymentMethodBinding>inflateInternal(inflater, R.layout.fragment_payment_method, null, false, component);
  }

  public static FragmentPaymentMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentMethodBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds because the same layout ID is used here as in inflate.
    return (FragmentPaymentMethodBinding)bind(component, view, R.layout.fragment_payment_method);
  }
}
