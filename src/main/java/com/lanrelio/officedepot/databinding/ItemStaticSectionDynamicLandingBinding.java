/*
 * Binds the item_static_section_dynamic_landing layout: a ConstraintLayout root holding a
 * ShapeableImageView, an AutoScrollViewPager, a DotsIndicator, a LinearLayout, a RecyclerView and
 * twelve MaterialTextViews. inflate builds the tree and always passes it to bind. bind finds all
 * seventeen children by ID in a fixed order. It returns a binding only when all of them are
 * present; otherwise it throws a NullPointerException that names the first missing ID.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import pl.pzienowicz.autoscrollviewpager.AutoScrollViewPager;

public final class ItemStaticSectionDynamicLandingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView backgroundDynamicLanding;

  /**
   * Typed as the AutoScrollViewPager class from its library, so the view inflated under this ID
   * must be that class or a subclass of it.
   */
  @NonNull
  public final AutoScrollViewPager bannerViewPager;

  /**
   * Typed as the DotsIndicator class from its library. The binding only stores it and does not
   * link it to bannerViewPager.
   */
  @NonNull
  public final DotsIndicator dotsIndicatorBanner;

  @NonNull
  public final MaterialTextView flashTitle;

  @NonNull
  public final LinearLayout lnDynamicTimer;

  /**
   * Only the reference is stored; nothing here sets an adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvProductList;

  @NonNull
  public final MaterialTextView tvDays;

  @NonNull
  public final MaterialTextView tvDotsDay;

  @NonNull
  public final MaterialTextView tvDotsHours;

  @NonNull
  public final MaterialTextView tvDotsMinutes;

  @NonNull
  public final MaterialTextView tvHours;

  @NonNull
  public final MaterialTextView tvMinutes;

  @NonNull
  public final MaterialTextView tvSeconds;

  @NonNull
  public final MaterialTextView tvTimeDays;

  @NonNull
  public final MaterialTextView tvTimeHours;

  @NonNull
  public final MaterialTextView tvTimeMinutes;

  @NonNull
  public final MaterialTextView tvTimeSeconds;

  /**
   * Private, so every instance comes from bind, with all seventeen children already found.
   */
  private ItemStaticSectionDynamicLandingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView backgroundDynamicLanding,
      @NonNull AutoScrollViewPager bannerViewPager, @NonNull DotsIndicator dotsIndicatorBanner,
      @NonNull MaterialTextView flashTitle, @NonNull LinearLayout lnDynamicTimer,
      @NonNull RecyclerView rvProductList, @NonNull MaterialTextView tvDays,
      @NonNull MaterialTextView tvDotsDay, @NonNull MaterialTextView tvDotsHours,
      @NonNull MaterialTextView tvDotsMinutes, @NonNull MaterialTextView tvHours,
      @NonNull MaterialTextView tvMinutes, @NonNull MaterialTextView tvSeconds,
      @NonNull MaterialTextView tvTimeDays, @NonNull MaterialTextView tvTimeHours,
      @NonNull MaterialTextView tvTimeMinutes, @NonNull MaterialTextView tvTimeSeconds) {
    this.rootView = rootView;
    this.backgroundDynamicLanding = backgroundDynamicLanding;
    this.bannerViewPager = bannerViewPager;
    this.dotsIndicatorBanner = dotsIndicatorBanner;
    this.flashTitle = flashTitle;
    this.lnDynamicTimer = lnDynamicTimer;
    this.rvProductList = rvProductList;
    this.tvDays = tvDays;
    this.tvDotsDay = tvDotsDay;
    this.tvDotsHours = tvDotsHours;
    this.tvDotsMinutes = tvDotsMinutes;
    this.tvHours = tvHours;
    this.tvMinutes = tvMinutes;
    this.tvSeconds = tvSeconds;
    this.tvTimeDays = tvTimeDays;
    this.tvTimeHours = tvTimeHours;
    this.tvTimeMinutes = tvTimeMinutes;
    this.tvTimeSeconds = tvTimeSeconds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStaticSectionDynamicLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent only to build layout params. The attach happens by hand, and a
   * true attachToParent needs a non-null parent.
   */
  @NonNull
  public static ItemStaticSectionDynamicLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_static_section_dynamic_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order, and each sets id first. For example, if tvHours is absent,
   * the first ten lookups succeed, the eleventh returns null, and the break leaves id equal to
   * R.id.tvHours for the message.
   */
  @NonNull
  public static ItemStaticSectionDynamicLandingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backgroundDynamicLanding;
      ShapeableImageView backgroundDynamicLanding = ViewBindings.findChildViewById(rootView, id);
      if (backgroundDynamicLanding == null) {
        break missingId;
      }

      id = R.id.bannerViewPager;
      // findChildViewById is generic, so assigning its result to a typed local adds a runtime
      // cast. A view of another class under this ID fails here with ClassCastException instead of
      // returning null.
      AutoScrollViewPager bannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewPager == null) {
        break missingId;
      }

      id = R.id.dotsIndicatorBanner;
      DotsIndicator dotsIndicatorBanner = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicatorBanner == null) {
        break missingId;
      }

      id = R.id.flashTitle;
      MaterialTextView flashTitle = ViewBindings.findChildViewById(rootView, id);
      if (flashTitle == null) {
        break missingId;
      }

      id = R.id.lnDynamicTimer;
      LinearLayout lnDynamicTimer = ViewBindings.findChildViewById(rootView, id);
      if (lnDynamicTimer == null) {
        break missingId;
      }

      id = R.id.rvProductList;
      RecyclerView rvProductList = ViewBindings.findChildViewById(rootView, id);
      if (rvProductList == null) {
        break missingId;
      }

      id = R.id.tvDays;
      MaterialTextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tvDotsDay;
      MaterialTextView tvDotsDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDotsDay == null) {
        break missingId;
      }

      id = R.id.tvDotsHours;
      MaterialTextView tvDotsHours = ViewBindings.findChildViewById(rootView, id);
      if (tvDotsHours == null) {
        break missingId;
      }

      id = R.id.tvDotsMinutes;
      MaterialTextView tvDotsMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvDotsMinutes == null) {
        break missingId;
      }

      id = R.id.tvHours;
      MaterialTextView tvHours = ViewBindings.findChildViewById(rootView, id);
      if (tvHours == null) {
        break missingId;
      }

      id = R.id.tvMinutes;
      MaterialTextView tvMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvMinutes == null) {
        break missingId;
      }

      id = R.id.tvSeconds;
      MaterialTextView tvSeconds = ViewBindings.findChildViewById(rootView, id);
      if (tvSeconds == null) {
        break missingId;
      }

      id = R.id.tvTimeDays;
      MaterialTextView tvTimeDays = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDays == null) {
        break missingId;
      }

      id = R.id.tvTimeHours;
      MaterialTextView tvTimeHours = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeHours == null) {
        break missingId;
      }

      id = R.id.tvTimeMinutes;
      MaterialTextView tvTimeMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeMinutes == null) {
        break missingId;
      }

      id = R.id.tvTimeSeconds;
      MaterialTextView tvTimeSeconds = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSeconds == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemStaticSectionDynamicLandingBinding((ConstraintLayout) rootView,
          backgroundDynamicLanding, bannerViewPager, dotsIndicatorBanner, flashTitle,
          lnDynamicTimer, rvProductList, tvDays, tvDotsDay, tvDotsHours, tvDotsMinutes, tvHours,
          tvMinutes, tvSeconds, tvTimeDays, tvTimeHours, tvTimeMinutes, tvTimeSeconds);
    }
    // Resolves the int id to its resource name. The name is put in the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
