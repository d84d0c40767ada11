/*
 * Connects the bottom_sheet_filters_main layout to typed view fields: two LinearLayouts named as
 * buttons, apply and reset buttons, and five text views. inflate builds the view tree and passes
 * its root to bind. bind checks nine children in order and constructs the binding only when all
 * are found; otherwise it throws a NullPointerException carrying the missing resource name.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

/**
 * Unlike the larger filters binding, the root here is a LinearLayout, and bind casts the given
 * root to that type.
 */
public final class BottomSheetFiltersMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnApplyFilters;

  /**
   * Typed as LinearLayout despite the btn prefix, so it exposes only LinearLayout and View
   * methods, not any button API.
   */
  @NonNull
  public final LinearLayout btnBrands;

  @NonNull
  public final LinearLayout btnDiscounts;

  @NonNull
  public final AppCompatImageButton btnResetFilters;

  @NonNull
  public final MaterialTextView tvBsProductsSize;

  @NonNull
  public final MaterialTextView tvLabelFilterBrands;

  @NonNull
  public final MaterialTextView tvLabelFilterDiscounts;

  @NonNull
  public final MaterialTextView tvSelectedBrands;

  @NonNull
  public final MaterialTextView tvSelectedDiscounts;

  /**
   * Private, and reached only through bind once all nine children are known to exist.
   */
  private BottomSheetFiltersMainBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnApplyFilters, @NonNull LinearLayout btnBrands,
      @NonNull LinearLayout btnDiscounts, @NonNull AppCompatImageButton btnResetFilters,
      @NonNull MaterialTextView tvBsProductsSize, @NonNull MaterialTextView tvLabelFilterBrands,
      @NonNull MaterialTextView tvLabelFilterDiscounts, @NonNull MaterialTextView tvSelectedBrands,
      @NonNull MaterialTextView tvSelectedDiscounts) {
    this.rootView = rootView;
    this.btnApplyFilters = btnApplyFilters;
    this.btnBrands = btnBrands;
    this.btnDiscounts = btnDiscounts;
    this.btnResetFilters = btnResetFilters;
    this.tvBsProductsSize = tvBsProductsSize;
    this.tvLabelFilterBrands = tvLabelFilterBrands;
    this.tvLabelFilterDiscounts = tvLabelFilterDiscounts;
    this.tvSelectedBrands = tvSelectedBrands;
    this.tvSelectedDiscounts = tvSelectedDiscounts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFiltersMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root's XML layout_ attributes are
    // not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFiltersMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that the inflater returns the new root. Attaching happens
    // manually afterwards, which requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_filters_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order decides which ID is reported: with both btnBrands and tvSelectedDiscounts absent,
   * the block breaks at btnBrands, the second check.
   */
  @NonNull
  public static BottomSheetFiltersMainBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.btnApplyFilters;
      // Because the search covers all of rootView's descendants, a child may sit at any depth, not
      // only directly under the root.
      MaterialButton btnApplyFilters = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyFilters == null) {
        break missingId;
      }

      id = R.id.btnBrands;
      LinearLayout btnBrands = ViewBindings.findChildViewById(rootView, id);
      if (btnBrands == null) {
        break missingId;
      }

      id = R.id.btnDiscounts;
      LinearLayout btnDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (btnDiscounts == null) {
        break missingId;
      }

      id = R.id.btnResetFilters;
      AppCompatImageButton btnResetFilters = ViewBindings.findChildViewById(rootView, id);
      if (btnResetFilters == null) {
        break missingId;
      }

      id = R.id.tvBsProductsSize;
      MaterialTextView tvBsProductsSize = ViewBindings.findChildViewById(rootView, id);
      if (tvBsProductsSize == null) {
        break missingId;
      }

      id = R.id.tvLabelFilterBrands;
      MaterialTextView tvLabelFilterBrands = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelFilterBrands == null) {
        break missingId;
      }

      id = R.id.tvLabelFilterDiscounts;
      MaterialTextView tvLabelFilterDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelFilterDiscounts == null) {
        break missingId;
      }

      id = R.id.tvSelectedBrands;
      MaterialTextView tvSelectedBrands = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedBrands == null) {
        break missingId;
      }

      id = R.id.tvSelectedDiscounts;
      MaterialTextView tvSelectedDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedDiscounts == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after every lookup passes, so a root of another type fails
      // with ClassCastException instead of the missing-view message.
      return new BottomSheetFiltersMainBinding((LinearLayout) rootView, btnApplyFilters, btnBrands,
          btnDiscounts, btnResetFilters, tvBsProductsSize, tvLabelFilterBrands,
          tvLabelFilterDiscounts, tvSelectedBrands, tvSelectedDiscounts);
    }
    // Reports the full resource name of the first lookup that failed, e.g.
    // com.lanrelio.officedepot:id/btnDiscounts.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
