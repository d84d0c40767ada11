/*
 * Binds the item_order_physical layout, a ConstraintLayout root with ten required views. bind
 * checks each id in order and wraps the views in one object whose fields never change, but only
 * when all are present. The first absent id ends the search with an exception naming it. The
 * inflate overloads only build the tree and hand its root to bind, so the same checks apply
 * whichever entry point is used.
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

public final class ItemOrderPhysicalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView billingOrder;

  @NonNull
  public final LinearLayout containerStore;

  @NonNull
  public final MaterialTextView detailOrderPhysical;

  @NonNull
  public final ShapeableImageView ivStore;

  @NonNull
  public final MaterialTextView labelOrderNumber;

  /**
   * Declared as plain View, so any widget type carrying the line id satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final MaterialTextView orderDate;

  @NonNull
  public final MaterialTextView orderNumber;

  @NonNull
  public final MaterialTextView orderPrice;

  @NonNull
  public final MaterialTextView pointOfService;

  /**
   * Private; bind calls it only after all ten lookups succeed, so every field is non-null.
   */
  private ItemOrderPhysicalBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView billingOrder, @NonNull LinearLayout containerStore,
      @NonNull MaterialTextView detailOrderPhysical, @NonNull ShapeableImageView ivStore,
      @NonNull MaterialTextView labelOrderNumber, @NonNull View line,
      @NonNull MaterialTextView orderDate, @NonNull MaterialTextView orderNumber,
      @NonNull MaterialTextView orderPrice, @NonNull MaterialTextView pointOfService) {
    this.rootView = rootView;
    this.billingOrder = billingOrder;
    this.containerStore = containerStore;
    this.detailOrderPhysical = detailOrderPhysical;
    this.ivStore = ivStore;
    this.labelOrderNumber = labelOrderNumber;
    this.line = line;
    this.orderDate = orderDate;
    this.orderNumber = orderNumber;
    this.orderPrice = orderPrice;
    this.pointOfService = pointOfService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderPhysicalBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater makes no layout params for the root, so its layout_
    // attributes are not applied from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderPhysicalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's root is returned. Attaching, if asked, happens next
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_order_physical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderPhysicalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow field order, billingOrder first and pointOfService last. If orderDate and
      // orderPrice are both absent, the block breaks at orderDate and only orderDate is reported.
      id = R.id.billingOrder;
      MaterialTextView billingOrder = ViewBindings.findChildViewById(rootView, id);
      if (billingOrder == null) {
        break missingId;
      }

      id = R.id.containerStore;
      LinearLayout containerStore = ViewBindings.findChildViewById(rootView, id);
      if (containerStore == null) {
        break missingId;
      }

      id = R.id.detailOrderPhysical;
      MaterialTextView detailOrderPhysical = ViewBindings.findChildViewById(rootView, id);
      if (detailOrderPhysical == null) {
        break missingId;
      }

      id = R.id.ivStore;
      ShapeableImageView ivStore = ViewBindings.findChildViewById(rootView, id);
      if (ivStore == null) {
        break missingId;
      }

      id = R.id.labelOrderNumber;
      MaterialTextView labelOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (labelOrderNumber == null) {
        break missingId;
      }

      id = R.id.line;
      // Because it accepts View, this check fails only when no view has the id, never because of
      // the view's type.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.orderDate;
      MaterialTextView orderDate = ViewBindings.findChildViewById(rootView, id);
      if (orderDate == null) {
        break missingId;
      }

      id = R.id.orderNumber;
      MaterialTextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.orderPrice;
      MaterialTextView orderPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderPrice == null) {
        break missingId;
      }

      id = R.id.pointOfService;
      MaterialTextView pointOfService = ViewBindings.findChildViewById(rootView, id);
      if (pointOfService == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, but only after all
      // ten lookups have succeeded.
      return new ItemOrderPhysicalBinding((ConstraintLayout) rootView, billingOrder, containerStore,
          detailOrderPhysical, ivStore, labelOrderNumber, line, orderDate, orderNumber, orderPrice,
          pointOfService);
    }
    // The message comes from the resource name of id, the value assigned just before the failing
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
