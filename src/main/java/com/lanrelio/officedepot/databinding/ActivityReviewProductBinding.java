/*
 * Binds the product-review screen's layout to typed fields: a rating bar, a score and review-count
 * texts, a card container, a filter text and three RecyclerViews. inflate creates the tree from
 * R.layout.activity_review_product and always delegates to bind. bind checks the ten required
 * children in a fixed order and builds the object only when all are present; otherwise it throws,
 * naming the first absent ID. The root must be a LinearLayout, which getRoot returns without a
 * cast.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ActivityReviewProductBinding implements ViewBinding {
  /**
   * Private; callers go through getRoot, declared to return LinearLayout rather than View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * All public view fields are final and non-null, because construction is only reached after
   * every lookup in bind has succeeded.
   */
  @NonNull
  public final MaterialTextView btnFilter;

  @NonNull
  public final MaterialCardView containerReviewInfo;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RecyclerView rvImportantReviews;

  @NonNull
  public final RecyclerView rvSelectedFilters;

  @NonNull
  public final RecyclerView rvStars;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialTextView tvNumberOfReviews;

  @NonNull
  public final MaterialTextView tvNumberOfReviewsFilter;

  @NonNull
  public final MaterialTextView tvScore;

  /**
   * Private, so an instance can only come from bind, after its null checks.
   */
  private ActivityReviewProductBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView btnFilter, @NonNull MaterialCardView containerReviewInfo,
      @NonNull RatingBar ratingBar, @NonNull RecyclerView rvImportantReviews,
      @NonNull RecyclerView rvSelectedFilters, @NonNull RecyclerView rvStars,
      @NonNull Toolbar toolbar, @NonNull MaterialTextView tvNumberOfReviews,
      @NonNull MaterialTextView tvNumberOfReviewsFilter, @NonNull MaterialTextView tvScore) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.containerReviewInfo = containerReviewInfo;
    this.ratingBar = ratingBar;
    this.rvImportantReviews = rvImportantReviews;
    this.rvSelectedFilters = rvSelectedFilters;
    this.rvStars = rvStars;
    this.toolbar = toolbar;
    this.tvNumberOfReviews = tvNumberOfReviews;
    this.tvNumberOfReviewsFilter = tvNumberOfReviewsFilter;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReviewProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching; the returned root has no parent
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReviewProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root rather than parent, which is
    // what bind must receive; parent, if given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_review_product, parent, false);
    // Attaching is done separately, so attachToParent true with a null parent fails with a
    // NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReviewProductBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so when the block is left by a break it holds the ID that was
    // missing.
    int id;
    // Any failed lookup breaks out to the exception below; later lookups are skipped. Example: if
    // rvStars is missing, btnFilter through rvSelectedFilters have already been found, and the
    // message names rvStars.
    missingId: {
      id = R.id.btnFilter;
      MaterialTextView btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.containerReviewInfo;
      MaterialCardView containerReviewInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerReviewInfo == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rvImportantReviews;
      RecyclerView rvImportantReviews = ViewBindings.findChildViewById(rootView, id);
      if (rvImportantReviews == null) {
        break missingId;
      }

      id = R.id.rvSelectedFilters;
      RecyclerView rvSelectedFilters = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectedFilters == null) {
        break missingId;
      }

      id = R.id.rvStars;
      RecyclerView rvStars = ViewBindings.findChildViewById(rootView, id);
      if (rvStars == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvNumberOfReviews;
      MaterialTextView tvNumberOfReviews = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfReviews == null) {
        break missingId;
      }

      id = R.id.tvNumberOfReviewsFilter;
      MaterialTextView tvNumberOfReviewsFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfReviewsFilter == null) {
        break missingId;
      }

      id = R.id.tvScore;
      MaterialTextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a LinearLayout, so bind should
      // receive this layout's root.
      return new ActivityReviewProductBinding((LinearLayout) rootView, btnFilter,
          containerReviewInfo, ratingBar, rvImportantReviews, rvSelectedFilters, rvStars, toolbar,
          tvNumberOfReviews, tvNumberOfReviewsFilter, tvScore);
    }
    // Converts the int ID into a package:id/entry string, so the error points at the layout entry
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
