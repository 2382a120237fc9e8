/*
 * Binds fragment_profile as a view binding over a LinearLayout root holding text fields, two
 * images, nested layouts, a RecyclerView and an included toolbar. inflate builds the tree without
 * attaching it, optionally adds it to the parent, and then calls bind. bind resolves each of the
 * thirteen child views by ID in a fixed order and constructs the binding only after every lookup
 * succeeds, so a returned binding never holds a null field. The first missing ID aborts with a
 * NullPointerException that carries its resource name.
 */
package com.fenlato.porteruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlato.porteruser.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as a LinearLayout to
   * meet the ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView address;

  @NonNull
  public final AppCompatTextView email;

  @NonNull
  public final AppCompatTextView homeAddress;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final AppCompatImageView imgUpload;

  @NonNull
  public final RelativeLayout lin1;

  @NonNull
  public final LinearLayout lin2;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView officeAddress;

  @NonNull
  public final AppCompatTextView phone;

  @NonNull
  public final RecyclerView recentRecord;

  @NonNull
  public final LinearLayout record;

  /**
   * The included toolbar is wrapped in its own ToolbarBinding, so its children are reached through
   * this field rather than directly.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private FragmentProfileBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView address,
      @NonNull AppCompatTextView email, @NonNull AppCompatTextView homeAddress,
      @NonNull CircleImageView imgProfile, @NonNull AppCompatImageView imgUpload,
      @NonNull RelativeLayout lin1, @NonNull LinearLayout lin2, @NonNull AppCompatTextView name,
      @NonNull AppCompatTextView officeAddress, @NonNull AppCompatTextView phone,
      @NonNull RecyclerView recentRecord, @NonNull LinearLayout record,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.address = address;
    this.email = email;
    this.homeAddress = homeAddress;
    this.imgProfile = imgProfile;
    this.imgUpload = imgUpload;
    this.lin1 = lin1;
    this.lin2 = lin2;
    this.name = name;
    this.officeAddress = officeAddress;
    this.phone = phone;
    this.recentRecord = recentRecord;
    this.record = record;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards means bind always receives
    // the inflated root itself. Passing parent still lets the inflater build matching layout
    // params. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom and the first null wins. If both email and phone were missing, the
    // error would name email, because id is overwritten just before each lookup and the break
    // stops at the first failure.
    missingId: {
      id = R.id.address;
      // findChildViewById searches the root's descendants, and the result is assigned straight to
      // the declared widget type. A view with this ID but of another class would therefore throw
      // ClassCastException instead of the missing-view error.
      AppCompatTextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.email;
      AppCompatTextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.homeAddress;
      AppCompatTextView homeAddress = ViewBindings.findChildViewById(rootView, id);
      if (homeAddress == null) {
        break missingId;
      }

      id = R.id.img_profile;
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.img_upload;
      AppCompatImageView imgUpload = ViewBindings.findChildViewById(rootView, id);
      if (imgUpload == null) {
        break missingId;
      }

      id = R.id.lin1;
      RelativeLayout lin1 = ViewBindings.findChildViewById(rootView, id);
      if (lin1 == null) {
        break missingId;
      }

      id = R.id.lin2;
      LinearLayout lin2 = ViewBindings.findChildViewById(rootView, id);
      if (lin2 == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.officeAddress;
      AppCompatTextView officeAddress = ViewBindings.findChildViewById(rootView, id);
      if (officeAddress == null) {
        break missingId;
      }

      id = R.id.phone;
      AppCompatTextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.recentRecord;
      RecyclerView recentRecord = ViewBindings.findChildViewById(rootView, id);
      if (recentRecord == null) {
        break missingId;
      }

      id = R.id.record;
      LinearLayout record = ViewBindings.findChildViewById(rootView, id);
      if (record == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because it is the root of an included layout; ToolbarBinding.bind
      // then binds that layout's own children.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new FragmentProfileBinding((LinearLayout) rootView, address, email, homeAddress,
          imgProfile, imgUpload, lin1, lin2, name, officeAddress, phone, recentRecord, record,
          binding_toolbar);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
