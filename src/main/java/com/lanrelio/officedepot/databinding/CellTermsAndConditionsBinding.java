/*
 * Wraps an inflated cell_terms_and_conditions tree and its single required child, a LinearLayout,
 * under a ConstraintLayout root. inflate builds the view tree and calls bind, which throws if that
 * one child is absent.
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

import com.lanrelio.officedepot.R;

/**
 * A view binding class for layout file R.layout.cell_terms_and_conditions.
 */
public final class CellTermsAndConditionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout lnTermsAndConditions;

  /**
   * Private, so bind is the only caller, and it has already rejected a null child.
   */
  private CellTermsAndConditionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout lnTermsAndConditions) {
    this.rootView = rootView;
    this.lnTermsAndConditions = lnTermsAndConditions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; addView attaches it afterward, which throws
    // NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.cell_terms_and_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellTermsAndConditionsBinding bind(@NonNull View rootView) {
    // With only one view to check, bind needs no labeled block or id variable and names
    // R.id.lnTermsAndConditions directly in both the lookup and the error message.
    LinearLayout lnTermsAndConditions = ViewBindings.findChildViewById(rootView, R.id.lnTermsAndConditions);
    if (lnTermsAndConditions == null) {
      String missingId = rootView.getResources().getResourceName(R.id.lnTermsAndConditions);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if rootView is not a ConstraintLayout.
    return new CellTermsAndConditionsBinding((ConstraintLayout) rootView, lnTermsAndConditions);
  }
}
