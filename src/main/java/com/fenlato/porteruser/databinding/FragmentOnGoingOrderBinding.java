/*
 * Binds the views of the fragment_on_going_order layout to typed final fields, so a screen can
 * reach them without repeated lookups. Callers either inflate the layout through one of the two
 * inflate methods or pass an already inflated root to bind. Both paths end in bind, which looks up
 * every required id under the root in a fixed order and hands the found views to the private
 * constructor. If any id is absent, bind stops at the first missing one and throws, so an instance
 * exists only when all its fields hold views. The included toolbar is exposed as its own nested
 * binding rather than as a plain view.
 */
package com.fenlato.porteruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlato.porteruser.R;

/**
 * Holds one reference per required view and no other state, and every field is final, so one
 * instance belongs to exactly one inflated view tree.
 */
public final class FragmentOnGoingOrderBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot. bind casts whatever root it
   * receives to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Capitalised because its id is ShippingLayout. It is a different view from shippingLayoutOa,
   * whose id is shippingLayout_oa.
   */
  @NonNull
  public final ConstraintLayout ShippingLayout;

  @NonNull
  public final ConstraintLayout acceptLayout;

  /**
   * Field names come from ids by dropping each underscore and capitalising the letter after it.
   * For example, acceptLayout_oa becomes acceptLayoutOa and img_rShipping becomes imgRShipping.
   */
  @NonNull
  public final ConstraintLayout acceptLayoutOa;

  @NonNull
  public final ConstraintLayout collectItemLayoutOa;

  @NonNull
  public final ConstraintLayout deliveredLayout;

  @NonNull
  public final ConstraintLayout deliveredOa;

  @NonNull
  public final ImageView imgAccept;

  @NonNull
  public final ImageView imgAcceptOa;

  @NonNull
  public final ImageView imgCollectItemOa;

  @NonNull
  public final ImageView imgDelivered;

  @NonNull
  public final ImageView imgDeliveredOa;

  @NonNull
  public final ImageView imgPendingOa;

  @NonNull
  public final ImageView imgRShipping;

  @NonNull
  public final ImageView imgReceivePaymentOa;

  /**
   * Comes from img_Shipping, which is a distinct id from img_shipping_oa behind imgShippingOa.
   * Case in an id carries through to its R field name.
   */
  @NonNull
  public final ImageView imgShipping;

  @NonNull
  public final ImageView imgShippingOa;

  /**
   * Not a view but the binding of the layout included under id includeToolbar. The toolbar's own
   * views are reached through this object.
   */
  @NonNull
  public final ToolbarBinding includeToolbar;

  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final ConstraintLayout pendingLayoutOa;

  @NonNull
  public final ConstraintLayout rShippingLayout;

  @NonNull
  public final ConstraintLayout receivePaymentLayoutOa;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final LinearLayout rel1;

  @NonNull
  public final LinearLayout rel2;

  @NonNull
  public final ConstraintLayout shippingLayoutOa;

  /**
   * Typed as AppCompatTextView, so the view under trackID in the layout must be of that class or a
   * subclass, or bind fails on its cast.
   */
  @NonNull
  public final AppCompatTextView trackID;

  @NonNull
  public final AppCompatImageView trackimg;

  @NonNull
  public final AppCompatButton tracking;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvAcceptOa;

  @NonNull
  public final TextView tvCollectItemOa;

  @NonNull
  public final TextView tvDelivered;

  @NonNull
  public final TextView tvDeliveredOa;

  @NonNull
  public final TextView tvPendingOa;

  @NonNull
  public final TextView tvRShipping;

  @NonNull
  public final TextView tvReceivePaymentOa;

  @NonNull
  public final TextView tvShipping;

  @NonNull
  public final TextView tvShippingOa;

  /**
   * Declared as plain View, so only View methods are available on these fields without a cast.
   */
  @NonNull
  public final View viewAccept;

  @NonNull
  public final View viewAcceptOa;

  @NonNull
  public final View viewCollectItemOa;

  @NonNull
  public final View viewPendingOa;

  @NonNull
  public final View viewRShipping;

  @NonNull
  public final View viewReceivePaymentOa;

  @NonNull
  public final View viewShipping;

  @NonNull
  public final View viewShippingOa;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * Each argument is stored as given.
   */
  private FragmentOnGoingOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ShippingLayout, @NonNull ConstraintLayout acceptLayout,
      @NonNull ConstraintLayout acceptLayoutOa, @NonNull ConstraintLayout collectItemLayoutOa,
      @NonNull ConstraintLayout deliveredLayout, @NonNull ConstraintLayout deliveredOa,
      @NonNull ImageView imgAccept, @NonNull ImageView imgAcceptOa,
      @NonNull ImageView imgCollectItemOa, @NonNull ImageView imgDelivered,
      @NonNull ImageView imgDeliveredOa, @NonNull ImageView imgPendingOa,
      @NonNull ImageView imgRShipping, @NonNull ImageView imgReceivePaymentOa,
      @NonNull ImageView imgShipping, @NonNull ImageView imgShippingOa,
      @NonNull ToolbarBinding includeToolbar, @NonNull LinearLayout lin1,
      @NonNull ConstraintLayout pendingLayoutOa, @NonNull ConstraintLayout rShippingLayout,
      @NonNull ConstraintLayout receivePaymentLayoutOa, @NonNull SwipeRefreshLayout refresh,
      @NonNull LinearLayout rel1, @NonNull LinearLayout rel2,
      @NonNull ConstraintLayout shippingLayoutOa, @NonNull AppCompatTextView trackID,
      @NonNull AppCompatImageView trackimg, @NonNull AppCompatButton tracking,
      @NonNull TextView tvAccept, @NonNull TextView tvAcceptOa, @NonNull TextView tvCollectItemOa,
      @NonNull TextView tvDelivered, @NonNull TextView tvDeliveredOa, @NonNull TextView tvPendingOa,
      @NonNull TextView tvRShipping, @NonNull TextView tvReceivePaymentOa,
      @NonNull TextView tvShipping, @NonNull TextView tvShippingOa, @NonNull View viewAccept,
      @NonNull View viewAcceptOa, @NonNull View viewCollectItemOa, @NonNull View viewPendingOa,
      @NonNull View viewRShipping, @NonNull View viewReceivePaymentOa, @NonNull View viewShipping,
      @NonNull View viewShippingOa) {
    this.rootView = rootView;
    this.ShippingLayout = ShippingLayout;
    this.acceptLayout = acceptLayout;
    this.acceptLayoutOa = acceptLayoutOa;
    this.collectItemLayoutOa = collectItemLayoutOa;
    this.deliveredLayout = deliveredLayout;
    this.deliveredOa = deliveredOa;
    this.imgAccept = imgAccept;
    this.imgAcceptOa = imgAcceptOa;
    this.imgCollectItemOa = imgCollectItemOa;
    this.imgDelivered = imgDelivered;
    this.imgDeliveredOa = imgDeliveredOa;
    this.imgPendingOa = imgPendingOa;
    this.imgRShipping = imgRShipping;
    this.imgReceivePaymentOa = imgReceivePaymentOa;
    this.imgShipping = imgShipping;
    this.imgShippingOa = imgShippingOa;
    this.includeToolbar = includeToolbar;
    this.lin1 = lin1;
    this.pendingLayoutOa = pendingLayoutOa;
    this.rShippingLayout = rShippingLayout;
    this.receivePaymentLayoutOa = receivePaymentLayoutOa;
    this.refresh = refresh;
    this.rel1 = rel1;
    this.rel2 = rel2;
    this.shippingLayoutOa = shippingLayoutOa;
    this.trackID = trackID;
    this.trackimg = trackimg;
    this.tracking = tracking;
    this.tvAccept = tvAccept;
    this.tvAcceptOa = tvAcceptOa;
    this.tvCollectItemOa = tvCollectItemOa;
    this.tvDelivered = tvDelivered;
    this.tvDeliveredOa = tvDeliveredOa;
    this.tvPendingOa = tvPendingOa;
    this.tvRShipping = tvRShipping;
    this.tvReceivePaymentOa = tvReceivePaymentOa;
    this.tvShipping = tvShipping;
    this.tvShippingOa = tvShippingOa;
    this.viewAccept = viewAccept;
    this.viewAcceptOa = viewAcceptOa;
    this.viewCollectItemOa = viewCollectItemOa;
    this.viewPendingOa = viewPendingOa;
    this.viewRShipping = viewRShipping;
    this.viewReceivePaymentOa = viewReceivePaymentOa;
    this.viewShipping = viewShipping;
    this.viewShippingOa = viewShippingOa;
  }

  /**
   * Returns the root handed to bind, typed as ConstraintLayout. This is the view a host displays;
   * the other fields are descendants of it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root receives no layout params from a container and is left unattached.
   */
  @NonNull
  public static FragmentOnGoingOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnGoingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root instead of the parent. When a
    // parent is given, it is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_on_going_order, parent, false);
    // Passing true with a null parent fails on the next line, so a parent is required whenever
    // attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  /**
   * Accepts any root of this layout, whether inflated here or elsewhere. Lookups run in the order
   * below and the first absent id ends the search.
   */
  @NonNull
  public static FragmentOnGoingOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labelled block: every failed lookup breaks out of it, skipping the return and reaching the
    // throw below with id still set to the lookup that failed.
    missingId: {
      // id is assigned before each lookup so that on a break it names the missing view. For
      // example, if lin1 is absent, id holds R.id.lin1 when the throw runs.
      id = R.id.ShippingLayout;
      // The found view is cast to the local's declared type. A view of an unrelated class under
      // this id throws ClassCastException here instead of yielding null.
      ConstraintLayout ShippingLayout = ViewBindings.findChildViewById(rootView, id);
      if (ShippingLayout == null) {
        break missingId;
      }

      id = R.id.acceptLayout;
      ConstraintLayout acceptLayout = ViewBindings.findChildViewById(rootView, id);
      if (acceptLayout == null) {
        break missingId;
      }

      id = R.id.acceptLayout_oa;
      ConstraintLayout acceptLayoutOa = ViewBindings.findChildViewById(rootView, id);
      if (acceptLayoutOa == null) {
        break missingId;
      }

      id = R.id.collect_itemLayout_oa;
      ConstraintLayout collectItemLayoutOa = ViewBindings.findChildViewById(rootView, id);
      if (collectItemLayoutOa == null) {
        break missingId;
      }

      id = R.id.deliveredLayout;
      ConstraintLayout deliveredLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveredLayout == null) {
        break missingId;
      }

      id = R.id.delivered_oa;
      ConstraintLayout deliveredOa = ViewBindings.findChildViewById(rootView, id);
      if (deliveredOa == null) {
        break missingId;
      }

      id = R.id.img_accept;
      ImageView imgAccept = ViewBindings.findChildViewById(rootView, id);
      if (imgAccept == null) {
        break missingId;
      }

      id = R.id.img_accept_oa;
      ImageView imgAcceptOa = ViewBindings.findChildViewById(rootView, id);
      if (imgAcceptOa == null) {
        break missingId;
      }

      id = R.id.img_collect_item_oa;
      ImageView imgCollectItemOa = ViewBindings.findChildViewById(rootView, id);
      if (imgCollectItemOa == null) {
        break missingId;
      }

      id = R.id.img_delivered;
      ImageView imgDelivered = ViewBindings.findChildViewById(rootView, id);
      if (imgDelivered == null) {
        break missingId;
      }

      id = R.id.img_delivered_oa;
      ImageView imgDeliveredOa = ViewBindings.findChildViewById(rootView, id);
      if (imgDeliveredOa == null) {
        break missingId;
      }

      id = R.id.img_pending_oa;
      ImageView imgPendingOa = ViewBindings.findChildViewById(rootView, id);
      if (imgPendingOa == null) {
        break missingId;
      }

      id = R.id.img_rShipping;
      ImageView imgRShipping = ViewBindings.findChildViewById(rootView, id);
      if (imgRShipping == null) {
        break missingId;
      }

      id = R.id.img_receive_payment_oa;
      ImageView imgReceivePaymentOa = ViewBindings.findChildViewById(rootView, id);
      if (imgReceivePaymentOa == null) {
        break missingId;
      }

      // img_Shipping and img_shipping_oa are separate resources, so both lookups are needed even
      // though the names differ only by case and suffix.
      id = R.id.img_Shipping;
      ImageView imgShipping = ViewBindings.findChildViewById(rootView, id);
      if (imgShipping == null) {
        break missingId;
      }

      id = R.id.img_shipping_oa;
      ImageView imgShippingOa = ViewBindings.findChildViewById(rootView, id);
      if (imgShippingOa == null) {
        break missingId;
      }

      id = R.id.includeToolbar;
      // Fetched as a plain View because the typed access to the included layout comes from its
      // nested binding on the next step.
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Wraps the included root in its own binding before the remaining lookups continue. The
      // nested binding, not the raw view, is what the field stores.
      ToolbarBinding binding_includeToolbar = ToolbarBinding.bind(includeToolbar);

      id = R.id.lin1;
      LinearLayout lin1 = ViewBindings.findChildViewById(rootView, id);
      if (lin1 == null) {
        break missingId;
      }

      id = R.id.pendingLayout_oa;
      ConstraintLayout pendingLayoutOa = ViewBindings.findChildViewById(rootView, id);
      if (pendingLayoutOa == null) {
        break missingId;
      }

      id = R.id.rShippingLayout;
      ConstraintLayout rShippingLayout = ViewBindings.findChildViewById(rootView, id);
      if (rShippingLayout == null) {
        break missingId;
      }

      id = R.id.receive_paymentLayout_oa;
      ConstraintLayout receivePaymentLayoutOa = ViewBindings.findChildViewById(rootView, id);
      if (receivePaymentLayoutOa == null) {
        break missingId;
      }

      // Like every lookup here, this searches the whole tree below rootView, so views nested
      // inside other containers are still found by id.
      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rel1;
      LinearLayout rel1 = ViewBindings.findChildViewById(rootView, id);
      if (rel1 == null) {
        break missingId;
      }

      id = R.id.rel2;
      LinearLayout rel2 = ViewBindings.findChildViewById(rootView, id);
      if (rel2 == null) {
        break missingId;
      }

      id = R.id.shippingLayout_oa;
      ConstraintLayout shippingLayoutOa = ViewBindings.findChildViewById(rootView, id);
      if (shippingLayoutOa == null) {
        break missingId;
      }

      id = R.id.trackID;
      AppCompatTextView trackID = ViewBindings.findChildViewById(rootView, id);
      if (trackID == null) {
        break missingId;
      }

      id = R.id.trackimg;
      AppCompatImageView trackimg = ViewBindings.findChildViewById(rootView, id);
      if (trackimg == null) {
        break missingId;
      }

      id = R.id.tracking;
      AppCompatButton tracking = ViewBindings.findChildViewById(rootView, id);
      if (tracking == null) {
        break missingId;
      }

      id = R.id.tv_accept;
      TextView tvAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tv_accept_oa;
      TextView tvAcceptOa = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptOa == null) {
        break missingId;
      }

      id = R.id.tv_collect_item_oa;
      TextView tvCollectItemOa = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectItemOa == null) {
        break missingId;
      }

      id = R.id.tv_delivered;
      TextView tvDelivered = ViewBindings.findChildViewById(rootView, id);
      if (tvDelivered == null) {
        break missingId;
      }

      id = R.id.tv_delivered_oa;
      TextView tvDeliveredOa = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveredOa == null) {
        break missingId;
      }

      id = R.id.tv_pending_oa;
      TextView tvPendingOa = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingOa == null) {
        break missingId;
      }

      id = R.id.tv_rShipping;
      TextView tvRShipping = ViewBindings.findChildViewById(rootView, id);
      if (tvRShipping == null) {
        break missingId;
      }

      id = R.id.tv_receive_payment_oa;
      TextView tvReceivePaymentOa = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivePaymentOa == null) {
        break missingId;
      }

      id = R.id.tv_Shipping;
      TextView tvShipping = ViewBindings.findChildViewById(rootView, id);
      if (tvShipping == null) {
        break missingId;
      }

      id = R.id.tv_shipping_oa;
      TextView tvShippingOa = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingOa == null) {
        break missingId;
      }

      id = R.id.view_accept;
      View viewAccept = ViewBindings.findChildViewById(rootView, id);
      if (viewAccept == null) {
        break missingId;
      }

      id = R.id.view_accept_oa;
      View viewAcceptOa = ViewBindings.findChildViewById(rootView, id);
      if (viewAcceptOa == null) {
        break missingId;
      }

      id = R.id.view_collect_item_oa;
      View viewCollectItemOa = ViewBindings.findChildViewById(rootView, id);
      if (viewCollectItemOa == null) {
        break missingId;
      }

      id = R.id.view_pending_oa;
      View viewPendingOa = ViewBindings.findChildViewById(rootView, id);
      if (viewPendingOa == null) {
        break missingId;
      }

      id = R.id.view_rShipping;
      View viewRShipping = ViewBindings.findChildViewById(rootView, id);
      if (viewRShipping == null) {
        break missingId;
      }

      id = R.id.view_receive_payment_oa;
      View viewReceivePaymentOa = ViewBindings.findChildViewById(rootView, id);
      if (viewReceivePaymentOa == null) {
        break missingId;
      }

      id = R.id.view_Shipping;
      View viewShipping = ViewBindings.findChildViewById(rootView, id);
      if (viewShipping == null) {
        break missingId;
      }

      id = R.id.view_shipping_oa;
      View viewShippingOa = ViewBindings.findChildViewById(rootView, id);
      if (viewShippingOa == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Otherwise it throws
      // ClassCastException even after every lookup has succeeded.
      return new FragmentOnGoingOrderBinding((ConstraintLayout) rootView, ShippingLayout,
          acceptLayout, acceptLayoutOa, collectItemLayoutOa, deliveredLayout, deliveredOa,
          imgAccept, imgAcceptOa, imgCollectItemOa, imgDelivered, imgDeliveredOa, imgPendingOa,
          imgRShipping, imgReceivePaymentOa, imgShipping, imgShippingOa, binding_includeToolbar,
          lin1, pendingLayoutOa, rShippingLayout, receivePaymentLayoutOa, refresh, rel1, rel2,
          shippingLayoutOa, trackID, trackimg, tracking, tvAccept, tvAcceptOa, tvCollectItemOa,
          tvDelivered, tvDeliveredOa, tvPendingOa, tvRShipping, tvReceivePaymentOa, tvShipping,
          tvShippingOa, viewAccept, viewAcceptOa, viewCollectItemOa, viewPendingOa, viewRShipping,
          viewReceivePaymentOa, viewShipping, viewShippingOa);
    }
    // Reached only through a break. getResourceName turns the failing id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers never receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
