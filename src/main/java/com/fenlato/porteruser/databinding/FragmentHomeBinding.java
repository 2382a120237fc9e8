/*
 * Binds the views of the fragment_home layout to typed final fields, so callers can reach each one
 * without looking it up themselves. Both inflate methods end in bind. Callers can also hand bind a
 * root that is already inflated. bind looks up twenty-seven child ids in a fixed order and calls
 * the private constructor only after every lookup succeeds. The binding keeps only these view
 * references, and getRoot returns the ConstraintLayout root for display. A layout that lacks any
 * of the ids never produces a binding, because bind throws instead.
 */
package com.fenlato.porteruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.fenlato.porteruser.R;
import com.google.android.material.slider.RangeSlider;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every public field is final and set once in the constructor. A re-inflated layout therefore
 * needs a new binding, since these references keep pointing at the old views.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatButton buttonInside;

  @NonNull
  public final AppCompatButton buttonInsideOut;

  @NonNull
  public final AppCompatButton buttonOutside;

  @NonNull
  public final AppCompatButton buttonOutsideOut;

  @NonNull
  public final LinearLayout calculatorLayout;

  @NonNull
  public final LinearLayout calculatorLayoutOutsidecity;

  @NonNull
  public final CircleImageView imgInsideCity;

  @NonNull
  public final CircleImageView imgInsideCityNext;

  @NonNull
  public final CircleImageView imgOutSideCity;

  @NonNull
  public final CircleImageView imgOutSideCityNext;

  @NonNull
  public final ConstraintLayout insideCityLayout;

  @NonNull
  public final AppCompatTextView insideDeliveryCharge;

  @NonNull
  public final LinearLayout layoutCityType;

  @NonNull
  public final ConstraintLayout layoutSlider;

  @NonNull
  public final ConstraintLayout outSideCityLayout;

  @NonNull
  public final AppCompatTextView outsideDeliveryChargeTv;

  @NonNull
  public final CircleImageView profile;

  /**
   * ran and ranOut have the same RangeSlider type. They are matched to the ids ran and ran_out, so
   * they cannot be swapped without changing which slider in the layout each one drives.
   */
  @NonNull
  public final RangeSlider ran;

  @NonNull
  public final RangeSlider ranOut;

  /**
   * Despite its name, this field holds a RecyclerView and is driven through the RecyclerView API,
   * such as an adapter and layout manager.
   */
  @NonNull
  public final RecyclerView slider;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final LinearLayout titleLayoutOut;

  /**
   * The field toolbar is a ConstraintLayout, not a Toolbar widget, so only layout and view methods
   * apply to it.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatTextView tvWeight;

  @NonNull
  public final AppCompatTextView tvWeightOut;

  /**
   * The constructor is private and is reached only from bind. bind has already checked that each
   * argument is non-null before calling it.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull AppCompatButton buttonInside,
      @NonNull AppCompatButton buttonInsideOut, @NonNull AppCompatButton buttonOutside,
      @NonNull AppCompatButton buttonOutsideOut, @NonNull LinearLayout calculatorLayout,
      @NonNull LinearLayout calculatorLayoutOutsidecity, @NonNull CircleImageView imgInsideCity,
      @NonNull CircleImageView imgInsideCityNext, @NonNull CircleImageView imgOutSideCity,
      @NonNull CircleImageView imgOutSideCityNext, @NonNull ConstraintLayout insideCityLayout,
      @NonNull AppCompatTextView insideDeliveryCharge, @NonNull LinearLayout layoutCityType,
      @NonNull ConstraintLayout layoutSlider, @NonNull ConstraintLayout outSideCityLayout,
      @NonNull AppCompatTextView outsideDeliveryChargeTv, @NonNull CircleImageView profile,
      @NonNull RangeSlider ran, @NonNull RangeSlider ranOut, @NonNull RecyclerView slider,
      @NonNull AppCompatTextView title, @NonNull LinearLayout titleLayout,
      @NonNull LinearLayout titleLayoutOut, @NonNull ConstraintLayout toolbar,
      @NonNull AppCompatTextView tvWeight, @NonNull AppCompatTextView tvWeightOut) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.buttonInside = buttonInside;
    this.buttonInsideOut = buttonInsideOut;
    this.buttonOutside = buttonOutside;
    this.buttonOutsideOut = buttonOutsideOut;
    this.calculatorLayout = calculatorLayout;
    this.calculatorLayoutOutsidecity = calculatorLayoutOutsidecity;
    this.imgInsideCity = imgInsideCity;
    this.imgInsideCityNext = imgInsideCityNext;
    this.imgOutSideCity = imgOutSideCity;
    this.imgOutSideCityNext = imgOutSideCityNext;
    this.insideCityLayout = insideCityLayout;
    this.insideDeliveryCharge = insideDeliveryCharge;
    this.layoutCityType = layoutCityType;
    this.layoutSlider = layoutSlider;
    this.outSideCityLayout = outSideCityLayout;
    this.outsideDeliveryChargeTv = outsideDeliveryChargeTv;
    this.profile = profile;
    this.ran = ran;
    this.ranOut = ranOut;
    this.slider = slider;
    this.title = title;
    this.titleLayout = titleLayout;
    this.titleLayoutOut = titleLayoutOut;
    this.toolbar = toolbar;
    this.tvWeight = tvWeight;
    this.tvWeightOut = tvWeightOut;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view instance that was passed to bind, with no copy and no lookup.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach. The root is built without a parent's layout params, and the
    // caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only supplies layout params for the root, and
    // the explicit addView below attaches it, so bind receives the root view itself.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // When attachToParent is true, parent must not be null, or the addView call throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id for the error below.
    int id;
    // Lookups run top to bottom. Each one sets id before searching, so a failed search breaks out
    // with exactly that id. Only the first missing view is reported, even when several are absent.
    missingId: {
      // For example, if animationView is found but button_inside is not, id holds
      // R.id.button_inside when the break runs. No later id is checked.
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.button_inside;
      AppCompatButton buttonInside = ViewBindings.findChildViewById(rootView, id);
      if (buttonInside == null) {
        break missingId;
      }

      id = R.id.button_inside_out;
      AppCompatButton buttonInsideOut = ViewBindings.findChildViewById(rootView, id);
      if (buttonInsideOut == null) {
        break missingId;
      }

      id = R.id.button_outside;
      AppCompatButton buttonOutside = ViewBindings.findChildViewById(rootView, id);
      if (buttonOutside == null) {
        break missingId;
      }

      id = R.id.button_outside_out;
      AppCompatButton buttonOutsideOut = ViewBindings.findChildViewById(rootView, id);
      if (buttonOutsideOut == null) {
        break missingId;
      }

      id = R.id.calculator_layout;
      LinearLayout calculatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (calculatorLayout == null) {
        break missingId;
      }

      id = R.id.calculator_layout_outsidecity;
      LinearLayout calculatorLayoutOutsidecity = ViewBindings.findChildViewById(rootView, id);
      if (calculatorLayoutOutsidecity == null) {
        break missingId;
      }

      id = R.id.img_insideCity;
      CircleImageView imgInsideCity = ViewBindings.findChildViewById(rootView, id);
      if (imgInsideCity == null) {
        break missingId;
      }

      id = R.id.img_insideCity_next;
      CircleImageView imgInsideCityNext = ViewBindings.findChildViewById(rootView, id);
      if (imgInsideCityNext == null) {
        break missingId;
      }

      id = R.id.img_outSideCity;
      CircleImageView imgOutSideCity = ViewBindings.findChildViewById(rootView, id);
      if (imgOutSideCity == null) {
        break missingId;
      }

      id = R.id.img_outSideCity_next;
      CircleImageView imgOutSideCityNext = ViewBindings.findChildViewById(rootView, id);
      if (imgOutSideCityNext == null) {
        break missingId;
      }

      // The ConstraintLayout ids insideCityLayout, layoutSlider and outSideCityLayout keep their
      // camel case. The snake_case ids, such as inside_deliveryCharge, are mapped to camel case
      // field names.
      id = R.id.insideCityLayout;
      ConstraintLayout insideCityLayout = ViewBindings.findChildViewById(rootView, id);
      if (insideCityLayout == null) {
        break missingId;
      }

      id = R.id.inside_deliveryCharge;
      AppCompatTextView insideDeliveryCharge = ViewBindings.findChildViewById(rootView, id);
      if (insideDeliveryCharge == null) {
        break missingId;
      }

      id = R.id.layoutCityType;
      LinearLayout layoutCityType = ViewBindings.findChildViewById(rootView, id);
      if (layoutCityType == null) {
        break missingId;
      }

      id = R.id.layoutSlider;
      ConstraintLayout layoutSlider = ViewBindings.findChildViewById(rootView, id);
      if (layoutSlider == null) {
        break missingId;
      }

      id = R.id.outSideCityLayout;
      ConstraintLayout outSideCityLayout = ViewBindings.findChildViewById(rootView, id);
      if (outSideCityLayout == null) {
        break missingId;
      }

      id = R.id.outsideDeliveryCharge_tv;
      AppCompatTextView outsideDeliveryChargeTv = ViewBindings.findChildViewById(rootView, id);
      if (outsideDeliveryChargeTv == null) {
        break missingId;
      }

      id = R.id.profile;
      CircleImageView profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.ran;
      RangeSlider ran = ViewBindings.findChildViewById(rootView, id);
      if (ran == null) {
        break missingId;
      }

      id = R.id.ran_out;
      RangeSlider ranOut = ViewBindings.findChildViewById(rootView, id);
      if (ranOut == null) {
        break missingId;
      }

      id = R.id.slider;
      RecyclerView slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_layout_out;
      LinearLayout titleLayoutOut = ViewBindings.findChildViewById(rootView, id);
      if (titleLayoutOut == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      AppCompatTextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // This is the last of the twenty-seven lookups. Reaching the return below means every field
      // argument is non-null.
      id = R.id.tv_weight_out;
      AppCompatTextView tvWeightOut = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightOut == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout. Another root type
      // throws ClassCastException here, but only after all lookups have passed.
      return new FragmentHomeBinding((ConstraintLayout) rootView, animationView, buttonInside,
          buttonInsideOut, buttonOutside, buttonOutsideOut, calculatorLayout,
          calculatorLayoutOutsidecity, imgInsideCity, imgInsideCityNext, imgOutSideCity,
          imgOutSideCityNext, insideCityLayout, insideDeliveryCharge, layoutCityType, layoutSlider,
          outSideCityLayout, outsideDeliveryChargeTv, profile, ran, ranOut, slider, title,
          titleLayout, titleLayoutOut, toolbar, tvWeight, tvWeightOut);
    }
    // Turns the numeric id into its full resource name, of the form package:id/tv_weight, so the
    // message names the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException rather than returned as null. Callers
    // therefore never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
