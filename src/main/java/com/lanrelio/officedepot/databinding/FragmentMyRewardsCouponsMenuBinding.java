/*
 * Binds fragment_my_rewards_coupons_menu with the same shape as the coupons binding: a
 * RelativeLayout root with a TabLayout and a ViewPager, found by the same two ID constants, so
 * only the inflated layout resource differs. inflate produces the tree, and bind checks both
 * children before building the holder.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lanrelio.officedepot.R;

public final class FragmentMyRewardsCouponsMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabLayout tabsCoupons;

  @NonNull
  public final ViewPager viewPager;

  private FragmentMyRewardsCouponsMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull TabLayout tabsCoupons, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabsCoupons = tabsCoupons;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyRewardsCouponsMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching, so the caller must add getRoot to a
    // container itself if it needs one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyRewardsCouponsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_rewards_coupons_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyRewardsCouponsMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in this order and the labeled break leaves id at the failing one, so a layout
      // missing both views reports tabsCoupons.
      id = R.id.tabsCoupons;
      TabLayout tabsCoupons = ViewBindings.findChildViewById(rootView, id);
      if (tabsCoupons == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast assumes the layout's root is a RelativeLayout; a different root class throws
      // ClassCastException here.
      return new FragmentMyRewardsCouponsMenuBinding((RelativeLayout) rootView, tabsCoupons,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
