/*
 * Binds fragment_not_available_coupons, a LinearLayout root with a RecyclerView and an included
 * empty-state layout. bind looks up the include's root view by ID and wraps it in its own
 * ContainerEmptyCouponsRewardsBinding, so the field exposes the nested binding rather than a bare
 * view; it then resolves the RecyclerView. The outer holder is built only when both steps succeed.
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

import com.lanrelio.officedepot.R;

public final class FragmentNotAvailableCouponsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a View: callers reach the included layout's views through this
   * object instead of through fields of this class.
   */
  @NonNull
  public final ContainerEmptyCouponsRewardsBinding containerEmptyCoupons;

  @NonNull
  public final RecyclerView rvCouponsInactive;

  private FragmentNotAvailableCouponsBinding(@NonNull LinearLayout rootView,
      @NonNull ContainerEmptyCouponsRewardsBinding containerEmptyCoupons,
      @NonNull RecyclerView rvCouponsInactive) {
    this.rootView = rootView;
    this.containerEmptyCoupons = containerEmptyCoupons;
    this.rvCouponsInactive = rvCouponsInactive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotAvailableCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotAvailableCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_not_available_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotAvailableCouponsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.containerEmptyCoupons;
      // Looked up as a plain View because only its presence is checked here; giving it typed
      // fields is left to the nested class's bind.
      View containerEmptyCoupons = ViewBindings.findChildViewById(rootView, id);
      if (containerEmptyCoupons == null) {
        break missingId;
      }
      // The nested bind runs before rvCouponsInactive is checked, so any failure inside it
      // surfaces from that class rather than through the message below.
      ContainerEmptyCouponsRewardsBinding binding_containerEmptyCoupons = ContainerEmptyCouponsRewardsBinding.bind(containerEmptyCoupons);

      id = R.id.rvCouponsInactive;
      RecyclerView rvCouponsInactive = ViewBindings.findChildViewById(rootView, id);
      if (rvCouponsInactive == null) {
        break missingId;
      }

      // The root cast requires the layout's root to be a LinearLayout, which is what getRoot
      // promises to return.
      return new FragmentNotAvailableCouponsBinding((LinearLayout) rootView,
          binding_containerEmptyCoupons, rvCouponsInactive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
