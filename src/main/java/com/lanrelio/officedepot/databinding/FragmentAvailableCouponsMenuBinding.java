/*
 * Wraps the fragment_available_coupons_menu layout in a typed holder around its ConstraintLayout
 * root. bind checks the empty-coupons container, the RecyclerView and the disclaimer text in that
 * order, and throws for the first one that is absent. It builds the holder only when all three
 * exist. inflate produces the tree and always routes it through bind, so every holder it returns
 * has all fields non-null.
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

import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class FragmentAvailableCouponsMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ContainerEmptyCouponsRewardsBinding containerEmptyCoupons;

  @NonNull
  public final RecyclerView rvCouponsActive;

  @NonNull
  public final MaterialTextView tvDisclaimer;

  private FragmentAvailableCouponsMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContainerEmptyCouponsRewardsBinding containerEmptyCoupons,
      @NonNull RecyclerView rvCouponsActive, @NonNull MaterialTextView tvDisclaimer) {
    this.rootView = rootView;
    this.containerEmptyCoupons = containerEmptyCoupons;
    this.rvCouponsActive = rvCouponsActive;
    this.tvDisclaimer = tvDisclaimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAvailableCouponsMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root are not applied, so whoever adds getRoot
    // to a container must give it layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAvailableCouponsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_available_coupons_menu, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if a child is missing the root stays in parent
      // while the exception propagates.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAvailableCouponsMenuBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.containerEmptyCoupons;
      // Found as a plain View first; only after the null check is it wrapped in
      // ContainerEmptyCouponsRewardsBinding.
      View containerEmptyCoupons = ViewBindings.findChildViewById(rootView, id);
      if (containerEmptyCoupons == null) {
        break missingId;
      }
      ContainerEmptyCouponsRewardsBinding binding_containerEmptyCoupons = ContainerEmptyCouponsRewardsBinding.bind(containerEmptyCoupons);

      id = R.id.rvCouponsActive;
      RecyclerView rvCouponsActive = ViewBindings.findChildViewById(rootView, id);
      if (rvCouponsActive == null) {
        break missingId;
      }

      id = R.id.tvDisclaimer;
      MaterialTextView tvDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentAvailableCouponsMenuBinding((ConstraintLayout) rootView,
          binding_containerEmptyCoupons, rvCouponsActive, tvDisclaimer);
    }
    // getResourceName gives the full package:type/entry name, so when only the disclaimer is
    // absent the message ends in id/tvDisclaimer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
