/*
 * Binds a ConstraintLayout-rooted layout that holds a background LinearLayout and two text views,
 * a title and a subtitle. inflate creates the tree and delegates to bind, which checks the three
 * children in order. bind then builds the instance, or throws at the first child it cannot find.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ItemCouponLoyaltySelectBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot typed as ConstraintLayout so callers can use constraint APIs
   * without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout backgroundCoupon;

  @NonNull
  public final MaterialTextView couponSubtitle;

  @NonNull
  public final MaterialTextView couponTitle;

  private ItemCouponLoyaltySelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout backgroundCoupon, @NonNull MaterialTextView couponSubtitle,
      @NonNull MaterialTextView couponTitle) {
    this.rootView = rootView;
    this.backgroundCoupon = backgroundCoupon;
    this.couponSubtitle = couponSubtitle;
    this.couponTitle = couponTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponLoyaltySelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root stays detached and gets no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponLoyaltySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView means bind always sees the same
    // detached-then-attached root. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_coupon_loyalty_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponLoyaltySelectBinding bind(@NonNull View rootView) {
    int id;
    // Because id is assigned before each lookup, a break leaves it naming the child that was
    // missing. For example, if couponSubtitle is absent, the second check breaks with id equal to
    // R.id.couponSubtitle, and couponTitle is never searched.
    missingId: {
      id = R.id.backgroundCoupon;
      LinearLayout backgroundCoupon = ViewBindings.findChildViewById(rootView, id);
      if (backgroundCoupon == null) {
        break missingId;
      }

      id = R.id.couponSubtitle;
      MaterialTextView couponSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (couponSubtitle == null) {
        break missingId;
      }

      id = R.id.couponTitle;
      MaterialTextView couponTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponTitle == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a ConstraintLayout, but only after all
      // three children were found.
      return new ItemCouponLoyaltySelectBinding((ConstraintLayout) rootView, backgroundCoupon,
          couponSubtitle, couponTitle);
    }
    // Builds the message from the resource name of the ID that failed, in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
