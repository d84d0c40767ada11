/*
 * Wraps the item_order layout in an object with one final, typed reference for each of its eleven
 * required child views, plus the ConstraintLayout root. Both inflate overloads inflate the layout
 * without attaching it, add it to the parent themselves if asked, and pass the root to bind. bind
 * looks up the children one at a time and throws at the first that is absent. Otherwise it calls
 * the private constructor, so every instance holds non-null references that never change after
 * construction.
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

import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ItemOrderBinding implements ViewBinding {
  /**
   * Top-level view of the layout, kept private so callers reach it only through getRoot, which
   * narrows the ViewBinding return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView detailOrder;

  @NonNull
  public final MaterialTextView labelDateOrder;

  @NonNull
  public final MaterialTextView labelOrderNumber;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llyBilling;

  @NonNull
  public final LinearLayout llyViewDetailOrder;

  @NonNull
  public final MaterialTextView mtvBilling;

  @NonNull
  public final MaterialTextView mtvTotalOrder;

  @NonNull
  public final MaterialTextView orderDate;

  @NonNull
  public final MaterialTextView orderNumber;

  @NonNull
  public final MaterialTextView orderPrice;

  /**
   * Private, so bind is the only way to build an instance; bind reaches this call only after every
   * argument has been found non-null.
   */
  private ItemOrderBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView detailOrder,
      @NonNull MaterialTextView labelDateOrder, @NonNull MaterialTextView labelOrderNumber,
      @NonNull View line, @NonNull LinearLayout llyBilling, @NonNull LinearLayout llyViewDetailOrder,
      @NonNull MaterialTextView mtvBilling, @NonNull MaterialTextView mtvTotalOrder,
      @NonNull MaterialTextView orderDate, @NonNull MaterialTextView orderNumber,
      @NonNull MaterialTextView orderPrice) {
    this.rootView = rootView;
    this.detailOrder = detailOrder;
    this.labelDateOrder = labelDateOrder;
    this.labelOrderNumber = labelOrderNumber;
    this.line = line;
    this.llyBilling = llyBilling;
    this.llyViewDetailOrder = llyViewDetailOrder;
    this.mtvBilling = mtvBilling;
    this.mtvTotalOrder = mtvTotalOrder;
    this.orderDate = orderDate;
    this.orderNumber = orderNumber;
    this.orderPrice = orderPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no parent to turn them into layout params,
   * and the view is left detached for the caller to place.
   */
  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root itself rather than the parent, which
    // is what bind expects. A non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it. The
    // view is appended after the parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.detailOrder;
      // findChildViewById searches the views beneath rootView. The checks run in this fixed order,
      // so if several ids are absent, the first one in this sequence (detailOrder here) is the one
      // reported.
      MaterialTextView detailOrder = ViewBindings.findChildViewById(rootView, id);
      if (detailOrder == null) {
        break missingId;
      }

      id = R.id.labelDateOrder;
      MaterialTextView labelDateOrder = ViewBindings.findChildViewById(rootView, id);
      if (labelDateOrder == null) {
        break missingId;
      }

      id = R.id.labelOrderNumber;
      MaterialTextView labelOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (labelOrderNumber == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llyBilling;
      LinearLayout llyBilling = ViewBindings.findChildViewById(rootView, id);
      if (llyBilling == null) {
        break missingId;
      }

      id = R.id.llyViewDetailOrder;
      LinearLayout llyViewDetailOrder = ViewBindings.findChildViewById(rootView, id);
      if (llyViewDetailOrder == null) {
        break missingId;
      }

      id = R.id.mtvBilling;
      MaterialTextView mtvBilling = ViewBindings.findChildViewById(rootView, id);
      if (mtvBilling == null) {
        break missingId;
      }

      id = R.id.mtvTotalOrder;
      MaterialTextView mtvTotalOrder = ViewBindings.findChildViewById(rootView, id);
      if (mtvTotalOrder == null) {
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

      // Reached only when all eleven lookups succeeded. The cast requires the view passed to bind
      // to be a ConstraintLayout, or a ClassCastException is thrown here.
      return new ItemOrderBinding((ConstraintLayout) rootView, detailOrder, labelDateOrder,
          labelOrderNumber, line, llyBilling, llyViewDetailOrder, mtvBilling, mtvTotalOrder,
          orderDate, orderNumber, orderPrice);
    }
    // getResourceName gives the full name in package:type/entry form. If orderDate were the first
    // view missing, the message would end in :id/orderDate.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it reaches whoever called inflate or bind unless caught
    // there. Keeping the layout's ids in step with the lookups above prevents it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
