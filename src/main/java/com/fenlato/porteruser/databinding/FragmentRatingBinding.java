/*
 * Binds fragment_rating as a view binding over a LinearLayout root with twenty-six child
 * references: six radio buttons, two radio groups, a rating bar, an edit text, two buttons, text
 * views, images, containers, an included toolbar and a plain view. inflate creates the tree
 * detached, optionally adds it to the parent, and passes it to bind. bind resolves every ID in
 * field order and builds the binding only once all of them are found. The first missing one throws
 * a NullPointerException that names its resource.
 */
package com.fenlato.porteruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlato.porteruser.R;

public final class FragmentRatingBinding implements ViewBinding {
  /**
   * Private, and reached through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The six RadioButton fields are bound one by one. Which RadioGroup each button belongs to is
   * set by the layout, not by this class.
   */
  @NonNull
  public final RadioButton average;

  @NonNull
  public final RadioButton bad;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final RadioButton cAverage;

  @NonNull
  public final RadioButton cBad;

  @NonNull
  public final RadioButton cGood;

  @NonNull
  public final CardView card;

  @NonNull
  public final AppCompatEditText comment;

  @NonNull
  public final RadioButton good;

  /**
   * Held as a ToolbarBinding, so the included toolbar's children are reached through that
   * binding's own fields.
   */
  @NonNull
  public final ToolbarBinding includToolbar;

  @NonNull
  public final LinearLayout lin2;

  @NonNull
  public final LinearLayout lin3;

  @NonNull
  public final AppCompatTextView nametv;

  @NonNull
  public final AppCompatImageView pf;

  @NonNull
  public final RadioGroup radioGroup1;

  @NonNull
  public final RadioGroup radioGroup2;

  @NonNull
  public final RatingBar rate;

  @NonNull
  public final AppCompatButton ratingButton;

  @NonNull
  public final AppCompatTextView ratingFromRating;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final AppCompatButton skipButton;

  @NonNull
  public final AppCompatImageView star;

  @NonNull
  public final AppCompatTextView title1;

  @NonNull
  public final AppCompatTextView title2;

