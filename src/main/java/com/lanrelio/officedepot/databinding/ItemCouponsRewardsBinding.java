/*
 * Binds a LinearLayout root that holds a RecyclerView, an empty-state LinearLayout and two text
 * views. inflate creates the tree and calls bind, which finds the four children in order and
 * throws at the first one missing. The binding sets no adapter, visibility or text, so callers
 * decide when to show the list or the empty layout.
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

import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ItemCouponsRewardsBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutCouponEmpty;

  @NonNull
  public final MaterialTextView materialTextView12;

  /**
   * Holds the list view only; a layout manager and an adapter must be set on it before any items
   * are shown.
   */
  @NonNull
  public final RecyclerView rvMyCoupons;

  @NonNull
  public final MaterialTextView tvNameWelcome;

  private ItemCouponsRewardsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutCouponEmpty, @NonNull MaterialTextView materialTextView12,
      @NonNull RecyclerView rvMyCoupons, @NonNull MaterialTextView tvNameWelcome) {
    this.rootView = rootView;
    this.layoutCouponEmpty = layoutCouponEmpty;
    this.materialTextView12 = materialTextView12;
    this.rvMyCoupons = rvMyCoupons;
    this.tvNameWelcome = tvNameWelcome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponsRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponsRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.item_coupons_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponsRewardsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a break reports the failing child. For example, if
    // rvMyCoupons is missing, the first two checks pass, the third breaks, and tvNameWelcome is
    // never searched.
    missingId: {
      id = R.id.layoutCouponEmpty;
      LinearLayout layoutCouponEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutCouponEmpty == null) {
        break missingId;
      }

      id = R.id.materialTextView12;
      MaterialTextView materialTextView12 = ViewBindings.findChildViewById(rootView, id);
      if (materialTextView12 == null) {
        break missingId;
      }

      id = R.id.rvMyCoupons;
      RecyclerView rvMyCoupons = ViewBindings.findChildViewById(rootView, id);
      if (rvMyCoupons == null) {
        break missingId;
      }

      id = R.id.tvNameWelcome;
      MaterialTextView tvNameWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvNameWelcome == null) {
        break missingId;
      }

      // All four children are non-null here; the cast throws ClassCastException if the root is not
      // a LinearLayout.
      return new ItemCouponsRewardsBinding((LinearLayout) rootView, layoutCouponEmpty,
          materialTextView12, rvMyCoupons, tvNameWelcome);
    }
    // Reached only through a break; getResourceName turns the missing ID into readable text for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
