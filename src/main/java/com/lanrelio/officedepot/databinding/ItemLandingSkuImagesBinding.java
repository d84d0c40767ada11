/*
 * Binds a row layout holding two image views, ivSkuOne and ivSkuTwo, to typed fields. Either
 * inflate overload funnels into bind, which requires the root to be a LinearLayout with both
 * images beneath it.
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

public final class ItemLandingSkuImagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivSkuOne;

  @NonNull
  public final ShapeableImageView ivSkuTwo;

  /**
   * Private, so instances only come from bind, and only once both images have been found.
   */
  private ItemLandingSkuImagesBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivSkuOne, @NonNull ShapeableImageView ivSkuTwo) {
    this.rootView = rootView;
    this.ivSkuOne = ivSkuOne;
    this.ivSkuTwo = ivSkuTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLandingSkuImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLandingSkuImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached. If attachToParent is true, addView attaches the view once, and a null
    // parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.item_landing_sku_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLandingSkuImagesBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.ivSkuOne;
      ShapeableImageView ivSkuOne = ViewBindings.findChildViewById(rootView, id);
      if (ivSkuOne == null) {
        break missingId;
      }

      id = R.id.ivSkuTwo;
      ShapeableImageView ivSkuTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivSkuTwo == null) {
        break missingId;
      }

      return new ItemLandingSkuImagesBinding((LinearLayout) rootView, ivSkuOne, ivSkuTwo);
    }
    // Reached only by a break. If ivSkuOne is missing, ivSkuTwo is never looked up and the message
    // names ivSkuOne.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
