/*
 * Binds the item_order_detail_resume layout, a LinearLayout root with six child views, so callers
 * can reach them without id lookups. The inflate overloads build the layout and pass its root to
 * bind. bind finds each required view in turn and builds one object holding them all, or throws if
 * any is absent. bind can also be used on a tree inflated elsewhere, provided its root is a
 * LinearLayout.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ItemOrderDetailResumeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout containerDeliveryCost;

  @NonNull
  public final RelativeLayout containerDiscount;

  @NonNull
  public final MaterialTextView deliveryCost;

  @NonNull
  public final MaterialTextView discount;

  @NonNull
  public final MaterialTextView orderPriceTotal;

  @NonNull
  public final MaterialTextView subtotalAmount;

  /**
   * Only bind calls this, and only once every lookup has succeeded, so no field is ever null.
   */
  private ItemOrderDetailResumeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout containerDeliveryCost, @NonNull RelativeLayout containerDiscount,
      @NonNull MaterialTextView deliveryCost, @NonNull MaterialTextView discount,
      @NonNull MaterialTextView orderPriceTotal, @NonNull MaterialTextView subtotalAmount) {
    this.rootView = rootView;
    this.containerDeliveryCost = containerDeliveryCost;
    this.containerDiscount = containerDiscount;
    this.deliveryCost = deliveryCost;
    this.discount = discount;
    this.orderPriceTotal = orderPriceTotal;
    this.subtotalAmount = subtotalAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailResumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. attachToRoot stays false
    // so the layout's own root comes back, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_order_detail_resume, parent, false);
    // With attachToParent true the parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailResumeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.container_delivery_cost;
      RelativeLayout containerDeliveryCost = ViewBindings.findChildViewById(rootView, id);
      if (containerDeliveryCost == null) {
        break missingId;
      }

      id = R.id.containerDiscount;
      RelativeLayout containerDiscount = ViewBindings.findChildViewById(rootView, id);
      if (containerDiscount == null) {
        break missingId;
      }

      id = R.id.delivery_cost;
      MaterialTextView deliveryCost = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCost == null) {
        break missingId;
      }

      id = R.id.discount;
      MaterialTextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.order_priceTotal;
      MaterialTextView orderPriceTotal = ViewBindings.findChildViewById(rootView, id);
      if (orderPriceTotal == null) {
        break missingId;
      }

      id = R.id.subtotal_amount;
      MaterialTextView subtotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (subtotalAmount == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all six
      // lookups have succeeded.
      return new ItemOrderDetailResumeBinding((LinearLayout) rootView, containerDeliveryCost,
          containerDiscount, deliveryCost, discount, orderPriceTotal, subtotalAmount);
    }
    // id still holds the value set before the failed lookup. So if delivery_cost is the first
    // absent view, the message names it even when later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
