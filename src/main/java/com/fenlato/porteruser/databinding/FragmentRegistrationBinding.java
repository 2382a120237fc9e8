/*
 * Binds the registration form layout, whose root is a ScrollView, to typed references for one
 * button, one Lottie animation, two image views, six edit texts and eight text views. The inflate
 * overloads create the view tree from R.layout.fragment_registration and always end in bind, and
 * bind can also be called on a view inflated elsewhere. bind resolves the eighteen children one by
 * one in field order, reusing a single id variable so that a failed lookup can report exactly
 * which ID was absent. The resulting object is immutable: every field is final and is set once in
 * the private constructor.
 */
package com.fenlato.porteruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.fenlato.porteruser.R;

public final class FragmentRegistrationBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Bound from R.id.Sinup_Button; the field name keeps the capital first letter that the ID has.
   */
  @NonNull
  public final AppCompatButton SinupButton;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Bound from R.id.c_showPassword and distinct from showPassword below; the two image views are
   * found by separate IDs and can be handled independently.
   */
  @NonNull
  public final ImageView cShowPassword;

  @NonNull
  public final AppCompatEditText etAddress;

  @NonNull
  public final AppCompatEditText etCPass;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final AppCompatEditText etFulname;

  @NonNull
  public final AppCompatEditText etPass;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final ImageView showPassword;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvCPass;

  @NonNull
  public final AppCompatTextView tvEmail;

  @NonNull
  public final AppCompatTextView tvFulname;

  @NonNull
  public final AppCompatTextView tvPass;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvSinin;

  @NonNull
  public final AppCompatTextView tvText;

  /**
   * Private, so instances come only from bind, after each of the eighteen lookups has returned a
   * non-null view; argument order must match the field order used in bind's final call.
   */
  private FragmentRegistrationBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton SinupButton, @NonNull LottieAnimationView animationView,
      @NonNull ImageView cShowPassword, @NonNull AppCompatEditText etAddress,
      @NonNull AppCompatEditText etCPass, @NonNull AppCompatEditText etEmail,
      @NonNull AppCompatEditText etFulname, @NonNull AppCompatEditText etPass,
      @NonNull AppCompatEditText etPhone, @NonNull ImageView showPassword,
      @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvCPass,
      @NonNull AppCompatTextView tvEmail, @NonNull AppCompatTextView tvFulname,
      @NonNull AppCompatTextView tvPass, @NonNull AppCompatTextView tvPhone,
      @NonNull AppCompatTextView tvSinin, @NonNull AppCompatTextView tvText) {
    this.rootView = rootView;
    this.SinupButton = SinupButton;
    this.animationView = animationView;
    this.cShowPassword = cShowPassword;
    this.etAddress = etAddress;
    this.etCPass = etCPass;
    this.etEmail = etEmail;
    this.etFulname = etFulname;
    this.etPass = etPass;
    this.etPhone = etPhone;
    this.showPassword = showPassword;
    this.tvAddress = tvAddress;
    this.tvCPass = tvCPass;
    this.tvEmail = tvEmail;
    this.tvFulname = tvFulname;
    this.tvPass = tvPass;
    this.tvPhone = tvPhone;
    this.tvSinin = tvSinin;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, which is the one combination where
    // the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters for the
    // root from that parent without adding it; adding happens in the next step only on request.
    View root = inflater.inflate(R.layout.fragment_registration, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error report below.
    int id;
    // The labeled block lets each failed check jump past the constructor call while id still holds
    // the ID just tried, so the report below names the first missing view in lookup order.
    missingId: {
      // Lookups follow field declaration order. For example, if et_email and tv_email were both
      // missing, the break at et_email happens first, tv_email is never searched, and only
      // et_email appears in the message.
      id = R.id.Sinup_Button;
      AppCompatButton SinupButton = ViewBindings.findChildViewById(rootView, id);
      if (SinupButton == null) {
        break missingId;
      }

      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.c_showPassword;
      ImageView cShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (cShowPassword == null) {
        break missingId;
      }

      id = R.id.et_address;
      AppCompatEditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_c_pass;
      AppCompatEditText etCPass = ViewBindings.findChildViewById(rootView, id);
      if (etCPass == null) {
        break missingId;
      }

      id = R.id.et_email;
      AppCompatEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_fulname;
      AppCompatEditText etFulname = ViewBindings.findChildViewById(rootView, id);
      if (etFulname == null) {
        break missingId;
      }

      id = R.id.et_pass;
      AppCompatEditText etPass = ViewBindings.findChildViewById(rootView, id);
      if (etPass == null) {
        break missingId;
      }

      id = R.id.et_phone;
      AppCompatEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.showPassword;
      ImageView showPassword = ViewBindings.findChildViewById(rootView, id);
      if (showPassword == null) {
        break missingId;
      }

      id = R.id.tv_address;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_c_pass;
      AppCompatTextView tvCPass = ViewBindings.findChildViewById(rootView, id);
      if (tvCPass == null) {
        break missingId;
      }

      id = R.id.tv_email;
      AppCompatTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_fulname;
      AppCompatTextView tvFulname = ViewBindings.findChildViewById(rootView, id);
      if (tvFulname == null) {
        break missingId;
      }

      id = R.id.tv_pass;
      AppCompatTextView tvPass = ViewBindings.findChildViewById(rootView, id);
      if (tvPass == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      AppCompatTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_sinin;
      AppCompatTextView tvSinin = ViewBindings.findChildViewById(rootView, id);
      if (tvSinin == null) {
        break missingId;
      }

      id = R.id.tv_text;
      AppCompatTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ScrollView; a different root type fails here
      // with a ClassCastException rather than the missing-view error.
      return new FragmentRegistrationBinding((ScrollView) rootView, SinupButton, animationView,
          cShowPassword, etAddress, etCPass, etEmail, etFulname, etPass, etPhone, showPassword,
          tvAddress, tvCPass, tvEmail, tvFulname, tvPass, tvPhone, tvSinin, tvText);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means inflate and bind never return a partly filled binding; every public
    // field of a returned instance is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