  @NonNull
  public final AppCompatTextView trip;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Private: only bind creates instances, and it does so after every lookup has succeeded, so no
   * field is ever null.
   */
  private FragmentRatingBinding(@NonNull LinearLayout rootView, @NonNull RadioButton average,
      @NonNull RadioButton bad, @NonNull LinearLayout buttonLayout, @NonNull RadioButton cAverage,
      @NonNull RadioButton cBad, @NonNull RadioButton cGood, @NonNull CardView card,
      @NonNull AppCompatEditText comment, @NonNull RadioButton good,
      @NonNull ToolbarBinding includToolbar, @NonNull LinearLayout lin2, @NonNull LinearLayout lin3,
      @NonNull AppCompatTextView nametv, @NonNull AppCompatImageView pf,
      @NonNull RadioGroup radioGroup1, @NonNull RadioGroup radioGroup2, @NonNull RatingBar rate,
      @NonNull AppCompatButton ratingButton, @NonNull AppCompatTextView ratingFromRating,
      @NonNull RelativeLayout rel, @NonNull AppCompatButton skipButton,
      @NonNull AppCompatImageView star, @NonNull AppCompatTextView title1,
      @NonNull AppCompatTextView title2, @NonNull AppCompatTextView trip, @NonNull View view) {
    this.rootView = rootView;
    this.average = average;
    this.bad = bad;
    this.buttonLayout = buttonLayout;
    this.cAverage = cAverage;
    this.cBad = cBad;
    this.cGood = cGood;
    this.card = card;
    this.comment = comment;
    this.good = good;
    this.includToolbar = includToolbar;
    this.lin2 = lin2;
    this.lin3 = lin3;
    this.nametv = nametv;
    this.pf = pf;
    this.radioGroup1 = radioGroup1;
    this.radioGroup2 = radioGroup2;
    this.rate = rate;
    this.ratingButton = ratingButton;
    this.ratingFromRating = ratingFromRating;
    this.rel = rel;
    this.skipButton = skipButton;
    this.star = star;
    this.title1 = title1;
    this.title2 = title2;
    this.trip = trip;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout params are not resolved against a container and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; the view is added by hand below, so attachToParent set
    // to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRatingBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before searching, so the break at the first null leaves id
    // pointing at the missing view. For example, if c_bad and star were both absent, the message
    // would name c_bad, because it is checked first.
    missingId: {
      id = R.id.average;
      // findChildViewById looks through the root's descendants. The assignment to RadioButton
      // casts the found view, so a view with this ID but of a different class fails with
      // ClassCastException rather than the missing-view error.
      RadioButton average = ViewBindings.findChildViewById(rootView, id);
      if (average == null) {
        break missingId;
      }

      id = R.id.bad;
      RadioButton bad = ViewBindings.findChildViewById(rootView, id);
      if (bad == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.c_average;
      RadioButton cAverage = ViewBindings.findChildViewById(rootView, id);
      if (cAverage == null) {
        break missingId;
      }

      id = R.id.c_bad;
      RadioButton cBad = ViewBindings.findChildViewById(rootView, id);
      if (cBad == null) {
        break missingId;
      }

      id = R.id.c_good;
      RadioButton cGood = ViewBindings.findChildViewById(rootView, id);
      if (cGood == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.comment;
      AppCompatEditText comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.good;
      RadioButton good = ViewBindings.findChildViewById(rootView, id);
      if (good == null) {
        break missingId;
      }

      id = R.id.includToolbar;
      // Looked up as a plain View because it is the root of an included layout;
      // ToolbarBinding.bind then binds that layout's children.
      View includToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_includToolbar = ToolbarBinding.bind(includToolbar);

      id = R.id.lin2;
      LinearLayout lin2 = ViewBindings.findChildViewById(rootView, id);
      if (lin2 == null) {
        break missingId;
      }

      id = R.id.lin3;
      LinearLayout lin3 = ViewBindings.findChildViewById(rootView, id);
      if (lin3 == null) {
        break missingId;
      }

      id = R.id.nametv;
      AppCompatTextView nametv = ViewBindings.findChildViewById(rootView, id);
      if (nametv == null) {
        break missingId;
      }

      id = R.id.pf;
      AppCompatImageView pf = ViewBindings.findChildViewById(rootView, id);
      if (pf == null) {
        break missingId;
      }

      id = R.id.radioGroup1;
      RadioGroup radioGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup1 == null) {
        break missingId;
      }

      id = R.id.radioGroup2;
      RadioGroup radioGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup2 == null) {
        break missingId;
      }

      id = R.id.rate;
      RatingBar rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.ratingButton;
      AppCompatButton ratingButton = ViewBindings.findChildViewById(rootView, id);
      if (ratingButton == null) {
        break missingId;
      }

      id = R.id.rating_fromRating;
      AppCompatTextView ratingFromRating = ViewBindings.findChildViewById(rootView, id);
      if (ratingFromRating == null) {
        break missingId;
      }

      id = R.id.rel;
      RelativeLayout rel = ViewBindings.findChildViewById(rootView, id);
      if (rel == null) {
        break missingId;
      }

      id = R.id.skipButton;
      AppCompatButton skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.star;
      AppCompatImageView star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

      id = R.id.title1;
      AppCompatTextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      AppCompatTextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.trip;
      AppCompatTextView trip = ViewBindings.findChildViewById(rootView, id);
      if (trip == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly. Several neighbours
      // share a type, such as title1, title2 and trip, so a swap would still compile but would
      // bind the wrong widgets.
      return new FragmentRatingBinding((LinearLayout) rootView, average, bad, buttonLayout,
          cAverage, cBad, cGood, card, comment, good, binding_includToolbar, lin2, lin3, nametv, pf,
          radioGroup1, radioGroup2, rate, ratingButton, ratingFromRating, rel, skipButton, star,
          title1, title2, trip, view);
    }
    // Reached only through a break. getResourceName gives the package:type/entry name of the ID
    // left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
