/*
 * Binds the views of the bottom_sheet_coupon_selector layout under a RelativeLayout root,
 * including one child that is an included layout with its own binding. inflate creates the tree
 * and calls bind. bind finds each ID in turn, wraps the included container in a
 * ContainerEmptyCouponsRewardsBinding, and builds the object only after every lookup succeeds. If
 * any ID is missing, bind throws instead.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class BottomSheetCouponSelectorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialTextView btnClose;

  /**
   * Holds a nested binding rather than a raw view, so callers reach the included layout's children
   * through this object.
   */
  @NonNull
  public final ContainerEmptyCouponsRewardsBinding containerEmptyCoupons;

  @NonNull
  public final RecyclerView rvCouponsActive;

  @NonNull
  public final MaterialTextView tvSubtitle;

  @NonNull
  public final MaterialTextView tvTitle;

  private BottomSheetCouponSelectorBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialTextView btnClose,
      @NonNull ContainerEmptyCouponsRewardsBinding containerEmptyCoupons,
      @NonNull RecyclerView rvCouponsActive, @NonNull MaterialTextView tvSubtitle,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.containerEmptyCoupons = containerEmptyCoupons;
    this.rvCouponsActive = rvCouponsActive;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCouponSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCouponSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent given only for layout parameters; the root is added to it by hand below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_coupon_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCouponSelectorBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks here to the error code with id naming the missing view; lookups run
    // in field order.
    missingId: {
      id = R.id.btnClose;
      MaterialTextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.containerEmptyCoupons;
      // Found as a plain View because it is handed straight to the nested binding's bind instead
      // of being stored.
      View containerEmptyCoupons = ViewBindings.findChildViewById(rootView, id);
      if (containerEmptyCoupons == null) {
        break missingId;
      }
      // The nested bind receives the included container's root view, so its own child IDs are
      // resolved inside that container.
      ContainerEmptyCouponsRewardsBinding binding_containerEmptyCoupons = ContainerEmptyCouponsRewardsBinding.bind(containerEmptyCoupons);

      id = R.id.rvCouponsActive;
      RecyclerView rvCouponsActive = ViewBindings.findChildViewById(rootView, id);
      if (rvCouponsActive == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      MaterialTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout, otherwise ClassCastException is thrown.
      return new BottomSheetCouponSelectorBinding((RelativeLayout) rootView, btnClose,
          binding_containerEmptyCoupons, rvCouponsActive, tvSubtitle, tvTitle);
    }
    // Turns the failing ID into its resource name, e.g. "com.lanrelio.officedepot:id/tvTitle", for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
