/*
 * Binds the bottom_sheet_financing_options_paypal layout to typed fields for an add button, a
 * close image, a recycler view and two text views, plus main, which is the root ConstraintLayout.
 * inflate creates the view tree, and bind checks four child IDs in order. The binding exists only
 * when each of them is present; otherwise a NullPointerException names the first one missing.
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

/**
 * Shaped like the credit-card binding, but its resource IDs are camelCase (closeSheet rather than
 * close_sheet), so each binding works only with its own layout's IDs.
 */
public final class BottomSheetFinancingOptionsPaypalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addFinancingOption;

  @NonNull
  public final ShapeableImageView closeSheet;

  /**
   * Same object as rootView and getRoot(); it is filled from the root, not by a child lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rvPaymentPaypalOptions;

  @NonNull
  public final MaterialTextView titleAddCoupon;

  @NonNull
  public final MaterialTextView tvSubtitle;

  private BottomSheetFinancingOptionsPaypalBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addFinancingOption, @NonNull ShapeableImageView closeSheet,
      @NonNull ConstraintLayout main, @NonNull RecyclerView rvPaymentPaypalOptions,
      @NonNull MaterialTextView titleAddCoupon, @NonNull MaterialTextView tvSubtitle) {
    this.rootView = rootView;
    this.addFinancingOption = addFinancingOption;
    this.closeSheet = closeSheet;
    this.main = main;
    this.rvPaymentPaypalOptions = rvPaymentPaypalOptions;
    this.titleAddCoupon = titleAddCoupon;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFinancingOptionsPaypalBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the result is detached, and its root's XML layout_ attributes are not
    // applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFinancingOptionsPaypalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the new root because attachToRoot is false; the manual addView then
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_financing_options_paypal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If the root holds addFinancingOption but lacks closeSheet, the block breaks at the second
   * check with id set to R.id.closeSheet, and the later lookups never run.
   */
  @NonNull
  public static BottomSheetFinancingOptionsPaypalBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.addFinancingOption;
      MaterialButton addFinancingOption = ViewBindings.findChildViewById(rootView, id);
      if (addFinancingOption == null) {
        break missingId;
      }

      id = R.id.closeSheet;
      ShapeableImageView closeSheet = ViewBindings.findChildViewById(rootView, id);
      if (closeSheet == null) {
        break missingId;
      }

      // The cast runs before rvPaymentPaypalOptions is looked up, so a root of another type throws
      // ClassCastException rather than reporting any later missing ID.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rvPaymentPaypalOptions;
      RecyclerView rvPaymentPaypalOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentPaypalOptions == null) {
        break missingId;
      }

      id = R.id.titleAddCoupon;
      MaterialTextView titleAddCoupon = ViewBindings.findChildViewById(rootView, id);
      if (titleAddCoupon == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      MaterialTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      return new BottomSheetFinancingOptionsPaypalBinding((ConstraintLayout) rootView, addFinancingOption,
          closeSheet, main, rvPaymentPaypalOptions, titleAddCoupon, tvSubtitle);
    }
    // Turns the failed numeric ID into its package:id/name form for the message, e.g.
    // com.lanrelio.officedepot:id/titleAddCoupon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
