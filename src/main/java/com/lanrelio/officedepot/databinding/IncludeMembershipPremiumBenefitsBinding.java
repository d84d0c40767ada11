/*
 * Wraps the include_membership_premium_benefits layout, whose LinearLayout root has no children
 * exposed by id, so the binding holds only the root. bind does no lookups: it rejects a null view
 * and casts any other view.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrelio.officedepot.R;

public final class IncludeMembershipPremiumBenefitsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private IncludeMembershipPremiumBenefitsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMembershipPremiumBenefitsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMembershipPremiumBenefitsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; when attachToParent is true it must be non-null for
    // addView below.
    View root = inflater.inflate(R.layout.include_membership_premium_benefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMembershipPremiumBenefitsBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path, so this explicit check is the only guard;
    // its NullPointerException message is just rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view passed in is not a LinearLayout.
    return new IncludeMembershipPremiumBenefitsBinding((LinearLayout) rootView);
  }
}
