/*
 * Wraps the update-profile screen's view tree and gives typed, non-null references to its text
 * fields, labels, profile image, nested toolbar and update button. A caller either inflates the
 * layout through an inflate method or passes an already inflated root to bind. Both paths end in
 * bind, which looks up each required child by id and throws on the first one that is absent. After
 * construction the object holds only these final references, so it can be read freely for as long
 * as the inflated view lives.
 */
package com.fenlato.porteruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlato.porteruser.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentUpdateProfileBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts it to ScrollView only after every child
   * lookup succeeds, so a missing child is reported before a wrong root type would be.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final ConstraintLayout chooseLayout;

  @NonNull
  public final AppCompatTextView chooseimg;

  @NonNull
  public final AppCompatEditText etAddress;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final AppCompatEditText etFulname;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final CircleImageView imgProfile;

  /**
   * Not a raw view: a ToolbarBinding that bind builds from the view carrying the include's id.
   */
  @NonNull
  public final ToolbarBinding includToolbar;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvEmail;

  @NonNull
  public final AppCompatTextView tvFulname;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatButton updateButton;

  /**
   * Private, so instances come only from bind, which passes each argument after checking it for
   * null.
   */
  private FragmentUpdateProfileBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull ConstraintLayout chooseLayout,
      @NonNull AppCompatTextView chooseimg, @NonNull AppCompatEditText etAddress,
      @NonNull AppCompatEditText etEmail, @NonNull AppCompatEditText etFulname,
      @NonNull AppCompatEditText etPhone, @NonNull CircleImageView imgProfile,
      @NonNull ToolbarBinding includToolbar, @NonNull AppCompatTextView tvAddress,
      @NonNull AppCompatTextView tvEmail, @NonNull AppCompatTextView tvFulname,
      @NonNull AppCompatTextView tvPhone, @NonNull AppCompatButton updateButton) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.chooseLayout = chooseLayout;
    this.chooseimg = chooseimg;
    this.etAddress = etAddress;
    this.etEmail = etEmail;
    this.etFulname = etFulname;
    this.etPhone = etPhone;
    this.imgProfile = imgProfile;
    this.includToolbar = includToolbar;
    this.tvAddress = tvAddress;
    this.tvEmail = tvEmail;
    this.tvFulname = tvFulname;
    this.tvPhone = tvPhone;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container and the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from it, but
    // attachToRoot is always false. The addView below does any attaching, which keeps the returned
    // root as the inflated view rather than the parent.
    View root = inflater.inflate(R.layout.fragment_update_profile, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateProfileBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. Every break follows an assignment, so after the
    // block this names exactly the view that was missing.
    int id;
    // Labeled block used as a forward jump. Each null lookup breaks out to the error path, and
    // full success returns from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.appCompatImageView;
      // Lookups run in this fixed order and stop at the first null. For example, if et_email is
      // absent, appCompatImageView through et_address have been found and the exception names
      // et_email.
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.chooseLayout;
      ConstraintLayout chooseLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseLayout == null) {
        break missingId;
      }

      id = R.id.chooseimg;
      AppCompatTextView chooseimg = ViewBindings.findChildViewById(rootView, id);
      if (chooseimg == null) {
        break missingId;
      }

      id = R.id.et_address;
      AppCompatEditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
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

      id = R.id.et_phone;
      AppCompatEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.img_profile;
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.includToolbar;
      // The include is fetched as a plain View and then wrapped by ToolbarBinding.bind. Any
      // exception from that bind propagates from here before tv_address and the later ids are
      // checked.
      View includToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_includToolbar = ToolbarBinding.bind(includToolbar);

      id = R.id.tv_address;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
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

      id = R.id.tv_phone;
      AppCompatTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.updateButton;
      AppCompatButton updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      return new FragmentUpdateProfileBinding((ScrollView) rootView, appCompatImageView,
          chooseLayout, chooseimg, etAddress, etEmail, etFulname, etPhone, imgProfile,
          binding_includToolbar, tvAddress, tvEmail, tvFulname, tvPhone, updateButton);
    }
    // Converts the numeric id to its resource name, in the package:type/entry form, so the message
    // names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking any required view ends here. Nothing is returned on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
