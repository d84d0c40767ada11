/*
 * Binds the item_order_detail_billing_info layout to ten typed child-view references and its
 * ConstraintLayout root. The inflate overloads always inflate detached, optionally append the root
 * to a parent, and finish in bind. bind resolves each id in a fixed order, stops at the first one
 * missing and throws with its resource name, or else builds the instance. The private constructor
 * and final fields mean an instance only exists with all ten views present.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ItemOrderDetailBillingInfoBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot returns it typed as ConstraintLayout, matching the cast
   * made in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView address;

  @NonNull
  public final LinearLayout containerAddress;

  @NonNull
  public final LinearLayout containerCfdi;

  @NonNull
  public final LinearLayout containerName;

  @NonNull
  public final LinearLayout containerRfc;

  @NonNull
  public final MaterialTextView labelBill;

  @NonNull
  public final MaterialTextView name;

  @NonNull
  public final MaterialTextView rfc;

  @NonNull
  public final ShapeableImageView titleImageView;

  @NonNull
  public final MaterialTextView useCfdi;

  private ItemOrderDetailBillingInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView address, @NonNull LinearLayout containerAddress,
      @NonNull LinearLayout containerCfdi, @NonNull LinearLayout containerName,
      @NonNull LinearLayout containerRfc, @NonNull MaterialTextView labelBill,
      @NonNull MaterialTextView name, @NonNull MaterialTextView rfc,
      @NonNull ShapeableImageView titleImageView, @NonNull MaterialTextView useCfdi) {
    this.rootView = rootView;
    this.address = address;
    this.containerAddress = containerAddress;
    this.containerCfdi = containerCfdi;
    this.containerName = containerName;
    this.containerRfc = containerRfc;
    this.labelBill = labelBill;
    this.name = name;
    this.rfc = rfc;
    this.titleImageView = titleImageView;
    this.useCfdi = useCfdi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching, so the root keeps no
   * parent-derived layout params.
   */
  @NonNull
  public static ItemOrderDetailBillingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailBillingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root rather than parent,
    // which bind needs.
    View root = inflater.inflate(R.layout.item_order_detail_billing_info, parent, false);
    // addView on a null parent would fail, so callers passing true must supply a parent; when it
    // is added, it goes at the end of the parent's children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailBillingInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.address;
      // Lookups run top to bottom and the first null ends the block. Example: if address exists
      // but container_address does not, id still holds R.id.container_address when the block is
      // left.
      MaterialTextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.container_address;
      LinearLayout containerAddress = ViewBindings.findChildViewById(rootView, id);
      if (containerAddress == null) {
        break missingId;
      }

      id = R.id.container_cfdi;
      LinearLayout containerCfdi = ViewBindings.findChildViewById(rootView, id);
      if (containerCfdi == null) {
        break missingId;
      }

      id = R.id.container_name;
      LinearLayout containerName = ViewBindings.findChildViewById(rootView, id);
      if (containerName == null) {
        break missingId;
      }

      id = R.id.container_rfc;
      LinearLayout containerRfc = ViewBindings.findChildViewById(rootView, id);
      if (containerRfc == null) {
        break missingId;
      }

      id = R.id.label_bill;
      MaterialTextView labelBill = ViewBindings.findChildViewById(rootView, id);
      if (labelBill == null) {
        break missingId;
      }

      id = R.id.name;
      MaterialTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rfc;
      MaterialTextView rfc = ViewBindings.findChildViewById(rootView, id);
      if (rfc == null) {
        break missingId;
      }

      id = R.id.titleImageView;
      ShapeableImageView titleImageView = ViewBindings.findChildViewById(rootView, id);
      if (titleImageView == null) {
        break missingId;
      }

      id = R.id.use_cfdi;
      MaterialTextView useCfdi = ViewBindings.findChildViewById(rootView, id);
      if (useCfdi == null) {
        break missingId;
      }

      // Only reached once all ten lookups returned views. A root that is not a ConstraintLayout
      // throws ClassCastException here instead of the missing-view exception.
      return new ItemOrderDetailBillingInfoBinding((ConstraintLayout) rootView, address,
          containerAddress, containerCfdi, containerName, containerRfc, labelBill, name, rfc,
          titleImageView, useCfdi);
    }
    // Turns the numeric id kept by the failed lookup into its readable package:id/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so nothing forces callers to catch it; a layout change that drops or renames one
    // of these ids surfaces here at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
