/*
 * Holds typed references to the views of the item_product layout, whose top view is a CardView
 * that carries a button, several text labels, a product image and two shaped images. inflate
 * builds the layout and passes its root to bind, which finds each child by ID and hands them all
 * to the private constructor, so a finished instance has every field set. The card is exposed
 * twice, as the root and as cardProduct, because the layout's top view doubles as a named view.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.lanrelio.officedepot.R;

public final class ItemProductBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton addToCart;

  /**
   * Set by casting the root rather than by an ID lookup, since the card is the root and not a
   * child of it.
   */
  @NonNull
  public final CardView cardProduct;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final TextView descountTag;

  @NonNull
  public final ShapeableImageView imageviewGift;

  @NonNull
  public final TextView itemCarouselAmount;

  @NonNull
  public final TextView itemCarouselName;

  @NonNull
  public final ImageView itemCarouselProductImage;

  @NonNull
  public final TextView msiTag;

  @NonNull
  public final TextView oldPriceProduct;

  @NonNull
  public final ShapeableImageView shapeableImageViewIsFavorite;

  /**
   * Arguments are positional in the order the fields are declared, and rootView and cardProduct
   * receive the same view.
   */
  private ItemProductBinding(@NonNull CardView rootView, @NonNull MaterialButton addToCart,
      @NonNull CardView cardProduct, @NonNull ConstraintLayout clContent,
      @NonNull TextView descountTag, @NonNull ShapeableImageView imageviewGift,
      @NonNull TextView itemCarouselAmount, @NonNull TextView itemCarouselName,
      @NonNull ImageView itemCarouselProductImage, @NonNull TextView msiTag,
      @NonNull TextView oldPriceProduct,
      @NonNull ShapeableImageView shapeableImageViewIsFavorite) {
    this.rootView = rootView;
    this.addToCart = addToCart;
    this.cardProduct = cardProduct;
    this.clContent = clContent;
    this.descountTag = descountTag;
    this.imageviewGift = imageviewGift;
    this.itemCarouselAmount = itemCarouselAmount;
    this.itemCarouselName = itemCarouselName;
    this.itemCarouselProductImage = itemCarouselProductImage;
    this.msiTag = msiTag;
    this.oldPriceProduct = oldPriceProduct;
    this.shapeableImageViewIsFavorite = shapeableImageViewIsFavorite;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the card typed as CardView, so callers can set card properties without a cast.
    return rootView;
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the parent, when given, only shapes the root's layout
    // parameters; attaching is done on the next lines.
    View root = inflater.inflate(R.layout.item_product, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds to an item_product tree that is already inflated, such as a recycled list row.
   */
  @NonNull
  public static ItemProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups follow the order of the fields, and each stores its ID first. If add_to_cart and
      // clContent resolve but descount_tag does not, id holds R.id.descount_tag when the block is
      // left.
      id = R.id.add_to_cart;
      MaterialButton addToCart = ViewBindings.findChildViewById(rootView, id);
      if (addToCart == null) {
        break missingId;
      }

      // This cast runs after add_to_cart was found but before any other lookup. A root that is not
      // a CardView therefore throws a ClassCastException here, and no missing-view error is raised
      // for the IDs after it.
      CardView cardProduct = (CardView) rootView;

      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.descount_tag;
      TextView descountTag = ViewBindings.findChildViewById(rootView, id);
      if (descountTag == null) {
        break missingId;
      }

      id = R.id.imageview_gift;
      ShapeableImageView imageviewGift = ViewBindings.findChildViewById(rootView, id);
      if (imageviewGift == null) {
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

      id = R.id.msi_tag;
      TextView msiTag = ViewBindings.findChildViewById(rootView, id);
      if (msiTag == null) {
        break missingId;
      }

      id = R.id.old_price_product;
      TextView oldPriceProduct = ViewBindings.findChildViewById(rootView, id);
      if (oldPriceProduct == null) {
        break missingId;
      }

      id = R.id.shapeableImageView_isFavorite;
      ShapeableImageView shapeableImageViewIsFavorite = ViewBindings.findChildViewById(rootView, id);
      if (shapeableImageViewIsFavorite == null) {
        break missingId;
      }

      return new ItemProductBinding((CardView) rootView, addToCart, cardProduct, clContent,
          descountTag, imageviewGift, itemCarouselAmount, itemCarouselName,
          itemCarouselProductImage, msiTag, oldPriceProduct, shapeableImageViewIsFavorite);
    }
    // The stored ID is turned into its package:id/name form, so the message names the missing
    // view, for example ending in id/descount_tag.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, because the lookups stop at the first miss.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
