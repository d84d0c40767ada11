/*
 * Collects references to the include_info_wallet_and_discounts_order_detail layout: a LinearLayout
 * root with wallet title, points and date texts, membership and corner icons, several containers,
 * and two nested item bindings. The inflate overloads delegate to bind, which walks seventeen
 * required children in a fixed order. bind stores each id before its lookup, so the first missing
 * one can be named in the thrown exception. The two included sub-layouts are found as plain views
 * and then wrapped by ItemWalletAndDiscountsBinding.bind, so this binding owns two separate
 * instances of that binding type, one for each include.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class IncludeInfoWalletAndDiscountsOrderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView btnViewSaldoWallet;

  @NonNull
  public final MaterialTextView btnViewSaldoWalletOne;

  @NonNull
  public final LinearLayout containerFase1;

  @NonNull
  public final LinearLayout containerFase2;

  @NonNull
  public final FrameLayout containerTitleWallet;

  @NonNull
  public final LinearLayout containerWalletInfo;

  @NonNull
  public final ShapeableImageView icCornerTop;

  /**
   * Binding for the coupon include; its own child views are reached through this nested binding,
   * not through fields of this class.
   */
  @NonNull
  public final ItemWalletAndDiscountsBinding includeItemCoupon;

  /**
   * A second instance of the same binding type, for the discount-code include; it is a different
   * object from includeItemCoupon.
   */
  @NonNull
  public final ItemWalletAndDiscountsBinding includeItemDiscountCode;

  @NonNull
  public final ShapeableImageView ivIconMembership;

  @NonNull
  public final MaterialTextView tvAccreditationDate;

  @NonNull
  public final MaterialTextView tvEarnedPoints;

  @NonNull
  public final MaterialTextView tvRedeemedPoints;

  @NonNull
  public final MaterialTextView tvRedemptionDate;

  @NonNull
  public final MaterialTextView tvTitleWallet;

  @NonNull
  public final MaterialTextView tvWalletInfoSubtitle;

  @NonNull
  public final MaterialTextView tvWalletInfoTitle;

  /**
   * Nothing is validated here; the private constructor is reached only from bind, after all
   * seventeen lookups have succeeded.
   */
  private IncludeInfoWalletAndDiscountsOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView btnViewSaldoWallet,
      @NonNull MaterialTextView btnViewSaldoWalletOne, @NonNull LinearLayout containerFase1,
      @NonNull LinearLayout containerFase2, @NonNull FrameLayout containerTitleWallet,
      @NonNull LinearLayout containerWalletInfo, @NonNull ShapeableImageView icCornerTop,
      @NonNull ItemWalletAndDiscountsBinding includeItemCoupon,
      @NonNull ItemWalletAndDiscountsBinding includeItemDiscountCode,
      @NonNull ShapeableImageView ivIconMembership, @NonNull MaterialTextView tvAccreditationDate,
      @NonNull MaterialTextView tvEarnedPoints, @NonNull MaterialTextView tvRedeemedPoints,
      @NonNull MaterialTextView tvRedemptionDate, @NonNull MaterialTextView tvTitleWallet,
      @NonNull MaterialTextView tvWalletInfoSubtitle,
      @NonNull MaterialTextView tvWalletInfoTitle) {
    this.rootView = rootView;
    this.btnViewSaldoWallet = btnViewSaldoWallet;
    this.btnViewSaldoWalletOne = btnViewSaldoWalletOne;
    this.containerFase1 = containerFase1;
    this.containerFase2 = containerFase2;
    this.containerTitleWallet = containerTitleWallet;
    this.containerWalletInfo = containerWalletInfo;
    this.icCornerTop = icCornerTop;
    this.includeItemCoupon = includeItemCoupon;
    this.includeItemDiscountCode = includeItemDiscountCode;
    this.ivIconMembership = ivIconMembership;
    this.tvAccreditationDate = tvAccreditationDate;
    this.tvEarnedPoints = tvEarnedPoints;
    this.tvRedeemedPoints = tvRedeemedPoints;
    this.tvRedemptionDate = tvRedemptionDate;
    this.tvTitleWallet = tvTitleWallet;
    this.tvWalletInfoSubtitle = tvWalletInfoSubtitle;
    this.tvWalletInfoTitle = tvWalletInfoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeInfoWalletAndDiscountsOrderDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and stays unattached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeInfoWalletAndDiscountsOrderDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attachment is done below, and parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.include_info_wallet_and_discounts_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeInfoWalletAndDiscountsOrderDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the exception. Because id is
    // reassigned before each search, it always holds the id of the lookup that failed.
    missingId: {
      id = R.id.btnViewSaldoWallet;
      MaterialTextView btnViewSaldoWallet = ViewBindings.findChildViewById(rootView, id);
      if (btnViewSaldoWallet == null) {
        break missingId;
      }

      id = R.id.btnViewSaldoWalletOne;
      MaterialTextView btnViewSaldoWalletOne = ViewBindings.findChildViewById(rootView, id);
      if (btnViewSaldoWalletOne == null) {
        break missingId;
      }

      id = R.id.containerFase1;
      LinearLayout containerFase1 = ViewBindings.findChildViewById(rootView, id);
      if (containerFase1 == null) {
        break missingId;
      }

      id = R.id.containerFase2;
      LinearLayout containerFase2 = ViewBindings.findChildViewById(rootView, id);
      if (containerFase2 == null) {
        break missingId;
      }

      id = R.id.containerTitleWallet;
      FrameLayout containerTitleWallet = ViewBindings.findChildViewById(rootView, id);
      if (containerTitleWallet == null) {
        break missingId;
      }

      id = R.id.containerWalletInfo;
      LinearLayout containerWalletInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerWalletInfo == null) {
        break missingId;
      }

      id = R.id.icCornerTop;
      ShapeableImageView icCornerTop = ViewBindings.findChildViewById(rootView, id);
      if (icCornerTop == null) {
        break missingId;
      }

      id = R.id.includeItemCoupon;
      // The include is fetched as a plain View; the nested bind call below wraps it in its own
      // typed binding.
      View includeItemCoupon = ViewBindings.findChildViewById(rootView, id);
      if (includeItemCoupon == null) {
        break missingId;
      }
      // Any exception from this nested bind is not caught here and goes straight to the caller,
      // bypassing the missing-id message below.
      ItemWalletAndDiscountsBinding binding_includeItemCoupon = ItemWalletAndDiscountsBinding.bind(includeItemCoupon);

      // The coupon include is already bound by this point, so a missing discount-code include is
      // still reported as includeItemDiscountCode after the coupon binding was built.
      id = R.id.includeItemDiscountCode;
      View includeItemDiscountCode = ViewBindings.findChildViewById(rootView, id);
      if (includeItemDiscountCode == null) {
        break missingId;
      }
      // Wraps the second include in its own binding instance, separate from the coupon one.
      ItemWalletAndDiscountsBinding binding_includeItemDiscountCode = ItemWalletAndDiscountsBinding.bind(includeItemDiscountCode);

      id = R.id.ivIconMembership;
      ShapeableImageView ivIconMembership = ViewBindings.findChildViewById(rootView, id);
      if (ivIconMembership == null) {
        break missingId;
      }

      id = R.id.tvAccreditationDate;
      MaterialTextView tvAccreditationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAccreditationDate == null) {
        break missingId;
      }

      id = R.id.tvEarnedPoints;
      MaterialTextView tvEarnedPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnedPoints == null) {
        break missingId;
      }

      id = R.id.tvRedeemedPoints;
      MaterialTextView tvRedeemedPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemedPoints == null) {
        break missingId;
      }

      id = R.id.tvRedemptionDate;
      MaterialTextView tvRedemptionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRedemptionDate == null) {
        break missingId;
      }

      id = R.id.tvTitleWallet;
      MaterialTextView tvTitleWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleWallet == null) {
        break missingId;
      }

      id = R.id.tvWalletInfoSubtitle;
      MaterialTextView tvWalletInfoSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletInfoSubtitle == null) {
        break missingId;
      }

      id = R.id.tvWalletInfoTitle;
      MaterialTextView tvWalletInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletInfoTitle == null) {
        break missingId;
      }

      // All seventeen references reach the constructor in field order; the root is cast to
      // LinearLayout and throws ClassCastException if it is another type.
      return new IncludeInfoWalletAndDiscountsOrderDetailBinding((LinearLayout) rootView,
          btnViewSaldoWallet, btnViewSaldoWalletOne, containerFase1, containerFase2,
          containerTitleWallet, containerWalletInfo, icCornerTop, binding_includeItemCoupon,
          binding_includeItemDiscountCode, ivIconMembership, tvAccreditationDate, tvEarnedPoints,
          tvRedeemedPoints, tvRedemptionDate, tvTitleWallet, tvWalletInfoSubtitle, tvWalletInfoTitle);
    }
    // For example, if tvRedeemedPoints is absent, id still holds R.id.tvRedeemedPoints and the
    // message ends with its full resource name, in the form package:id/tvRedeemedPoints.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
