/*
 * Maps the item_qualification_product layout onto eleven public final fields. These cover two
 * LinearLayout containers, a product image, a RatingBar, two TextInputLayout fields, four
 * MaterialTextView labels and a plain divider View. The inflate overloads create the tree and call
 * bind, which checks each child in the order the constructor takes them and stops at the first one
 * not found. No field can be null on a constructed instance, and getRoot returns the LinearLayout
 * the whole tree hangs from.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ItemQualificationProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerRating;

  @NonNull
  public final LinearLayout containerReviewForm;

  @NonNull
  public final ShapeableImageView ivProductImage;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextInputLayout tilReviewComment;

  @NonNull
  public final TextInputLayout tilUserName;

  @NonNull
  public final MaterialTextView tvProductDescription;

  @NonNull
  public final MaterialTextView tvRatingFeedback;

  @NonNull
  public final MaterialTextView tvRatingWarning;

  @NonNull
  public final MaterialTextView tvTellUsAboutProduct;

  /**
   * Typed only as View, so this reference offers no widget-specific methods; callers must cast if
   * they need one.
   */
  @NonNull
  public final View viewDividerTop;

  private ItemQualificationProductBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerRating, @NonNull LinearLayout containerReviewForm,
      @NonNull ShapeableImageView ivProductImage, @NonNull RatingBar ratingBar,
      @NonNull TextInputLayout tilReviewComment, @NonNull TextInputLayout tilUserName,
      @NonNull MaterialTextView tvProductDescription,
      @NonNull MaterialTextView tvRatingFeedback, @NonNull MaterialTextView tvRatingWarning,
      @NonNull MaterialTextView tvTellUsAboutProduct, @NonNull View viewDividerTop) {
    this.rootView = rootView;
    this.containerRating = containerRating;
    this.containerReviewForm = containerReviewForm;
    this.ivProductImage = ivProductImage;
    this.ratingBar = ratingBar;
    this.tilReviewComment = tilReviewComment;
    this.tilUserName = tilUserName;
    this.tvProductDescription = tvProductDescription;
    this.tvRatingFeedback = tvRatingFeedback;
    this.tvRatingWarning = tvRatingWarning;
    this.tvTellUsAboutProduct = tvTellUsAboutProduct;
    this.viewDividerTop = viewDividerTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQualificationProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is detached and its root carries no
    // parent-supplied layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQualificationProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here, and any requested attachment happens separately.
    // This way bind receives the layout's own root rather than the parent that an attaching
    // inflate would return.
    View root = inflater.inflate(R.layout.item_qualification_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQualificationProductBinding bind(@NonNull View rootView) {
    int id;
    // Eleven lookups share the single id variable. For example, if only tvRatingWarning were
    // absent, the eight lookups before it would succeed and id would then hold
    // R.id.tvRatingWarning. The break would then skip tvTellUsAboutProduct and viewDividerTop
    // entirely.
    missingId: {
      id = R.id.containerRating;
      LinearLayout containerRating = ViewBindings.findChildViewById(rootView, id);
      if (containerRating == null) {
        break missingId;
      }

      id = R.id.containerReviewForm;
      LinearLayout containerReviewForm = ViewBindings.findChildViewById(rootView, id);
      if (containerReviewForm == null) {
        break missingId;
      }

      id = R.id.ivProductImage;
      ShapeableImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      // findChildViewById infers RatingBar from the assignment target. A view with this ID but of
      // another type would fail with ClassCastException instead of reaching the missing-view path.
      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tilReviewComment;
      TextInputLayout tilReviewComment = ViewBindings.findChildViewById(rootView, id);
      if (tilReviewComment == null) {
        break missingId;
      }

      id = R.id.tilUserName;
      TextInputLayout tilUserName = ViewBindings.findChildViewById(rootView, id);
      if (tilUserName == null) {
        break missingId;
      }

      id = R.id.tvProductDescription;
      MaterialTextView tvProductDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDescription == null) {
        break missingId;
      }

      id = R.id.tvRatingFeedback;
      MaterialTextView tvRatingFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingFeedback == null) {
        break missingId;
      }

      id = R.id.tvRatingWarning;
      MaterialTextView tvRatingWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingWarning == null) {
        break missingId;
      }

      id = R.id.tvTellUsAboutProduct;
      MaterialTextView tvTellUsAboutProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvTellUsAboutProduct == null) {
        break missingId;
      }

      id = R.id.viewDividerTop;
      View viewDividerTop = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerTop == null) {
        break missingId;
      }

      // Every argument here has passed its null check, which is what lets the constructor's
      // @NonNull annotations hold.
      return new ItemQualificationProductBinding((LinearLayout) rootView, containerRating,
          containerReviewForm, ivProductImage, ratingBar, tilReviewComment, tilUserName,
          tvProductDescription, tvRatingFeedback, tvRatingWarning, tvTellUsAboutProduct,
          viewDividerTop);
    }
    // Only reachable through a break, so id is always one of the eleven looked-up IDs and
    // getResourceName can resolve it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
