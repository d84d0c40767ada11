/*
 * Wraps a layout with no exposed child views, keeping only its ConstraintLayout root. inflate
 * creates it from R.layout.item_delivery_resume_incompatible_coupons_loyalty, and bind checks the
 * root for null before casting it.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanrelio.officedepot.R;

public final class ItemDeliveryResumeIncompatibleCouponsLoyaltyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemDeliveryResumeIncompatibleCouponsLoyaltyBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryResumeIncompatibleCouponsLoyaltyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryResumeIncompatibleCouponsLoyaltyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from parent here; the explicit addView below does the attaching and
    // throws if parent is null.
    View root = inflater.inflate(R.layout.item_delivery_resume_incompatible_coupons_loyalty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryResumeIncompatibleCouponsLoyaltyBinding bind(@NonNull View rootView) {
    // This is the only check before the cast. A null root throws NullPointerException with the
    // message "rootView", and a root that is not a ConstraintLayout throws ClassCastException on
    // the next line.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemDeliveryResumeIncompatibleCouponsLoyaltyBinding((ConstraintLayout) rootView);
  }
}
