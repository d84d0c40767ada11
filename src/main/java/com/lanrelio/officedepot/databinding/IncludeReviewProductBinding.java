/*
 * Wraps the root of the include_review_product layout and keeps a typed reference to each view it
 * looks up there, so callers use fields instead of searching by id. Both inflate overloads build
 * the view tree and pass it to bind. bind finds every child id in a fixed order and hands the
 * results to the private constructor. bind can also wrap a tree inflated elsewhere. An instance
 * exists only when every lookup succeeded, which is why each field can be marked non-null. A
 * missing child stops binding with a NullPointerException that names its id.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class IncludeReviewProductBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is the same view bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView btnAddNewReview;

  @NonNull
  public final MaterialButton btnEmptyAddNewReview;

  @NonNull
  public final MaterialTextView btnViewAllReviews;

  @NonNull
  public final LinearLayout containerEmptyReview;

  @NonNull
  public final MaterialCardView containerReviewInfo;

  @NonNull
  public final ConstraintLayout containerReviewParent;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RecyclerView rvImportantReviews;

  @NonNull
  public final RecyclerView rvStars;

  @NonNull
  public final MaterialTextView tvEmptyReviewMessage;

  @NonNull
  public final MaterialTextView tvEmptyReviewTitle;

  @NonNull
  public final MaterialTextView tvNumberOfReviews;

  @NonNull
  public final MaterialTextView tvScore;

  @NonNull
  public final MaterialTextView tvTitleReviews;

  /**
   * Private so that instances come only from bind, after every view has been found. It stores the
   * references without checking them again.
   */
  private IncludeReviewProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView btnAddNewReview, @NonNull MaterialButton btnEmptyAddNewReview,
      @NonNull MaterialTextView btnViewAllReviews, @NonNull LinearLayout containerEmptyReview,
      @NonNull MaterialCardView containerReviewInfo,
      @NonNull ConstraintLayout containerReviewParent, @NonNull RatingBar ratingBar,
      @NonNull RecyclerView rvImportantReviews, @NonNull RecyclerView rvStars,
      @NonNull MaterialTextView tvEmptyReviewMessage, @NonNull MaterialTextView tvEmptyReviewTitle,
      @NonNull MaterialTextView tvNumberOfReviews, @NonNull MaterialTextView tvScore,
      @NonNull MaterialTextView tvTitleReviews) {
    this.rootView = rootView;
    this.btnAddNewReview = btnAddNewReview;
    this.btnEmptyAddNewReview = btnEmptyAddNewReview;
    this.btnViewAllReviews = btnViewAllReviews;
    this.containerEmptyReview = containerEmptyReview;
    this.containerReviewInfo = containerReviewInfo;
    this.containerReviewParent = containerReviewParent;
    this.ratingBar = ratingBar;
    this.rvImportantReviews = rvImportantReviews;
    this.rvStars = rvStars;
    this.tvEmptyReviewMessage = tvEmptyReviewMessage;
    this.tvEmptyReviewTitle = tvEmptyReviewTitle;
    this.tvNumberOfReviews = tvNumberOfReviews;
    this.tvScore = tvScore;
    this.tvTitleReviews = tvTitleReviews;
  }

  /**
   * Returns the top of the layout, the view a caller adds to a parent or sets as content. Every
   * field view sits beneath it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and never attaches, so the caller must add getRoot to a hierarchy
   * itself.
   */
  @NonNull
  public static IncludeReviewProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeReviewProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater only uses the parent to build layout parameters
    // for the root. Attaching is done by hand in the next step.
    View root = inflater.inflate(R.layout.include_review_product, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout for the final cast. Each id must be found among the root's
   * descendants with the listed type, or the assignment fails with a ClassCastException instead of
   * the message below.
   */
  @NonNull
  public static IncludeReviewProductBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which is reported below.
    int id;
    // Each step sets id before searching, so when a lookup breaks out, id still holds the missing
    // child and no later child is searched. If ratingBar and tvScore are both absent, only
    // ratingBar is reported, because it is checked first.
    missingId: {
      id = R.id.btnAddNewReview;
      MaterialTextView btnAddNewReview = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNewReview == null) {
        break missingId;
      }

      id = R.id.btnEmptyAddNewReview;
      MaterialButton btnEmptyAddNewReview = ViewBindings.findChildViewById(rootView, id);
      if (btnEmptyAddNewReview == null) {
        break missingId;
      }

      id = R.id.btnViewAllReviews;
      MaterialTextView btnViewAllReviews = ViewBindings.findChildViewById(rootView, id);
      if (btnViewAllReviews == null) {
        break missingId;
      }

      id = R.id.containerEmptyReview;
      LinearLayout containerEmptyReview = ViewBindings.findChildViewById(rootView, id);
      if (containerEmptyReview == null) {
        break missingId;
      }

      id = R.id.containerReviewInfo;
      MaterialCardView containerReviewInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerReviewInfo == null) {
        break missingId;
      }

      id = R.id.containerReviewParent;
      ConstraintLayout containerReviewParent = ViewBindings.findChildViewById(rootView, id);
      if (containerReviewParent == null) {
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

      id = R.id.rvStars;
      RecyclerView rvStars = ViewBindings.findChildViewById(rootView, id);
      if (rvStars == null) {
        break missingId;
      }

      id = R.id.tvEmptyReviewMessage;
      MaterialTextView tvEmptyReviewMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyReviewMessage == null) {
        break missingId;
      }

      id = R.id.tvEmptyReviewTitle;
      MaterialTextView tvEmptyReviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyReviewTitle == null) {
        break missingId;
      }

      id = R.id.tvNumberOfReviews;
      MaterialTextView tvNumberOfReviews = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfReviews == null) {
        break missingId;
      }

      id = R.id.tvScore;
      MaterialTextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvTitleReviews;
      MaterialTextView tvTitleReviews = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleReviews == null) {
        break missingId;
      }

      return new IncludeReviewProductBinding((ConstraintLayout) rootView, btnAddNewReview,
          btnEmptyAddNewReview, btnViewAllReviews, containerEmptyReview, containerReviewInfo,
          containerReviewParent, ratingBar, rvImportantReviews, rvStars, tvEmptyReviewMessage,
          tvEmptyReviewTitle, tvNumberOfReviews, tvScore, tvTitleReviews);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message in the
    // example above ends in id/ratingBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
