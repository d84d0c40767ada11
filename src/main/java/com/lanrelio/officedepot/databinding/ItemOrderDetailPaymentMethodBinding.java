/*
 * Binds the item_order_detail_payment_method layout to ten typed references, including one
 * MaterialButton and one ShapeableImageView, under a ConstraintLayout root. The inflate overloads
 * inflate detached, append to a parent on request, and hand the root to bind. bind looks up each
 * id in sequence and throws with the resource name of the first one it cannot find. Otherwise it
 * constructs the instance, whose final fields keep those exact views for its lifetime.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ItemOrderDetailPaymentMethodBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind casts to this type, so the layout must
   * keep a ConstraintLayout root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView brandCard;

  @NonNull
  public final LinearLayout containerPayDetails;

  @NonNull
  public final MaterialTextView howPayU;

  @NonNull
  public final ShapeableImageView imageViewCardPayment;

  @NonNull
  public final MaterialTextView messagePaymentEmpty;

  @NonNull
  public final MaterialTextView numberPayment;

  /**
   * Found by bind but given no click listener here; whatever it triggers must be wired up after
   * binding.
   */
  @NonNull
  public final MaterialButton showQrCode;

  @NonNull
  public final MaterialTextView subtitlePayDetails;

  @NonNull
  public final MaterialTextView titlePayDetails;

  @NonNull
  public final MaterialTextView wherePay;

  /**
   * Private, so every instance comes from bind, where each of the ten views has already been
   * confirmed non-null.
   */
  private ItemOrderDetailPaymentMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView brandCard, @NonNull LinearLayout containerPayDetails,
      @NonNull MaterialTextView howPayU, @NonNull ShapeableImageView imageViewCardPayment,
      @NonNull MaterialTextView messagePaymentEmpty, @NonNull MaterialTextView numberPayment,
      @NonNull MaterialButton showQrCode, @NonNull MaterialTextView subtitlePayDetails,
      @NonNull MaterialTextView titlePayDetails, @NonNull MaterialTextView wherePay) {
    this.rootView = rootView;
    this.brandCard = brandCard;
    this.containerPayDetails = containerPayDetails;
    this.howPayU = howPayU;
    this.imageViewCardPayment = imageViewCardPayment;
    this.messagePaymentEmpty = messagePaymentEmpty;
    this.numberPayment = numberPayment;
    this.showQrCode = showQrCode;
    this.subtitlePayDetails = subtitlePayDetails;
    this.titlePayDetails = titlePayDetails;
    this.wherePay = wherePay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching; the root then gets no layout params from a parent
   * and stays detached.
   */
  @NonNull
  public static ItemOrderDetailPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the layout root itself, which is what bind
    // receives; a given parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_order_detail_payment_method, parent, false);
    // When attachToParent is true, parent must not be null, since addView is invoked on it; the
    // root goes after the parent's current children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailPaymentMethodBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.brandCard;
      // The sequence fixes which id is reported. If brandCard and where_pay were both absent, the
      // message would name brandCard, because its check runs first.
      MaterialTextView brandCard = ViewBindings.findChildViewById(rootView, id);
      if (brandCard == null) {
        break missingId;
      }

      id = R.id.container_pay_details;
      LinearLayout containerPayDetails = ViewBindings.findChildViewById(rootView, id);
      if (containerPayDetails == null) {
        break missingId;
      }

      id = R.id.how_pay_u;
      MaterialTextView howPayU = ViewBindings.findChildViewById(rootView, id);
      if (howPayU == null) {
        break missingId;
      }

      id = R.id.imageViewCardPayment;
      ShapeableImageView imageViewCardPayment = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCardPayment == null) {
        break missingId;
      }

      id = R.id.message_payment_empty;
      MaterialTextView messagePaymentEmpty = ViewBindings.findChildViewById(rootView, id);
      if (messagePaymentEmpty == null) {
        break missingId;
      }

      id = R.id.numberPayment;
      MaterialTextView numberPayment = ViewBindings.findChildViewById(rootView, id);
      if (numberPayment == null) {
        break missingId;
      }

      id = R.id.show_qr_code;
      // The generic lookup casts to MaterialButton at this assignment, so a view of another class
      // under show_qr_code throws ClassCastException here.
      MaterialButton showQrCode = ViewBindings.findChildViewById(rootView, id);
      if (showQrCode == null) {
        break missingId;
      }

      id = R.id.subtitle_pay_details;
      MaterialTextView subtitlePayDetails = ViewBindings.findChildViewById(rootView, id);
      if (subtitlePayDetails == null) {
        break missingId;
      }

      id = R.id.title_pay_details;
      MaterialTextView titlePayDetails = ViewBindings.findChildViewById(rootView, id);
      if (titlePayDetails == null) {
        break missingId;
      }

      id = R.id.where_pay;
      MaterialTextView wherePay = ViewBindings.findChildViewById(rootView, id);
      if (wherePay == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view. The ConstraintLayout cast fails with
      // ClassCastException if the root passed to bind has another type.
      return new ItemOrderDetailPaymentMethodBinding((ConstraintLayout) rootView, brandCard,
          containerPayDetails, howPayU, imageViewCardPayment, messagePaymentEmpty, numberPayment,
          showQrCode, subtitlePayDetails, titlePayDetails, wherePay);
    }
    // getResourceName maps the kept id to a package:id/entry string, such as one ending in
    // :id/where_pay when that is the view missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers of inflate and bind see it as a runtime failure; the layout must keep
    // all ten ids for binding to succeed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
