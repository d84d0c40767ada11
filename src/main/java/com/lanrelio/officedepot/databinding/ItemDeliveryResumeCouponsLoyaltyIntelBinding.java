/*
 * Binds a layout whose LinearLayout root wraps a single RecyclerView, exposed as
 * rvCouponsLoyaltyIntel. inflate builds the tree from
 * R.layout.item_delivery_resume_coupons_loyalty_intel, and bind finds the list by id. A layout
 * without that id therefore fails at bind time rather than at first use.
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

import com.lanrelio.officedepot.R;

public final class ItemDeliveryResumeCouponsLoyaltyIntelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * No adapter or layout manager is set here; the caller attaches them after bind.
   */
  @NonNull
  public final RecyclerView rvCouponsLoyaltyIntel;

  private ItemDeliveryResumeCouponsLoyaltyIntelBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCouponsLoyaltyIntel) {
    this.rootView = rootView;
    this.rvCouponsLoyaltyIntel = rvCouponsLoyaltyIntel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryResumeCouponsLoyaltyIntelBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryResumeCouponsLoyaltyIntelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off and then calling addView keeps the root's layout params derived
    // from parent. attachToParent must not be true when parent is null.
    View root = inflater.inflate(R.layout.item_delivery_resume_coupons_loyalty_intel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryResumeCouponsLoyaltyIntelBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.rvCouponsLoyaltyIntel;
      // The search covers the root's descendants only, so the list cannot be the layout's top
      // element.
      RecyclerView rvCouponsLoyaltyIntel = ViewBindings.findChildViewById(rootView, id);
      if (rvCouponsLoyaltyIntel == null) {
        break missingId;
      }

      // The cast expects the layout's top element to be a LinearLayout.
      return new ItemDeliveryResumeCouponsLoyaltyIntelBinding((LinearLayout) rootView,
          rvCouponsLoyaltyIntel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
