/*
 * Binds the coupons and loyalty section layout, whose LinearLayout root holds a card, a header
 * container, two text views and a RecyclerView. inflate creates the tree and bind resolves the
 * five children by id, one after another. If any child is missing, bind throws a
 * NullPointerException that names the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ItemDeliveryResumeCouponsLoyaltyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView5;

  @NonNull
  public final ConstraintLayout containerHeader;

  @NonNull
  public final MaterialTextView itemDeliveryResumeSectionCoupon;

  @NonNull
  public final MaterialTextView mtvNotCumulativeLabel;

  /**
   * Returned bare. No adapter or layout manager is set in this class, so the caller must attach
   * both after bind.
   */
  @NonNull
  public final RecyclerView recyclerViewCouponsLoyalty;

  private ItemDeliveryResumeCouponsLoyaltyBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView5, @NonNull ConstraintLayout containerHeader,
      @NonNull MaterialTextView itemDeliveryResumeSectionCoupon,
      @NonNull MaterialTextView mtvNotCumulativeLabel,
      @NonNull RecyclerView recyclerViewCouponsLoyalty) {
    this.rootView = rootView;
    this.cardView5 = cardView5;
    this.containerHeader = containerHeader;
    this.itemDeliveryResumeSectionCoupon = itemDeliveryResumeSectionCoupon;
    this.mtvNotCumulativeLabel = mtvNotCumulativeLabel;
    this.recyclerViewCouponsLoyalty = recyclerViewCouponsLoyalty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryResumeCouponsLoyaltyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryResumeCouponsLoyaltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout params, and attaching happens
    // through addView when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_delivery_resume_coupons_loyalty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryResumeCouponsLoyaltyBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    // The five lookups run in sequence. If mtvNotCumulativeLabel is the first absent view, the
    // first three lookups succeed, id is R.id.mtvNotCumulativeLabel when the break fires, and the
    // RecyclerView is never searched.
    missingId: {
      id = R.id.cardView5;
      CardView cardView5 = ViewBindings.findChildViewById(rootView, id);
      if (cardView5 == null) {
        break missingId;
      }

      id = R.id.container_header;
      ConstraintLayout containerHeader = ViewBindings.findChildViewById(rootView, id);
      if (containerHeader == null) {
        break missingId;
      }

      id = R.id.item_delivery_resume_section_coupon;
      MaterialTextView itemDeliveryResumeSectionCoupon = ViewBindings.findChildViewById(rootView, id);
      if (itemDeliveryResumeSectionCoupon == null) {
        break missingId;
      }

      id = R.id.mtvNotCumulativeLabel;
      MaterialTextView mtvNotCumulativeLabel = ViewBindings.findChildViewById(rootView, id);
      if (mtvNotCumulativeLabel == null) {
        break missingId;
      }

      id = R.id.recyclerView_coupons_loyalty;
      RecyclerView recyclerViewCouponsLoyalty = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCouponsLoyalty == null) {
        break missingId;
      }

      // Reached only with all five children found. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemDeliveryResumeCouponsLoyaltyBinding((LinearLayout) rootView, cardView5,
          containerHeader, itemDeliveryResumeSectionCoupon, mtvNotCumulativeLabel,
          recyclerViewCouponsLoyalty);
    }
    // getResourceName gives the id's full name, such as one ending in id/container_header, for the
    // message. It throws Resources.NotFoundException instead if these resources do not know the
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
