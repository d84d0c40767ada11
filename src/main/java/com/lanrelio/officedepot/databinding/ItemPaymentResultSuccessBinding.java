/*
 * Binds one item_payment_result_success layout, rooted in a ConstraintLayout, to typed fields for
 * a CardView, a LinearLayout and three MaterialTextViews. Both inflate overloads end in bind,
 * which can also wrap an existing root. bind finds all five children before calling the private
 * constructor. If one is missing, it throws and names the first missing one.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ItemPaymentResultSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final LinearLayout containerPayQr;

  @NonNull
  public final MaterialTextView emailToSendOrder;

  @NonNull
  public final MaterialTextView paymentOrderSuccees;

  @NonNull
  public final MaterialTextView paymentOrderSuccessDate;

  /**
   * Private, so every instance comes from bind with all of its views present.
   */
  private ItemPaymentResultSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView2, @NonNull LinearLayout containerPayQr,
      @NonNull MaterialTextView emailToSendOrder, @NonNull MaterialTextView paymentOrderSuccees,
      @NonNull MaterialTextView paymentOrderSuccessDate) {
    this.rootView = rootView;
    this.cardView2 = cardView2;
    this.containerPayQr = containerPayQr;
    this.emailToSendOrder = emailToSendOrder;
    this.paymentOrderSuccees = paymentOrderSuccees;
    this.paymentOrderSuccessDate = paymentOrderSuccessDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentResultSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root element's layout_ attributes unapplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentResultSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the ConstraintLayout root for bind. With
    // true, it would return the parent instead.
    View root = inflater.inflate(R.layout.item_payment_result_success, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentResultSuccessBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in this order and the first null breaks out. A layout lacking both cardView2
      // and email_to_send_order therefore reports only cardView2.
      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.container_pay_qr;
      LinearLayout containerPayQr = ViewBindings.findChildViewById(rootView, id);
      if (containerPayQr == null) {
        break missingId;
      }

      id = R.id.email_to_send_order;
      MaterialTextView emailToSendOrder = ViewBindings.findChildViewById(rootView, id);
      if (emailToSendOrder == null) {
        break missingId;
      }

      id = R.id.payment_order_succees;
      MaterialTextView paymentOrderSuccees = ViewBindings.findChildViewById(rootView, id);
      if (paymentOrderSuccees == null) {
        break missingId;
      }

      id = R.id.payment_order_success_date;
      MaterialTextView paymentOrderSuccessDate = ViewBindings.findChildViewById(rootView, id);
      if (paymentOrderSuccessDate == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a ConstraintLayout.
      return new ItemPaymentResultSuccessBinding((ConstraintLayout) rootView, cardView2,
          containerPayQr, emailToSendOrder, paymentOrderSuccees, paymentOrderSuccessDate);
    }
    // The resource name, e.g. com.lanrelio.officedepot:id/cardView2, makes the error point at
    // the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
