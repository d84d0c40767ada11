/*
 * Wraps the bottomsheet_filter_reviews layout, exposing two buttons and a RecyclerView under a
 * LinearLayout root. inflate creates the tree, and bind finds the three children by id in order.
 * It builds the binding only when all are present and otherwise throws for the first absent one.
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

import com.google.android.material.button.MaterialButton;
import com.lanrelio.officedepot.R;

public final class BottomsheetFilterReviewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnApplyFilters;

  @NonNull
  public final MaterialButton btnResetFilters;

  /**
   * Only the view reference is held; no adapter or layout manager is set here, so the owner must
   * supply both before items appear.
   */
  @NonNull
  public final RecyclerView rvOptionQualification;

  private BottomsheetFilterReviewsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnApplyFilters, @NonNull MaterialButton btnResetFilters,
      @NonNull RecyclerView rvOptionQualification) {
    this.rootView = rootView;
    this.btnApplyFilters = btnApplyFilters;
    this.btnResetFilters = btnResetFilters;
    this.rvOptionQualification = rvOptionQualification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetFilterReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetFilterReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the return value for bind; with attachToParent
    // true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.bottomsheet_filter_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetFilterReviewsBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id last tried, so a break leaves the failing view's id for the message;
    // with both buttons missing, btnApplyFilters is reported.
    missingId: {
      id = R.id.btnApplyFilters;
      MaterialButton btnApplyFilters = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyFilters == null) {
        break missingId;
      }

      id = R.id.btnResetFilters;
      MaterialButton btnResetFilters = ViewBindings.findChildViewById(rootView, id);
      if (btnResetFilters == null) {
        break missingId;
      }

      id = R.id.rvOptionQualification;
      RecyclerView rvOptionQualification = ViewBindings.findChildViewById(rootView, id);
      if (rvOptionQualification == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a LinearLayout.
      return new BottomsheetFilterReviewsBinding((LinearLayout) rootView, btnApplyFilters,
          btnResetFilters, rvOptionQualification);
    }
    // Turns the int id into its resource name, e.g.
    // "com.lanrelio.officedepot:id/btnResetFilters", so the failure points to the layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
