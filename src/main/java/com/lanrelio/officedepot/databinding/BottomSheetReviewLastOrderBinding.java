/*
 * Binds the views of the review-last-order bottom sheet into typed public fields, so callers reach
 * buttons, containers, images and the header without repeated findViewById calls. Both inflate
 * overloads inflate the layout and hand its root to bind, and bind can also wrap a tree built
 * elsewhere. bind checks twelve children in a fixed order and throws NullPointerException naming
 * the first id it cannot find, so a returned instance never holds a null field. One child is an
 * included layout, exposed as its own ItemQualificationProductBinding rather than as a raw view.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class BottomSheetReviewLastOrderBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the passed view to LinearLayout only after all lookups
   * succeed, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final MaterialButton btnSkipReview;

  @NonNull
  public final LinearLayout containerButtons;

  @NonNull
  public final LinearLayout containerFinishScreen;

  @NonNull
  public final ConstraintLayout containerInclude;

  @NonNull
  public final LinearLayout containerSomeProducts;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View dividerBottom;

  @NonNull
  public final ShapeableImageView imgFinishProductOne;

  @NonNull
  public final ShapeableImageView imgFinishProductThree;

  @NonNull
  public final ShapeableImageView imgFinishProductTwo;

  /**
   * Nested binding for the included layout. bind builds it from the child found under the
   * includeItemQualification id, so inner views are reached through its fields.
   */
  @NonNull
  public final ItemQualificationProductBinding includeItemQualification;

  @NonNull
  public final MaterialTextView tvHeader;

  private BottomSheetReviewLastOrderBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnNext, @NonNull MaterialButton btnSkipReview,
      @NonNull LinearLayout containerButtons, @NonNull LinearLayout containerFinishScreen,
      @NonNull ConstraintLayout containerInclude, @NonNull LinearLayout containerSomeProducts,
      @NonNull View dividerBottom, @NonNull ShapeableImageView imgFinishProductOne,
      @NonNull ShapeableImageView imgFinishProductThree,
      @NonNull ShapeableImageView imgFinishProductTwo,
      @NonNull ItemQualificationProductBinding includeItemQualification,
      @NonNull MaterialTextView tvHeader) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnSkipReview = btnSkipReview;
    this.containerButtons = containerButtons;
    this.containerFinishScreen = containerFinishScreen;
    this.containerInclude = containerInclude;
    this.containerSomeProducts = containerSomeProducts;
    this.dividerBottom = dividerBottom;
    this.imgFinishProductOne = imgFinishProductOne;
    this.imgFinishProductThree = imgFinishProductThree;
    this.imgFinishProductTwo = imgFinishProductTwo;
    this.includeItemQualification = includeItemQualification;
    this.tvHeader = tvHeader;
  }

  /**
   * Returns the same view that bind received, typed as LinearLayout rather than View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetReviewLastOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetReviewLastOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root instead of parent, and parent, when
    // given, only supplies layout params. addView below does the attaching, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_review_last_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetReviewLastOrderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order and stop at the first failure, leaving id on that view's id. If
    // containerInclude and tvHeader were both missing, the exception would name containerInclude
    // only.
    missingId: {
      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnSkipReview;
      MaterialButton btnSkipReview = ViewBindings.findChildViewById(rootView, id);
      if (btnSkipReview == null) {
        break missingId;
      }

      id = R.id.containerButtons;
      LinearLayout containerButtons = ViewBindings.findChildViewById(rootView, id);
      if (containerButtons == null) {
        break missingId;
      }

      id = R.id.containerFinishScreen;
      LinearLayout containerFinishScreen = ViewBindings.findChildViewById(rootView, id);
      if (containerFinishScreen == null) {
        break missingId;
      }

      id = R.id.containerInclude;
      ConstraintLayout containerInclude = ViewBindings.findChildViewById(rootView, id);
      if (containerInclude == null) {
        break missingId;
      }

      id = R.id.containerSomeProducts;
      LinearLayout containerSomeProducts = ViewBindings.findChildViewById(rootView, id);
      if (containerSomeProducts == null) {
        break missingId;
      }

      id = R.id.dividerBottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.imgFinishProductOne;
      ShapeableImageView imgFinishProductOne = ViewBindings.findChildViewById(rootView, id);
      if (imgFinishProductOne == null) {
        break missingId;
      }

      id = R.id.imgFinishProductThree;
      ShapeableImageView imgFinishProductThree = ViewBindings.findChildViewById(rootView, id);
      if (imgFinishProductThree == null) {
        break missingId;
      }

      id = R.id.imgFinishProductTwo;
      ShapeableImageView imgFinishProductTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgFinishProductTwo == null) {
        break missingId;
      }

      id = R.id.includeItemQualification;
      View includeItemQualification = ViewBindings.findChildViewById(rootView, id);
      if (includeItemQualification == null) {
        break missingId;
      }
      // The raw view found above is turned into its own binding here, before tvHeader is checked,
      // so the constructor receives the nested binding rather than the View.
      ItemQualificationProductBinding binding_includeItemQualification = ItemQualificationProductBinding.bind(includeItemQualification);

      id = R.id.tvHeader;
      MaterialTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      return new BottomSheetReviewLastOrderBinding((LinearLayout) rootView, btnNext, btnSkipReview,
          containerButtons, containerFinishScreen, containerInclude, containerSomeProducts,
          dividerBottom, imgFinishProductOne, imgFinishProductThree, imgFinishProductTwo,
          binding_includeItemQualification, tvHeader);
    }
    // Reached only through a break. The numeric id is turned into its resource name so the message
    // identifies the missing view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
