/*
 * Binds the bottom_sheet_financing_options_credit_cart layout to a close image, an add button, a
 * recycler view and two text views, plus a main field that is the root itself. inflate produces
 * the view tree, and bind verifies four child IDs in order. The binding is built only when all
 * four exist; otherwise bind throws a NullPointerException naming the first missing resource.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class BottomSheetFinancingOptionsCreditCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView closeSheet;

  /**
   * Refers to the same ConstraintLayout object that getRoot returns; bind takes it from the root
   * rather than searching for a child.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final MaterialButton materialButtonAddFinancingOption;

  @NonNull
  public final RecyclerView paymentFinancialOptionsCreditCardRv;

  @NonNull
  public final MaterialTextView titleCouponAdd;

  @NonNull
  public final MaterialTextView tvSubtitle;

  private BottomSheetFinancingOptionsCreditCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView closeSheet, @NonNull ConstraintLayout main,
      @NonNull MaterialButton materialButtonAddFinancingOption,
      @NonNull RecyclerView paymentFinancialOptionsCreditCardRv,
      @NonNull MaterialTextView titleCouponAdd, @NonNull MaterialTextView tvSubtitle) {
    this.rootView = rootView;
    this.closeSheet = closeSheet;
    this.main = main;
    this.materialButtonAddFinancingOption = materialButtonAddFinancingOption;
    this.paymentFinancialOptionsCreditCardRv = paymentFinancialOptionsCreditCardRv;
    this.titleCouponAdd = titleCouponAdd;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFinancingOptionsCreditCartBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given: the root is created detached, and its XML layout_ attributes are not
    // applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFinancingOptionsCreditCartBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root; attachToParent is honoured by the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_financing_options_credit_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a ConstraintLayout root holding close_sheet, materialButton_add_financing_option,
   * payment_financial_options_credit_card_rv, title_coupon_add and tvSubtitle. The field names
   * drop the underscores, so close_sheet becomes closeSheet.
   */
  @NonNull
  public static BottomSheetFinancingOptionsCreditCartBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.close_sheet;
      ShapeableImageView closeSheet = ViewBindings.findChildViewById(rootView, id);
      if (closeSheet == null) {
        break missingId;
      }

      // The cast happens between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException here: after close_sheet is found, but before the later IDs are checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.materialButton_add_financing_option;
      MaterialButton materialButtonAddFinancingOption = ViewBindings.findChildViewById(rootView, id);
      if (materialButtonAddFinancingOption == null) {
        break missingId;
      }

      id = R.id.payment_financial_options_credit_card_rv;
      RecyclerView paymentFinancialOptionsCreditCardRv = ViewBindings.findChildViewById(rootView, id);
      if (paymentFinancialOptionsCreditCardRv == null) {
        break missingId;
      }

      id = R.id.title_coupon_add;
      MaterialTextView titleCouponAdd = ViewBindings.findChildViewById(rootView, id);
      if (titleCouponAdd == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      MaterialTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      return new BottomSheetFinancingOptionsCreditCartBinding((ConstraintLayout) rootView, closeSheet,
          main, materialButtonAddFinancingOption, paymentFinancialOptionsCreditCardRv, titleCouponAdd,
          tvSubtitle);
    }
    // id still holds whichever lookup failed. getResourceName renders it with package and type,
    // giving com.lanrelio.officedepot:id/title_coupon_add when that text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
