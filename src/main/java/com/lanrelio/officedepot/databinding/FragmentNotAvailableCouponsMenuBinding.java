/*
 * Wraps an inflated ConstraintLayout-rooted layout and holds typed references to three of its
 * children: a nested binding for an included container, a RecyclerView and a text view. Either
 * inflate overload reads the layout resource and then hands the root to bind. bind looks up every
 * required child and builds the holder through the private constructor. A holder is returned only
 * when all lookups succeed, so every public field is non-null once a caller has one.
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

public final class FragmentNotAvailableCouponsMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding made from the included view, not the included view itself; that
   * layout's children are reached through this object's own fields.
   */
  @NonNull
  public final ContainerEmptyCouponsRewardsBinding containerEmptyCoupons;

  @NonNull
  public final RecyclerView rvCouponsInactive;

  @NonNull
  public final MaterialTextView tvDisclaimer;

  private FragmentNotAvailableCouponsMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContainerEmptyCouponsRewardsBinding containerEmptyCoupons,
      @NonNull RecyclerView rvCouponsInactive, @NonNull MaterialTextView tvDisclaimer) {
    this.rootView = rootView;
    this.containerEmptyCoupons = containerEmptyCoupons;
    this.rvCouponsInactive = rvCouponsInactive;
    this.tvDisclaimer = tvDisclaimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotAvailableCouponsMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotAvailableCouponsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it; attaching
    // happens separately below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_not_available_coupons_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotAvailableCouponsMenuBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    missingId: {
      id = R.id.containerEmptyCoupons;
      View containerEmptyCoupons = ViewBindings.findChildViewById(rootView, id);
      if (containerEmptyCoupons == null) {
        break missingId;
      }
      // Bound right after the include is found, so this nested bind runs before rvCouponsInactive
      // and tvDisclaimer are looked up.
      ContainerEmptyCouponsRewardsBinding binding_containerEmptyCoupons = ContainerEmptyCouponsRewardsBinding.bind(containerEmptyCoupons);

      id = R.id.rvCouponsInactive;
      RecyclerView rvCouponsInactive = ViewBindings.findChildViewById(rootView, id);
      if (rvCouponsInactive == null) {
        break missingId;
      }

      id = R.id.tvDisclaimer;
      MaterialTextView tvDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimer == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type would throw
      // ClassCastException here.
      return new FragmentNotAvailableCouponsMenuBinding((ConstraintLayout) rootView,
          binding_containerEmptyCoupons, rvCouponsInactive, tvDisclaimer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
