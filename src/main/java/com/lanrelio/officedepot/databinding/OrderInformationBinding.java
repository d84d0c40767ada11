/*
 * Gives typed access to the views of an order summary inside a ConstraintLayout root: seven text
 * views and one divider view. inflate creates the views and hands the root to bind. bind finds
 * each child by id in the order declared and passes them all to the private constructor. If a
 * child is missing, bind throws and the holder is never built.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class OrderInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView copyNumberOrder;

  @NonNull
  public final MaterialTextView copyTotal;

  /**
   * Declared only as View, so callers need a cast to use any subclass-specific behaviour of the
   * divider.
   */
  @NonNull
  public final View line;

  @NonNull
  public final MaterialTextView orderDate;

  @NonNull
  public final MaterialTextView orderNumber;

  @NonNull
  public final MaterialTextView totalAmount;

  @NonNull
  public final MaterialTextView tvLabelReference;

  @NonNull
  public final MaterialTextView tvReference;

  private OrderInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView copyNumberOrder, @NonNull MaterialTextView copyTotal,
      @NonNull View line, @NonNull MaterialTextView orderDate, @NonNull MaterialTextView orderNumber,
      @NonNull MaterialTextView totalAmount, @NonNull MaterialTextView tvLabelReference,
      @NonNull MaterialTextView tvReference) {
    this.rootView = rootView;
    this.copyNumberOrder = copyNumberOrder;
    this.copyTotal = copyTotal;
    this.line = line;
    this.orderDate = orderDate;
    this.orderNumber = orderNumber;
    this.totalAmount = totalAmount;
    this.tvLabelReference = tvLabelReference;
    this.tvReference = tvReference;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards a null parent with false, so the inflated root stays detached and its own layout
    // params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that bind receives the new root rather than the parent. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.order_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderInformationBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search and read after the block, so the error always names the
    // first absent view in lookup order. If everything through total_amount is found but
    // tvLabelReference is missing, the message names tvLabelReference.
    missingId: {
      id = R.id.copy_number_order;
      MaterialTextView copyNumberOrder = ViewBindings.findChildViewById(rootView, id);
      if (copyNumberOrder == null) {
        break missingId;
      }

      id = R.id.copy_total;
      MaterialTextView copyTotal = ViewBindings.findChildViewById(rootView, id);
      if (copyTotal == null) {
        break missingId;
      }

      id = R.id.line;
      // findChildViewById is generic, so each result takes the declared type of its local
      // variable. Here that is plain View, so no narrower type is assumed.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.order_date;
      MaterialTextView orderDate = ViewBindings.findChildViewById(rootView, id);
      if (orderDate == null) {
        break missingId;
      }

      id = R.id.order_number;
      MaterialTextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.total_amount;
      MaterialTextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.tvLabelReference;
      MaterialTextView tvLabelReference = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelReference == null) {
        break missingId;
      }

      id = R.id.tvReference;
      MaterialTextView tvReference = ViewBindings.findChildViewById(rootView, id);
      if (tvReference == null) {
        break missingId;
      }

      // The root is cast only after all eight children resolve, so a root of the wrong type throws
      // ClassCastException only at this point.
      return new OrderInformationBinding((ConstraintLayout) rootView, copyNumberOrder, copyTotal,
          line, orderDate, orderNumber, totalAmount, tvLabelReference, tvReference);
    }
    // getResourceName returns the full name in the form package:type/entry, so the message tells
    // where the id is defined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
