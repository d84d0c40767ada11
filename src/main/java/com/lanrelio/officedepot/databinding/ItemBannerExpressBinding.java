/*
 * Binds the express banner item layout, giving typed fields for an auto-scrolling pager, its dots
 * indicator, a button, a card and a title. inflate builds the layout and passes its root to bind.
 * bind resolves each child by id and throws a NullPointerException naming the first one not found.
 * The root view is exposed twice, through getRoot and as containerExpress.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import pl.pzienowicz.autoscrollviewpager.AutoScrollViewPager;

public final class ItemBannerExpressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoScrollViewPager bannerExpress;

  @NonNull
  public final MaterialButton btnExpress;

  @NonNull
  public final ConstraintLayout containerExpress;

  @NonNull
  public final DotsIndicator dotsIndicatorExpress;

  @NonNull
  public final MaterialCardView imageViewExpress;

  @NonNull
  public final MaterialTextView titleExpress;

  private ItemBannerExpressBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoScrollViewPager bannerExpress, @NonNull MaterialButton btnExpress,
      @NonNull ConstraintLayout containerExpress, @NonNull DotsIndicator dotsIndicatorExpress,
      @NonNull MaterialCardView imageViewExpress, @NonNull MaterialTextView titleExpress) {
    this.rootView = rootView;
    this.bannerExpress = bannerExpress;
    this.btnExpress = btnExpress;
    this.containerExpress = containerExpress;
    this.dotsIndicatorExpress = dotsIndicatorExpress;
    this.imageViewExpress = imageViewExpress;
    this.titleExpress = titleExpress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerExpressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens in the addView below.
    // That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_banner_express, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerExpressBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in field order and stop at the first null, leaving id on the failing lookup
    // so the message below names it.
    missingId: {
      id = R.id.banner_express;
      AutoScrollViewPager bannerExpress = ViewBindings.findChildViewById(rootView, id);
      if (bannerExpress == null) {
        break missingId;
      }

      id = R.id.btn_express;
      MaterialButton btnExpress = ViewBindings.findChildViewById(rootView, id);
      if (btnExpress == null) {
        break missingId;
      }

      // containerExpress is the root itself rather than a child, so it needs no lookup and cannot
      // be missing. It and rootView refer to the same ConstraintLayout, and the cast throws
      // ClassCastException if the layout root is another type.
      ConstraintLayout containerExpress = (ConstraintLayout) rootView;

      id = R.id.dots_indicator_express;
      DotsIndicator dotsIndicatorExpress = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicatorExpress == null) {
        break missingId;
      }

      id = R.id.imageView_express;
      MaterialCardView imageViewExpress = ViewBindings.findChildViewById(rootView, id);
      if (imageViewExpress == null) {
        break missingId;
      }

      id = R.id.title_express;
      MaterialTextView titleExpress = ViewBindings.findChildViewById(rootView, id);
      if (titleExpress == null) {
        break missingId;
      }

      return new ItemBannerExpressBinding((ConstraintLayout) rootView, bannerExpress, btnExpress,
          containerExpress, dotsIndicatorExpress, imageViewExpress, titleExpress);
    }
    // Only reached through a break, with id holding the resource whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
