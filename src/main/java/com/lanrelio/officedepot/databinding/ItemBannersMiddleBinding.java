/*
 * Binds the middle banners item layout, giving typed fields for an auto-scrolling pager and a card
 * view found by id, plus the root layout under a second name. inflate builds the layout and calls
 * bind. bind throws a NullPointerException naming the first required child it cannot find.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lanrelio.officedepot.R;

import pl.pzienowicz.autoscrollviewpager.AutoScrollViewPager;

public final class ItemBannersMiddleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoScrollViewPager bannerServicenter;

  @NonNull
  public final ConstraintLayout containerRedirectServicenter;

  @NonNull
  public final MaterialCardView imageViewServicenter;

  private ItemBannersMiddleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoScrollViewPager bannerServicenter,
      @NonNull ConstraintLayout containerRedirectServicenter,
      @NonNull MaterialCardView imageViewServicenter) {
    this.rootView = rootView;
    this.bannerServicenter = bannerServicenter;
    this.containerRedirectServicenter = containerRedirectServicenter;
    this.imageViewServicenter = imageViewServicenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannersMiddleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannersMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_banners_middle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannersMiddleBinding bind(@NonNull View rootView) {
    int id;
    // Only the two child lookups can fail, and if the pager is missing the card is never searched
    // for.
    missingId: {
      id = R.id.banner_servicenter;
      AutoScrollViewPager bannerServicenter = ViewBindings.findChildViewById(rootView, id);
      if (bannerServicenter == null) {
        break missingId;
      }

      // containerRedirectServicenter is the root itself, so it needs no lookup; this field and
      // getRoot return the same object. The cast throws ClassCastException if the layout root is
      // not a ConstraintLayout.
      ConstraintLayout containerRedirectServicenter = (ConstraintLayout) rootView;

      id = R.id.imageView_servicenter;
      MaterialCardView imageViewServicenter = ViewBindings.findChildViewById(rootView, id);
      if (imageViewServicenter == null) {
        break missingId;
      }

      return new ItemBannersMiddleBinding((ConstraintLayout) rootView, bannerServicenter,
          containerRedirectServicenter, imageViewServicenter);
    }
    // Reached only after a break, with id holding the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
