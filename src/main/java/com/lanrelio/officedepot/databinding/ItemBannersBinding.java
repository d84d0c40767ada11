/*
 * Binds the banners item layout, whose RelativeLayout root holds an auto-scrolling pager and a
 * dots indicator. inflate creates the layout and hands its root to bind. bind finds both children
 * by id and throws a NullPointerException naming whichever is missing first, so every instance
 * carries both.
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

import com.lanrelio.officedepot.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import pl.pzienowicz.autoscrollviewpager.AutoScrollViewPager;

public final class ItemBannersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoScrollViewPager bannerViewPager;

  @NonNull
  public final DotsIndicator dotsIndicatorBanner;

  private ItemBannersBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoScrollViewPager bannerViewPager, @NonNull DotsIndicator dotsIndicatorBanner) {
    this.rootView = rootView;
    this.bannerViewPager = bannerViewPager;
    this.dotsIndicatorBanner = dotsIndicatorBanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the addView below attaches the root and needs a
    // non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.item_banners, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannersBinding bind(@NonNull View rootView) {
    int id;
    // The pager is checked before the indicator, so if both are absent only the pager's id is
    // reported.
    missingId: {
      id = R.id.banner_viewPager;
      AutoScrollViewPager bannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewPager == null) {
        break missingId;
      }

      id = R.id.dotsIndicatorBanner;
      DotsIndicator dotsIndicatorBanner = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicatorBanner == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, otherwise it throws
      // ClassCastException.
      return new ItemBannersBinding((RelativeLayout) rootView, bannerViewPager,
          dotsIndicatorBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
