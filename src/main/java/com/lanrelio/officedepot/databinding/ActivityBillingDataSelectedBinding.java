/*
 * Wraps the inflated billing-data-selected layout: a toolbar and an included fragment layout, the
 * latter exposed through its own binding. Inflation always ends in bind. bind checks the included
 * view first and the toolbar second, and throws naming the first one missing.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrelio.officedepot.R;

public final class ActivityBillingDataSelectedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding for the included fragment layout, created from the view with id
   * includeFragmentBilling.
   */
  @NonNull
  public final FragmentBillingDataSelectedBinding includeFragmentBilling;

  @NonNull
  public final Toolbar toolbar;

  private ActivityBillingDataSelectedBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentBillingDataSelectedBinding includeFragmentBilling,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.includeFragmentBilling = includeFragmentBilling;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillingDataSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillingDataSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching false gives the root correct layout params. Adding it
    // below then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_billing_data_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillingDataSelectedBinding bind(@NonNull View rootView) {
    // Leaves the labeled block as soon as a required view is missing; id then names that view.
    int id;
    missingId: {
      id = R.id.includeFragmentBilling;
      View includeFragmentBilling = ViewBindings.findChildViewById(rootView, id);
      // If both views are missing, only this id is reported, because the check order stops at the
      // first gap.
      if (includeFragmentBilling == null) {
        break missingId;
      }
      // The nested bind runs before the toolbar lookup, so any failure inside it surfaces ahead of
      // a missing toolbar.
      FragmentBillingDataSelectedBinding binding_includeFragmentBilling = FragmentBillingDataSelectedBinding.bind(includeFragmentBilling);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; otherwise ClassCastException
      // is thrown instead of the missing-view error.
      return new ActivityBillingDataSelectedBinding((RelativeLayout) rootView, binding_includeFragmentBilling,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
