/*
 * Binds the item_view_promotions_mosaic layout: a LinearLayout root holding a container and three
 * promotion tiles, each a card paired with a shaped image for the clean, furniture and month
 * promotions. bind resolves seven required children in a fixed order and returns one holder for
 * all of them; a caller can then load images into each image field and listen for clicks on the
 * matching card. inflate is only a shortcut that inflates the layout and then calls bind.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.lanrelio.officedepot.R;

public final class ItemViewPromotionsMosaicBinding implements ViewBinding {
  /**
   * The outer root, distinct from containerMosaic, which is a child LinearLayout found by id.
   */
  private final LinearLayout rootView;

  /**
   * Inner container found under the root; bind requires it even though no other field depends on
   * it.
   */
  public final LinearLayout containerMosaic;

  public final ShapeableImageView imageViewPromotionClean;

  public final ShapeableImageView imageViewPromotionFurniture;

  public final ShapeableImageView imageViewPromotionMonth;

  public final MaterialCardView promotionClean;

  public final MaterialCardView promotionFurniture;

  public final MaterialCardView promotionMonth;

  private ItemViewPromotionsMosaicBinding(LinearLayout rootView, LinearLayout containerMosaic,
      ShapeableImageView imageViewPromotionClean,
      ShapeableImageView imageViewPromotionFurniture, ShapeableImageView imageViewPromotionMonth,
      MaterialCardView promotionClean, MaterialCardView promotionFurniture,
      MaterialCardView promotionMonth) {
    this.rootView = rootView;
    this.containerMosaic = containerMosaic;
    this.imageViewPromotionClean = imageViewPromotionClean;
    this.imageViewPromotionFurniture = imageViewPromotionFurniture;
    this.imageViewPromotionMonth = imageViewPromotionMonth;
    this.promotionClean = promotionClean;
    this.promotionFurniture = promotionFurniture;
    this.promotionMonth = promotionMonth;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemViewPromotionsMosaicBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemViewPromotionsMosaicBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater always receives false for attach, so the parent's layout params apply without
    // adding the view; addView then attaches when requested, and a null parent with attachToParent
    // true throws.
    View root = inflater.inflate(R.layout.item_view_promotions_mosaic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemViewPromotionsMosaicBinding bind(View rootView) {
    int id;
    // Lookup order is container, the three images, then the three cards. The first missing view
    // stops the search; e.g. if imageView_promotion_month and promotion_clean are both absent, id
    // is left at imageView_promotion_month and the message names only that one.
    missingId: {
      id = R.id.container_mosaic;
      LinearLayout containerMosaic = ViewBindings.findChildViewById(rootView, id);
      if (containerMosaic == null) {
        break missingId;
      }

      id = R.id.imageView_promotion_clean;
      ShapeableImageView imageViewPromotionClean = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPromotionClean == null) {
        break missingId;
      }

      id = R.id.imageView_promotion_furniture;
      ShapeableImageView imageViewPromotionFurniture = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPromotionFurniture == null) {
        break missingId;
      }

      id = R.id.imageView_promotion_month;
      ShapeableImageView imageViewPromotionMonth = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPromotionMonth == null) {
        break missingId;
      }

      id = R.id.promotion_clean;
      MaterialCardView promotionClean = ViewBindings.findChildViewById(rootView, id);
      if (promotionClean == null) {
        break missingId;
      }

      id = R.id.promotion_furniture;
      MaterialCardView promotionFurniture = ViewBindings.findChildViewById(rootView, id);
      if (promotionFurniture == null) {
        break missingId;
      }

      id = R.id.promotion_month;
      MaterialCardView promotionMonth = ViewBindings.findChildViewById(rootView, id);
      if (promotionMonth == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null, so every public field of the holder
      // is set; the root cast comes last.
      return new ItemViewPromotionsMosaicBinding((LinearLayout) rootView, containerMosaic,
          imageViewPromotionClean, imageViewPromotionFurniture, imageViewPromotionMonth,
          promotionClean, promotionFurniture, promotionMonth);
    }
    // Converts the id left by the break into its package:type/entry name for the message; a
    // NullPointerException is thrown for a missing view rather than a more specific type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
