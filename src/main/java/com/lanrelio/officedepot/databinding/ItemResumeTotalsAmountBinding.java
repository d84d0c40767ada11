/*
 * Wraps a totals block laid out in a RelativeLayout and exposes five TextViews, deliveryDiscount
 * through sendCost, as public final fields. An instance comes either from inflate, which inflates
 * item_resume_totals_amount and delegates to bind, or from bind called directly on an existing
 * root. bind resolves each TextView by id and throws when one is missing.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrelio.officedepot.R;

public final class ItemResumeTotalsAmountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView deliveryDiscount;

  @NonNull
  public final TextView deliverySubtotal;

  @NonNull
  public final TextView deliverySubtotalAmount;

  @NonNull
  public final TextView deliveryTotalAmount;

  @NonNull
  public final TextView sendCost;

  private ItemResumeTotalsAmountBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView deliveryDiscount, @NonNull TextView deliverySubtotal,
      @NonNull TextView deliverySubtotalAmount, @NonNull TextView deliveryTotalAmount,
      @NonNull TextView sendCost) {
    this.rootView = rootView;
    this.deliveryDiscount = deliveryDiscount;
    this.deliverySubtotal = deliverySubtotal;
    this.deliverySubtotalAmount = deliverySubtotalAmount;
    this.deliveryTotalAmount = deliveryTotalAmount;
    this.sendCost = sendCost;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResumeTotalsAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResumeTotalsAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. Passing true instead would make inflate
    // return parent, and bind would then search and cast the parent instead of the row.
    View root = inflater.inflate(R.layout.item_resume_totals_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResumeTotalsAmountBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource that could not be found.
    int id;
    // Ids are tried in the order deliveryDiscount, deliverySubtotal, deliverySubtotalAmount,
    // deliveryTotalAmount, sendCost. With only send_cost absent, four lookups succeed and then the
    // break at the fifth reports send_cost.
    missingId: {
      id = R.id.delivery_discount;
      TextView deliveryDiscount = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDiscount == null) {
        break missingId;
      }

      id = R.id.delivery_subtotal;
      TextView deliverySubtotal = ViewBindings.findChildViewById(rootView, id);
      if (deliverySubtotal == null) {
        break missingId;
      }

      id = R.id.delivery_subtotal_amount;
      TextView deliverySubtotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (deliverySubtotalAmount == null) {
        break missingId;
      }

      id = R.id.delivery_total_amount;
      TextView deliveryTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTotalAmount == null) {
        break missingId;
      }

      id = R.id.send_cost;
      TextView sendCost = ViewBindings.findChildViewById(rootView, id);
      if (sendCost == null) {
        break missingId;
      }

      // Every local here is non-null because each null result already left the block; a root that
      // is not a RelativeLayout fails at this cast.
      return new ItemResumeTotalsAmountBinding((RelativeLayout) rootView, deliveryDiscount,
          deliverySubtotal, deliverySubtotalAmount, deliveryTotalAmount, sendCost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
