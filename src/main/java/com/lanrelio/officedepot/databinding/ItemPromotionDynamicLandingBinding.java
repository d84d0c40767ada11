/*
 * Holds typed references to the views of the item_promotion_dynamic_landing layout: a
 * ConstraintLayout root, a CardView and a ShapeableImageView. Both inflate overloads build the
 * view tree and hand it to bind. bind looks up each required child by ID and either returns a
 * populated instance or throws, naming the first ID it could not find.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.lanrelio.officedepot.R;

public final class ItemPromotionDynamicLandingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvMainContent;

  @NonNull
  public final ShapeableImageView imgPromotion;

  private ItemPromotionDynamicLandingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvMainContent, @NonNull ShapeableImageView imgPromotion) {
    this.rootView = rootView;
    this.cvMainContent = cvMainContent;
    this.imgPromotion = imgPromotion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromotionDynamicLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromotionDynamicLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attach lets parent supply layout parameters while attaching stays under
    // this method's control. When attachToParent is true, parent must not be null or addView
    // throws.
    View root = inflater.inflate(R.layout.item_promotion_dynamic_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromotionDynamicLandingBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump to the error path while id still holds the ID
    // being searched, so the message names the first missing view in lookup order.
    missingId: {
      id = R.id.cvMainContent;
      CardView cvMainContent = ViewBindings.findChildViewById(rootView, id);
      if (cvMainContent == null) {
        break missingId;
      }

      id = R.id.imgPromotion;
      ShapeableImageView imgPromotion = ViewBindings.findChildViewById(rootView, id);
      if (imgPromotion == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even after
      // both lookups have succeeded.
      return new ItemPromotionDynamicLandingBinding((ConstraintLayout) rootView, cvMainContent,
          imgPromotion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
