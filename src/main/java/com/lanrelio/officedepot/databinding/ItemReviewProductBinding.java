/*
 * Binds a review card whose root is a MaterialCardView, giving direct access to like and dislike
 * buttons, a date, a RatingBar, the comment and the reviewer name. inflate creates the card from
 * item_review_product and passes it to bind. bind finds the six children by id in a fixed order
 * and either returns the populated holder or throws a NullPointerException that names the first
 * absent id.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ItemReviewProductBinding implements ViewBinding {
  /**
   * Typed as MaterialCardView, so getRoot returns the card itself and callers can use card APIs
   * without casting.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnDislike;

  @NonNull
  public final MaterialButton btnLike;

  @NonNull
  public final MaterialTextView dateReview;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final MaterialTextView tvReviewComment;

  @NonNull
  public final MaterialTextView tvReviewerName;

  private ItemReviewProductBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnDislike, @NonNull MaterialButton btnLike,
      @NonNull MaterialTextView dateReview, @NonNull RatingBar ratingBar,
      @NonNull MaterialTextView tvReviewComment, @NonNull MaterialTextView tvReviewerName) {
    this.rootView = rootView;
    this.btnDislike = btnDislike;
    this.btnLike = btnLike;
    this.dateReview = dateReview;
    this.ratingBar = ratingBar;
    this.tvReviewComment = tvReviewComment;
    this.tvReviewerName = tvReviewerName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_review_product, parent, false);
    // addView requires a non-null parent, so callers passing attachToParent true must supply one;
    // the single-argument overload always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewProductBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource that could not be found.
    int id;
    // Buttons are checked before the text and rating views: when btnLike and tvReviewerName are
    // both missing, the break occurs at btnLike and that id is reported.
    missingId: {
      id = R.id.btnDislike;
      MaterialButton btnDislike = ViewBindings.findChildViewById(rootView, id);
      if (btnDislike == null) {
        break missingId;
      }

      id = R.id.btnLike;
      MaterialButton btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.dateReview;
      MaterialTextView dateReview = ViewBindings.findChildViewById(rootView, id);
      if (dateReview == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tvReviewComment;
      MaterialTextView tvReviewComment = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewComment == null) {
        break missingId;
      }

      id = R.id.tvReviewerName;
      MaterialTextView tvReviewerName = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewerName == null) {
        break missingId;
      }

      // All six lookups succeeded by this point, and the MaterialCardView cast is the last check,
      // raising ClassCastException if the root has another type.
      return new ItemReviewProductBinding((MaterialCardView) rootView, btnDislike, btnLike,
          dateReview, ratingBar, tvReviewComment, tvReviewerName);
    }
    // getResourceName converts the failing int id into its full resource name, so the message
    // identifies the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
