/*
 * Gives typed access to the two ShapeableImageView children of the
 * item_promotions_landing_recycler_view_two layout under its LinearLayout root. Both inflate
 * overloads route through bind. bind looks up ivPromotion and then ivPromotionTwo, and throws a
 * NullPointerException naming whichever one it finds missing first.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.lanrelio.officedepot.R;

public final class ItemPromotionsLandingRecyclerViewTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both image fields are non-null once construction succeeds, because bind refuses to build an
   * instance if either lookup fails.
   */
  @NonNull
  public final ShapeableImageView ivPromotion;

  @NonNull
  public final ShapeableImageView ivPromotionTwo;

  private ItemPromotionsLandingRecyclerViewTwoBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivPromotion, @NonNull ShapeableImageView ivPromotionTwo) {
    this.rootView = rootView;
    this.ivPromotion = ivPromotion;
    this.ivPromotionTwo = ivPromotionTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromotionsLandingRecyclerViewTwoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromotionsLandingRecyclerViewTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_promotions_landing_recycler_view_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromotionsLandingRecyclerViewTwoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivPromotion;
      ShapeableImageView ivPromotion = ViewBindings.findChildViewById(rootView, id);
      if (ivPromotion == null) {
        break missingId;
      }

      // id is reassigned before this lookup so that a failure here reports ivPromotionTwo rather
      // than the already-found ivPromotion.
      id = R.id.ivPromotionTwo;
      ShapeableImageView ivPromotionTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivPromotionTwo == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException after both
      // lookups have already passed.
      return new ItemPromotionsLandingRecyclerViewTwoBinding((LinearLayout) rootView, ivPromotion,
          ivPromotionTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
