/*
 * Holds typed references to the seven child views of the item_home_available_coupons layout: two
 * image views, four text views and a nested ConstraintLayout. Either inflate overload builds the
 * tree and passes its root to bind, which finds the children by id in declaration order and wraps
 * them together with the root. The fields are public and final, so callers read the views straight
 * off the binding.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ItemHomeAvailableCouponsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView btnClose;

  /**
   * Typed as MaterialTextView, so it exposes text-view methods rather than those of a button
   * class.
   */
  @NonNull
  public final MaterialTextView btnViewAllCoupons;

  /**
   * A ConstraintLayout nested below the root and distinct from rootView, which is held separately.
   */
  @NonNull
  public final ConstraintLayout containerCoupon;

  @NonNull
  public final ShapeableImageView icon;

  @NonNull
  public final MaterialTextView tvCouponDate;

  @NonNull
  public final MaterialTextView tvCouponId;

  @NonNull
  public final MaterialTextView tvCouponName;

  /**
   * Private; instances come only from bind, which passes the root and seven non-null children.
   */
  private ItemHomeAvailableCouponsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView btnClose, @NonNull MaterialTextView btnViewAllCoupons,
      @NonNull ConstraintLayout containerCoupon, @NonNull ShapeableImageView icon,
      @NonNull MaterialTextView tvCouponDate, @NonNull MaterialTextView tvCouponId,
      @NonNull MaterialTextView tvCouponName) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnViewAllCoupons = btnViewAllCoupons;
    this.containerCoupon = containerCoupon;
    this.icon = icon;
    this.tvCouponDate = tvCouponDate;
    this.tvCouponId = tvCouponId;
    this.tvCouponName = tvCouponName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeAvailableCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeAvailableCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root, not parent; parent still
    // informs layout params, and is required when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_available_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeAvailableCouponsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btnClose;
      ShapeableImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnViewAllCoupons;
      MaterialTextView btnViewAllCoupons = ViewBindings.findChildViewById(rootView, id);
      if (btnViewAllCoupons == null) {
        break missingId;
      }

      id = R.id.containerCoupon;
      // findChildViewById searches descendants only, so this must be a view inside the root; if
      // only the root carried this id, the lookup would return null and binding would fail here.
      ConstraintLayout containerCoupon = ViewBindings.findChildViewById(rootView, id);
      if (containerCoupon == null) {
        break missingId;
      }

      id = R.id.icon;
      ShapeableImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tvCouponDate;
      MaterialTextView tvCouponDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDate == null) {
        break missingId;
      }

      id = R.id.tvCouponId;
      MaterialTextView tvCouponId = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponId == null) {
        break missingId;
      }

      id = R.id.tvCouponName;
      MaterialTextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        // Reached only if the six earlier lookups succeeded; if tvCouponName alone is missing, id
        // is R.id.tvCouponName when the block is left, and the exception names that view.
        break missingId;
      }

      return new ItemHomeAvailableCouponsBinding((ConstraintLayout) rootView, btnClose,
          btnViewAllCoupons, containerCoupon, icon, tvCouponDate, tvCouponId, tvCouponName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
