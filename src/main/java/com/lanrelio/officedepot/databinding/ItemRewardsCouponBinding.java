/*
 * Binds the coupon row layout to typed references to its four text views, so callers can fill them
 * without repeated lookups. Both inflate overloads end in bind. bind resolves each child by id in
 * a fixed order and builds the immutable holder only when all four are found; otherwise it throws,
 * naming the first id it could not find. getRoot returns the inflated LinearLayout for a parent or
 * adapter to use.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ItemRewardsCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView tvChange;

  @NonNull
  public final MaterialTextView tvExpireCoupon;

  @NonNull
  public final MaterialTextView tvSkuCoupon;

  @NonNull
  public final MaterialTextView tvTitleMsCoupon;

  private ItemRewardsCouponBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView tvChange,
      @NonNull MaterialTextView tvExpireCoupon, @NonNull MaterialTextView tvSkuCoupon,
      @NonNull MaterialTextView tvTitleMsCoupon) {
    this.rootView = rootView;
    this.tvChange = tvChange;
    this.tvExpireCoupon = tvExpireCoupon;
    this.tvSkuCoupon = tvSkuCoupon;
    this.tvTitleMsCoupon = tvTitleMsCoupon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardsCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardsCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root rather than the parent, which
    // bind needs for its lookups and cast, while the parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_rewards_coupon, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; the one-argument overload passes false,
      // so it never reaches this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardsCouponBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.tvChange;
      MaterialTextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tvExpireCoupon;
      MaterialTextView tvExpireCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireCoupon == null) {
        break missingId;
      }

      id = R.id.tvSkuCoupon;
      MaterialTextView tvSkuCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuCoupon == null) {
        break missingId;
      }

      id = R.id.tvTitleMsCoupon;
      MaterialTextView tvTitleMsCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMsCoupon == null) {
        break missingId;
      }

      // The root cast runs only after every lookup succeeds, so a root that is not a LinearLayout
      // fails here with a ClassCastException rather than the missing-view error.
      return new ItemRewardsCouponBinding((LinearLayout) rootView, tvChange, tvExpireCoupon,
          tvSkuCoupon, tvTitleMsCoupon);
    }
    // id still holds the last id tried. If tvChange is found but tvExpireCoupon is not, the
    // message ends with the resource name of tvExpireCoupon, and tvSkuCoupon and tvTitleMsCoupon
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
