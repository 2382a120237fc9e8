/*
 * Binds fragment_razorpay through the data binding library and exposes a button and a text view.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind, called with
 * this layout's ID. The shorter forms pass DataBindingUtil's default component. The class is
 * abstract with a protected constructor, so instances come only from those library calls.
 */
package com.fenlato.porteruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlato.porteruser.R;

public abstract class FragmentRazorpayBinding extends ViewDataBinding {
  @NonNull
  public final Button paybtn;

  @NonNull
  public final TextView paytext;

  /**
   * The superclass receives the binding component, the root and the local field count. The two
   * views are assigned once here and never change.
   */
  protected FragmentRazorpayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button paybtn, TextView paytext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paybtn = paybtn;
    this.paytext = paytext;
  }

  @NonNull
  public static FragmentRazorpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so that this path and the deprecated overload inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRazorpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRazorpayBinding>inflateInternal(inflater, R.layout.fragment_razorpay, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRazorpayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRazorpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the returned root is detached and its XML layout
    // params are not resolved against a container.
    return ViewDataBinding.<FragmentRazorpayBinding>inflateInternal(inflater, R.layout.fragment_razorpay, null, false, component);
  }

  public static FragmentRazorpayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRazorpayBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID here must match the one used in inflate for the cast to hold.
    return (FragmentRazorpayBinding)bind(component, view, R.layout.fragment_razorpay);
  }
}
