/*
 * Wraps the fragment_available_coupons layout in a typed holder. inflate builds the view tree and
 * passes it to bind, which looks up each required child by ID in a fixed order. bind then either
 * fills the holder or throws, naming the first child it did not find. The holder keeps the
 * ConstraintLayout root, an apply button, a nested binding for the empty-coupons container, an
 * instructions LinearLayout and a RecyclerView, each set once by the private constructor.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lanrelio.officedepot.R;

public final class FragmentAvailableCouponsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnApply;

  @NonNull
  public final ContainerEmptyCouponsRewardsBinding containerEmptyCoupons;

  @NonNull
  public final LinearLayout containerInstructions;

  @NonNull
  public final RecyclerView rvCouponsActive;

  private FragmentAvailableCouponsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnApply, @NonNull ContainerEmptyCouponsRewardsBinding containerEmptyCoupons,
      @NonNull LinearLayout containerInstructions, @NonNull RecyclerView rvCouponsActive) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.containerEmptyCoupons = containerEmptyCoupons;
    this.containerInstructions = containerInstructions;
    this.rvCouponsActive = rvCouponsActive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAvailableCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAvailableCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, so the returned root is the layout's own
    // view and not parent; parent, if given, still supplies the layout params for it.
    View root = inflater.inflate(R.layout.fragment_available_coupons, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAvailableCouponsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.btnApply;
      MaterialButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.containerEmptyCoupons;
      View containerEmptyCoupons = ViewBindings.findChildViewById(rootView, id);
      if (containerEmptyCoupons == null) {
        break missingId;
      }
      // Runs only after the container view is found; anything the nested bind throws passes
      // straight out of this method.
      ContainerEmptyCouponsRewardsBinding binding_containerEmptyCoupons = ContainerEmptyCouponsRewardsBinding.bind(containerEmptyCoupons);

      id = R.id.containerInstructions;
      LinearLayout containerInstructions = ViewBindings.findChildViewById(rootView, id);
      if (containerInstructions == null) {
        break missingId;
      }

      id = R.id.rvCouponsActive;
      RecyclerView rvCouponsActive = ViewBindings.findChildViewById(rootView, id);
      if (rvCouponsActive == null) {
        break missingId;
      }

      return new FragmentAvailableCouponsBinding((ConstraintLayout) rootView, btnApply,
          binding_containerEmptyCoupons, containerInstructions, rvCouponsActive);
    }
    // id holds the ID whose lookup failed. If btnApply and containerEmptyCoupons are found but
    // containerInstructions is not, the message names containerInstructions, and any later missing
    // view goes unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
