/*
 * Binds a coupon row whose RelativeLayout root also serves as the coupon field, along with two
 * image views and four text views. inflate creates the tree and calls bind. bind takes the root as
 * coupon without any lookup, then finds the six children in order. It returns a fully populated
 * instance, or throws NullPointerException naming the first child it could not find.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ItemCouponRewardBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot; it is the same object as the public coupon field.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not found by ID: bind fills this with the root itself, so writes to it affect the root that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout coupon;

  @NonNull
  public final ShapeableImageView ivCouponSelected;

  @NonNull
  public final ShapeableImageView ivStatus;

  @NonNull
  public final MaterialTextView tvAmountCoupon;

  @NonNull
  public final MaterialTextView tvCodeCoupon;

  @NonNull
  public final MaterialTextView tvExpirationDate;

  @NonNull
  public final MaterialTextView tvNameCoupon;

  private ItemCouponRewardBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout coupon,
      @NonNull ShapeableImageView ivCouponSelected, @NonNull ShapeableImageView ivStatus,
      @NonNull MaterialTextView tvAmountCoupon, @NonNull MaterialTextView tvCodeCoupon,
      @NonNull MaterialTextView tvExpirationDate, @NonNull MaterialTextView tvNameCoupon) {
    this.rootView = rootView;
    this.coupon = coupon;
    this.ivCouponSelected = ivCouponSelected;
    this.ivStatus = ivStatus;
    this.tvAmountCoupon = tvAmountCoupon;
    this.tvCodeCoupon = tvCodeCoupon;
    this.tvExpirationDate = tvExpirationDate;
    this.tvNameCoupon = tvNameCoupon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving the root detached and without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.item_coupon_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponRewardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This runs before id is ever assigned. That is allowed only because no break comes before
      // the first assignment; a break placed above this point would leave id not definitely
      // assigned and would not compile. The cast throws ClassCastException for a
      // non-RelativeLayout root before any child is searched.
      RelativeLayout coupon = (RelativeLayout) rootView;

      // From here on, each lookup sets id first, so a break reports that child. For example, if
      // only tvExpirationDate is missing, four checks pass, the fifth breaks, and tvNameCoupon is
      // never searched.
      id = R.id.ivCouponSelected;
      ShapeableImageView ivCouponSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponSelected == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ShapeableImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tvAmountCoupon;
      MaterialTextView tvAmountCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountCoupon == null) {
        break missingId;
      }

      id = R.id.tvCodeCoupon;
      MaterialTextView tvCodeCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeCoupon == null) {
        break missingId;
      }

      id = R.id.tvExpirationDate;
      MaterialTextView tvExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpirationDate == null) {
        break missingId;
      }

      id = R.id.tvNameCoupon;
      MaterialTextView tvNameCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCoupon == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as coupon.
      return new ItemCouponRewardBinding((RelativeLayout) rootView, coupon, ivCouponSelected,
          ivStatus, tvAmountCoupon, tvCodeCoupon, tvExpirationDate, tvNameCoupon);
    }
    // Turns the failing ID into a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
