/*
 * Binds the item_carousel_product layout: two image views, a LinearLayout and two text views, all
 * found below a RelativeLayout root. The inflate overloads create the tree and pass it to bind.
 * bind checks all five children one after another and either returns a fully populated holder or
 * throws for the first one that is absent. Field names are camelCase forms of the snake_case ids,
 * such as item_carousel_amount becoming itemCarouselAmount.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrelio.officedepot.R;

public final class ItemCarouselProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView containerItemProduct;

  @NonNull
  public final LinearLayout contianerResume;

  @NonNull
  public final TextView itemCarouselAmount;

  @NonNull
  public final TextView itemCarouselName;

  @NonNull
  public final ImageView itemCarouselProductImage;

  /**
   * Five children plus the root are stored once. Only bind calls this, after every lookup has
   * returned non-null.
   */
  private ItemCarouselProductBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView containerItemProduct, @NonNull LinearLayout contianerResume,
      @NonNull TextView itemCarouselAmount, @NonNull TextView itemCarouselName,
      @NonNull ImageView itemCarouselProductImage) {
    this.rootView = rootView;
    this.containerItemProduct = containerItemProduct;
    this.contianerResume = contianerResume;
    this.itemCarouselAmount = itemCarouselAmount;
    this.itemCarouselName = itemCarouselName;
    this.itemCarouselProductImage = itemCarouselProductImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarouselProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarouselProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent so layout params can be derived, but never lets the inflater attach the
    // view; attachToParent controls the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_carousel_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarouselProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is set before its search. If, for example, the first three views are found and
      // item_carousel_name is not, id still holds R.id.item_carousel_name when the block exits.
      id = R.id.container_item_product;
      ImageView containerItemProduct = ViewBindings.findChildViewById(rootView, id);
      if (containerItemProduct == null) {
        break missingId;
      }

      // The id and field keep the spelling contianer_resume and contianerResume, so renaming one
      // without the other breaks the lookup or callers.
      id = R.id.contianer_resume;
      LinearLayout contianerResume = ViewBindings.findChildViewById(rootView, id);
      if (contianerResume == null) {
        break missingId;
      }

      id = R.id.item_carousel_amount;
      TextView itemCarouselAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemCarouselAmount == null) {
        break missingId;
      }

      id = R.id.item_carousel_name;
      TextView itemCarouselName = ViewBindings.findChildViewById(rootView, id);
      if (itemCarouselName == null) {
        break missingId;
      }

      id = R.id.item_carousel_product_image;
      ImageView itemCarouselProductImage = ViewBindings.findChildViewById(rootView, id);
      if (itemCarouselProductImage == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all five lookups succeed; any other
      // root type throws ClassCastException.
      return new ItemCarouselProductBinding((RelativeLayout) rootView, containerItemProduct,
          contianerResume, itemCarouselAmount, itemCarouselName, itemCarouselProductImage);
    }
    // Builds the message from whichever of the five ids failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
