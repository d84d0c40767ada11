/*
 * Gives typed access to the views of the activity_pay_u_ticket_payment layout along the same path:
 * both inflate overloads inflate the layout and pass its root to bind. bind looks up seven
 * children in order and treats the root itself as the main field. It throws a NullPointerException
 * naming the first id it cannot find. The root must be a ConstraintLayout.
 */
package com.lanrelio.officedepot.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

/**
 * Provides a strongly typed reference to the {@code activity_pay_u_ticket_payment.xml} layout.
 * Binds every view so they are safe to use in Kotlin/Java.
 */
public final class ActivityPayUTicketPaymentBinding implements ViewBinding {
  /**
   * Same object as main; bind stores the root cast to ConstraintLayout in both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView amountToPay;

  @NonNull
  public final ShapeableImageView imageViewBarCode;

  @NonNull
  public final ShapeableImageView imageViewStorePayU;

  /**
   * Not looked up as a child: it is the root view, so getRoot and main return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final MaterialTextView numberBarCodeToPay;

  @NonNull
  public final MaterialTextView payBeforeAt;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialTextView viewDetailsOrder;

  /**
   * Private so that bind is the only way to build an instance, after every child has been checked
   * non-null.
   */
  private ActivityPayUTicketPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView amountToPay, @NonNull ShapeableImageView imageViewBarCode,
      @NonNull ShapeableImageView imageViewStorePayU, @NonNull ConstraintLayout main,
      @NonNull MaterialTextView numberBarCodeToPay, @NonNull MaterialTextView payBeforeAt,
      @NonNull Toolbar toolbar, @NonNull MaterialTextView viewDetailsOrder) {
    this.rootView = rootView;
    this.amountToPay = amountToPay;
    this.imageViewBarCode = imageViewBarCode;
    this.imageViewStorePayU = imageViewStorePayU;
    this.main = main;
    this.numberBarCodeToPay = numberBarCodeToPay;
    this.payBeforeAt = payBeforeAt;
    this.toolbar = toolbar;
    this.viewDetailsOrder = viewDetailsOrder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout without a parent to create the binding without adding it to a parent hierarchy.
   */
  @NonNull
  public static ActivityPayUTicketPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout into the provided parent view, optionally attaching it to complete the hierarchy.
   */
  @NonNull
  @SuppressLint("InflateParams")
  public static ActivityPayUTicketPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets a given parent supply layout params while returning the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.activity_pay_u_ticket_payment, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the views contained in an already inflated layout, confirming all required children exist.
   */
  @NonNull
  public static ActivityPayUTicketPaymentBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.amount_to_pay;
      MaterialTextView amountToPay = ViewBindings.findChildViewById(rootView, id);
      if (amountToPay == null) {
        break missingId;
      }

      id = R.id.imageView_bar_code;
      ShapeableImageView imageViewBarCode = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBarCode == null) {
        break missingId;
      }

      id = R.id.imageView_store_pay_u;
      ShapeableImageView imageViewStorePayU = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStorePayU == null) {
        break missingId;
      }

      // The root is taken as main directly because findChildViewById does not match rootView
      // itself; this cast runs after only three lookups, so a root of another type throws
      // ClassCastException before the later lookups.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.numberBarCodeToPay;
      MaterialTextView numberBarCodeToPay = ViewBindings.findChildViewById(rootView, id);
      if (numberBarCodeToPay == null) {
        break missingId;
      }

      id = R.id.pay_before_at;
      MaterialTextView payBeforeAt = ViewBindings.findChildViewById(rootView, id);
      if (payBeforeAt == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_details_order;
      MaterialTextView viewDetailsOrder = ViewBindings.findChildViewById(rootView, id);
      if (viewDetailsOrder == null) {
        break missingId;
      }

      // rootView is cast again here; it is the same object already held in main.
      return new ActivityPayUTicketPaymentBinding((ConstraintLayout) rootView, amountToPay,
          imageViewBarCode, imageViewStorePayU, main, numberBarCodeToPay, payBeforeAt, toolbar,
          viewDetailsOrder);
    }
    // This turns the id into a resource name of the form
    // "com.lanrelio.officedepot:id/pay_before_at" for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
