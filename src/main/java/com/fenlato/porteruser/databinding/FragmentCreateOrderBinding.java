/*
 * Binds the views of the fragment_create_order layout to typed, final fields, so callers can reach
 * a ScrollView root, three edit texts, a range slider, a recycler view and the other widgets
 * without looking them up. Both inflate methods inflate the layout and then call bind. bind looks
 * up every required id in a fixed order and then either builds the object or throws. The
 * include_toolbar view is wrapped in a ToolbarBinding instead of being stored as a plain view.
 * Fields are final, so an instance never changes after construction.
 */
package com.fenlato.porteruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlato.porteruser.R;
import com.google.android.material.slider.RangeSlider;

public final class FragmentCreateOrderBinding implements ViewBinding {
  /**
   * Root of the inflated layout: bind casts the passed view to ScrollView, and getRoot returns
   * that same view.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout calculatorLayout;

  @NonNull
  public final AppCompatButton confirm;

  @NonNull
  public final AppCompatEditText etFulAddress;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatEditText etPhone;

  /**
   * Holds the ToolbarBinding built from the include_toolbar view, not the raw View that bind
   * found.
   */
  @NonNull
  public final ToolbarBinding includeToolbar;

  @NonNull
  public final AppCompatImageView itemTypeIcon;

  @NonNull
  public final AppCompatTextView itemtypeName;

  @NonNull
  public final AppCompatTextView itemtypeTitle;

  @NonNull
  public final ConstraintLayout paecelItemLayout;

  @NonNull
  public final RangeSlider rangeSlider;

  @NonNull
  public final AppCompatTextView rangeTitle;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final AppCompatTextView tvAddress;

  /**
   * The constructor is private, so the only way to get an instance is bind, directly or through
   * inflate, and bind passes it only views it has found.
   */
  private FragmentCreateOrderBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout calculatorLayout, @NonNull AppCompatButton confirm,
      @NonNull AppCompatEditText etFulAddress, @NonNull AppCompatEditText etName,
      @NonNull AppCompatEditText etPhone, @NonNull ToolbarBinding includeToolbar,
      @NonNull AppCompatImageView itemTypeIcon, @NonNull AppCompatTextView itemtypeName,
      @NonNull AppCompatTextView itemtypeTitle, @NonNull ConstraintLayout paecelItemLayout,
      @NonNull RangeSlider rangeSlider, @NonNull AppCompatTextView rangeTitle,
      @NonNull RecyclerView recy, @NonNull AppCompatTextView tvAddress) {
    this.rootView = rootView;
    this.calculatorLayout = calculatorLayout;
    this.confirm = confirm;
    this.etFulAddress = etFulAddress;
    this.etName = etName;
    this.etPhone = etPhone;
    this.includeToolbar = includeToolbar;
    this.itemTypeIcon = itemTypeIcon;
    this.itemtypeName = itemtypeName;
    this.itemtypeTitle = itemtypeTitle;
    this.paecelItemLayout = paecelItemLayout;
    this.rangeSlider = rangeSlider;
    this.rangeTitle = rangeTitle;
    this.recy = recy;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add getRoot() to a hierarchy
   * itself.
   */
  @NonNull
  public static FragmentCreateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while inflating with attachToRoot false lets LayoutInflater build layout params
   * from the parent without adding the view; attachToParent then adds it explicitly. When
   * attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static FragmentCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_create_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry all fourteen required ids and which is itself a
   * ScrollView; the ids are all checked first, and the cast is made only after that.
   */
  @NonNull
  public static FragmentCreateOrderBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the first missing view can be reported below.
    int id;
    // A failed lookup breaks out of this block with id still set to the view it was looking for,
    // skipping every later lookup and the constructor call.
    missingId: {
      id = R.id.calculator_layout;
      LinearLayout calculatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (calculatorLayout == null) {
        break missingId;
      }

      id = R.id.confirm;
      AppCompatButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.et_fulAddress;
      AppCompatEditText etFulAddress = ViewBindings.findChildViewById(rootView, id);
      if (etFulAddress == null) {
        break missingId;
      }

      id = R.id.et_name;
      AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      AppCompatEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      // Found as a plain View because only the ToolbarBinding.bind call below needs it, and that
      // call takes a View.
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_includeToolbar = ToolbarBinding.bind(includeToolbar);

      id = R.id.itemType_icon;
      AppCompatImageView itemTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemTypeIcon == null) {
        break missingId;
      }

      id = R.id.itemtype_name;
      AppCompatTextView itemtypeName = ViewBindings.findChildViewById(rootView, id);
      if (itemtypeName == null) {
        break missingId;
      }

      id = R.id.itemtype_title;
      AppCompatTextView itemtypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemtypeTitle == null) {
        break missingId;
      }

      id = R.id.paecelItem_layout;
      ConstraintLayout paecelItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (paecelItemLayout == null) {
        break missingId;
      }

      id = R.id.rangeSlider;
      RangeSlider rangeSlider = ViewBindings.findChildViewById(rootView, id);
      if (rangeSlider == null) {
        break missingId;
      }

      id = R.id.rangeTitle;
      AppCompatTextView rangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (rangeTitle == null) {
        break missingId;
      }

      id = R.id.recy;
      RecyclerView recy = ViewBindings.findChildViewById(rootView, id);
      if (recy == null) {
        break missingId;
      }

      id = R.id.tv_address;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups have succeeded; the cast throws ClassCastException
      // if rootView is not a ScrollView.
      return new FragmentCreateOrderBinding((ScrollView) rootView, calculatorLayout, confirm,
          etFulAddress, etName, etPhone, binding_includeToolbar, itemTypeIcon, itemtypeName,
          itemtypeTitle, paecelItemLayout, rangeSlider, rangeTitle, recy, tvAddress);
    }
    // For example, if et_name is absent, the block breaks with id equal to R.id.et_name, so the
    // message ends in that id's full resource name, of the form package:id/et_name, and only the
    // lookups before it have run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
