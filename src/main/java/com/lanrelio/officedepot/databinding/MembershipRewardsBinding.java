/*
 * Binds the membership rewards card: a LinearLayout root with a manage button, a coupon card, a
 * dollar icon, two text views and an included membership layout. bind resolves the ids in order,
 * and for the include it builds a nested ItemMembershipBinding from the found view. The result
 * exposes that nested binding rather than a plain view, so the include's children are reached
 * through includeMs.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class MembershipRewardsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView btnManageMembership;

  @NonNull
  public final LinearLayout cardWinCoupon;

  @NonNull
  public final ShapeableImageView icDollar;

  /**
   * Holds a binding object, not a view; getRoot() on it returns the included layout's root.
   */
  @NonNull
  public final ItemMembershipBinding includeMs;

  @NonNull
  public final MaterialTextView tvAmountRewards;

  @NonNull
  public final MaterialTextView tvMembershipMessage;

  private MembershipRewardsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView btnManageMembership, @NonNull LinearLayout cardWinCoupon,
      @NonNull ShapeableImageView icDollar, @NonNull ItemMembershipBinding includeMs,
      @NonNull MaterialTextView tvAmountRewards, @NonNull MaterialTextView tvMembershipMessage) {
    this.rootView = rootView;
    this.btnManageMembership = btnManageMembership;
    this.cardWinCoupon = cardWinCoupon;
    this.icDollar = icDollar;
    this.includeMs = includeMs;
    this.tvAmountRewards = tvAmountRewards;
    this.tvMembershipMessage = tvMembershipMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MembershipRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MembershipRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach left false the call returns the card root; a true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.membership_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MembershipRewardsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnManageMembership;
      MaterialTextView btnManageMembership = ViewBindings.findChildViewById(rootView, id);
      if (btnManageMembership == null) {
        break missingId;
      }

      id = R.id.cardWinCoupon;
      LinearLayout cardWinCoupon = ViewBindings.findChildViewById(rootView, id);
      if (cardWinCoupon == null) {
        break missingId;
      }

      id = R.id.icDollar;
      ShapeableImageView icDollar = ViewBindings.findChildViewById(rootView, id);
      if (icDollar == null) {
        break missingId;
      }

      id = R.id.includeMs;
      // The include's root is found as a plain View because its type is not needed here; this null
      // check covers only whether the include is present under rootView.
      View includeMs = ViewBindings.findChildViewById(rootView, id);
      if (includeMs == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so an include that lacks its own views
      // is handled by ItemMembershipBinding.bind rather than by the error path below, and
      // tvAmountRewards and tvMembershipMessage are not searched until it returns.
      ItemMembershipBinding binding_includeMs = ItemMembershipBinding.bind(includeMs);

      id = R.id.tvAmountRewards;
      MaterialTextView tvAmountRewards = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountRewards == null) {
        break missingId;
      }

      id = R.id.tvMembershipMessage;
      MaterialTextView tvMembershipMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMembershipMessage == null) {
        break missingId;
      }

      // The nested binding, not the raw include view, is what the constructor stores; the root
      // must be a LinearLayout for the cast to pass.
      return new MembershipRewardsBinding((LinearLayout) rootView, btnManageMembership,
          cardWinCoupon, icDollar, binding_includeMs, tvAmountRewards, tvMembershipMessage);
    }
    // id holds the last id tried here, so a miss reports names such as R.id.includeMs or
    // R.id.tvMembershipMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
