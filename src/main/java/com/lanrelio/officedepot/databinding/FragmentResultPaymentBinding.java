/*
 * Gives typed access to the views of the payment result layout. inflate inflates the layout and
 * delegates to bind. bind looks up eleven children by id in a fixed order and builds the binding
 * only when every one of them is present. A missing view ends the lookup at once and becomes a
 * NullPointerException that names that view's resource. The public fields are final, so callers
 * read the same view objects for as long as they hold the binding.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class FragmentResultPaymentBinding implements ViewBinding {
  /**
   * Private, with getRoot as the only way out. It is the view passed to bind, typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field below, it is non-null once bind returns, because bind throws before
   * construction if any lookup fails.
   */
  @NonNull
  public final MaterialButton continueViewSite;

  @NonNull
  public final MaterialTextView deliveryDiscount;

  @NonNull
  public final MaterialTextView deliveryDiscountCoupons;

  @NonNull
  public final MaterialTextView deliverySubtotal;

  @NonNull
  public final MaterialTextView deliverySubtotalAmount;

  @NonNull
  public final MaterialTextView deliveryTotalAmount;

  @NonNull
  public final LinearLayout llDeliveryTotals;

  @NonNull
  public final LinearLayout paymentContainerCouponResume;

  @NonNull
  public final RecyclerView resultPaymentRv;

  @NonNull
  public final MaterialTextView sendCost;

  @NonNull
  public final MaterialTextView tvTotalPriceResultPaymentActivity;

  /**
   * Private, so bind is the only way to build an instance. The argument order must match the call
   * at the end of bind, because several parameters share the MaterialTextView type and a swap
   * would still compile.
   */
  private FragmentResultPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton continueViewSite, @NonNull MaterialTextView deliveryDiscount,
      @NonNull MaterialTextView deliveryDiscountCoupons,
      @NonNull MaterialTextView deliverySubtotal,
      @NonNull MaterialTextView deliverySubtotalAmount,
      @NonNull MaterialTextView deliveryTotalAmount, @NonNull LinearLayout llDeliveryTotals,
      @NonNull LinearLayout paymentContainerCouponResume, @NonNull RecyclerView resultPaymentRv,
      @NonNull MaterialTextView sendCost,
      @NonNull MaterialTextView tvTotalPriceResultPaymentActivity) {
    this.rootView = rootView;
    this.continueViewSite = continueViewSite;
    this.deliveryDiscount = deliveryDiscount;
    this.deliveryDiscountCoupons = deliveryDiscountCoupons;
    this.deliverySubtotal = deliverySubtotal;
    this.deliverySubtotalAmount = deliverySubtotalAmount;
    this.deliveryTotalAmount = deliveryTotalAmount;
    this.llDeliveryTotals = llDeliveryTotals;
    this.paymentContainerCouponResume = paymentContainerCouponResume;
    this.resultPaymentRv = resultPaymentRv;
    this.sendCost = sendCost;
    this.tvTotalPriceResultPaymentActivity = tvTotalPriceResultPaymentActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResultPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent, so the root is neither attached nor given parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false so the inflater returns the layout's own root rather than the
    // parent. That root is what bind expects. Attaching, when asked, is left to addView.
    View root = inflater.inflate(R.layout.fragment_result_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResultPaymentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // There are eleven lookups. If result_payment_rv is the first absent view, the eight before it
    // were found, the two after it are never looked up, and id ends as R.id.result_payment_rv.
    missingId: {
      id = R.id.continue_view_site;
      MaterialButton continueViewSite = ViewBindings.findChildViewById(rootView, id);
      if (continueViewSite == null) {
        break missingId;
      }

      id = R.id.delivery_discount;
      // findChildViewById is generic, and the declared type fixes the cast. A view with this id
      // but of a different class throws ClassCastException on assignment instead of taking the
      // missing-view path.
      MaterialTextView deliveryDiscount = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDiscount == null) {
        break missingId;
      }

      id = R.id.delivery_discount_coupons;
      MaterialTextView deliveryDiscountCoupons = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDiscountCoupons == null) {
        break missingId;
      }

      id = R.id.delivery_subtotal;
      MaterialTextView deliverySubtotal = ViewBindings.findChildViewById(rootView, id);
      if (deliverySubtotal == null) {
        break missingId;
      }

      id = R.id.delivery_subtotal_amount;
      MaterialTextView deliverySubtotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (deliverySubtotalAmount == null) {
        break missingId;
      }

      id = R.id.delivery_total_amount;
      MaterialTextView deliveryTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTotalAmount == null) {
        break missingId;
      }

      id = R.id.ll_delivery_totals;
      LinearLayout llDeliveryTotals = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryTotals == null) {
        break missingId;
      }

      id = R.id.payment_container_coupon_resume;
      LinearLayout paymentContainerCouponResume = ViewBindings.findChildViewById(rootView, id);
      if (paymentContainerCouponResume == null) {
        break missingId;
      }

      id = R.id.result_payment_rv;
      RecyclerView resultPaymentRv = ViewBindings.findChildViewById(rootView, id);
      if (resultPaymentRv == null) {
        break missingId;
      }

      id = R.id.send_cost;
      MaterialTextView sendCost = ViewBindings.findChildViewById(rootView, id);
      if (sendCost == null) {
        break missingId;
      }

      id = R.id.tvTotalPriceResultPaymentActivity;
      MaterialTextView tvTotalPriceResultPaymentActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPriceResultPaymentActivity == null) {
        break missingId;
      }

      // The root is cast to LinearLayout after all lookups pass. A different root class fails here
      // with ClassCastException.
      return new FragmentResultPaymentBinding((LinearLayout) rootView, continueViewSite,
          deliveryDiscount, deliveryDiscountCoupons, deliverySubtotal, deliverySubtotalAmount,
          deliveryTotalAmount, llDeliveryTotals, paymentContainerCouponResume, resultPaymentRv,
          sendCost, tvTotalPriceResultPaymentActivity);
    }
    // Builds the message from the resource name of the id where the lookup stopped. For example,
    // if send_cost is missing, the message ends in a name of the form package:id/send_cost.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
