/*
 * Gives typed, non-null access to the views of the product_description_in_home layout, whose root
 * is a MaterialCardView holding a product image, name, amount, old price, tags, a favorite icon,
 * an add-to-cart button and a flash-time area with a label, a text and a progress indicator. The
 * inflate overloads create that layout and hand its root to bind. bind finds thirteen children by
 * ID, reuses the root itself as mcMainContent, and builds the binding only when every lookup
 * succeeds. A missing child stops the search and raises an exception naming it, so a partly filled
 * binding is never returned.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ProductDescriptionInHomeBinding implements ViewBinding {
  /**
   * Same object as mcMainContent: bind passes the root view for both constructor arguments.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton addToCart;

  @NonNull
  public final RelativeLayout containerFlashTime;

  @NonNull
  public final MaterialTextView descountTag;

  @NonNull
  public final MaterialTextView flashTime;

  @NonNull
  public final ShapeableImageView icFlashOffer;

  @NonNull
  public final MaterialTextView itemCarouselAmount;

  @NonNull
  public final MaterialTextView itemCarouselName;

  @NonNull
  public final ShapeableImageView itemCarouselProductImage;

  @NonNull
  public final MaterialTextView labelFlashTime;

  /**
   * Always the root card, not a nested one, because bind takes it from rootView rather than from a
   * child lookup.
   */
  @NonNull
  public final MaterialCardView mcMainContent;

  @NonNull
  public final MaterialTextView msiTag;

  @NonNull
  public final MaterialTextView oldPriceProduct;

  @NonNull
  public final LinearProgressIndicator progressFlashTimeIndicator;

  @NonNull
  public final ShapeableImageView shapeableImageViewIsFavorite;

  /**
   * Arguments arrive in the order bind passes them. Several share a type, so swapping two
   * MaterialTextView or ShapeableImageView arguments would still compile but would put the wrong
   * views in the fields.
   */
  private ProductDescriptionInHomeBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton addToCart, @NonNull RelativeLayout containerFlashTime,
      @NonNull MaterialTextView descountTag, @NonNull MaterialTextView flashTime,
      @NonNull ShapeableImageView icFlashOffer, @NonNull MaterialTextView itemCarouselAmount,
      @NonNull MaterialTextView itemCarouselName, @NonNull ShapeableImageView itemCarouselProductImage,
      @NonNull MaterialTextView labelFlashTime, @NonNull MaterialCardView mcMainContent,
      @NonNull MaterialTextView msiTag, @NonNull MaterialTextView oldPriceProduct,
      @NonNull LinearProgressIndicator progressFlashTimeIndicator,
      @NonNull ShapeableImageView shapeableImageViewIsFavorite) {
    this.rootView = rootView;
    this.addToCart = addToCart;
    this.containerFlashTime = containerFlashTime;
    this.descountTag = descountTag;
    this.flashTime = flashTime;
    this.icFlashOffer = icFlashOffer;
    this.itemCarouselAmount = itemCarouselAmount;
    this.itemCarouselName = itemCarouselName;
    this.itemCarouselProductImage = itemCarouselProductImage;
    this.labelFlashTime = labelFlashTime;
    this.mcMainContent = mcMainContent;
    this.msiTag = msiTag;
    this.oldPriceProduct = oldPriceProduct;
    this.progressFlashTimeIndicator = progressFlashTimeIndicator;
    this.shapeableImageViewIsFavorite = shapeableImageViewIsFavorite;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDescriptionInHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached card with no layout params supplied by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDescriptionInHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params for it. The separate addView afterward
    // keeps root as the card itself, which is what bind casts. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.product_description_in_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDescriptionInHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its ID, so after a break id names the first view not found. For
    // example, if add_to_cart and containerFlashTime resolve but descount_tag does not, control
    // leaves the block at that check and the message names descount_tag; the ten views after it
    // are never searched.
    missingId: {
      id = R.id.add_to_cart;
      MaterialButton addToCart = ViewBindings.findChildViewById(rootView, id);
      if (addToCart == null) {
        break missingId;
      }

      id = R.id.containerFlashTime;
      RelativeLayout containerFlashTime = ViewBindings.findChildViewById(rootView, id);
      if (containerFlashTime == null) {
        break missingId;
      }

      id = R.id.descount_tag;
      MaterialTextView descountTag = ViewBindings.findChildViewById(rootView, id);
      if (descountTag == null) {
        break missingId;
      }

      id = R.id.flashTime;
      MaterialTextView flashTime = ViewBindings.findChildViewById(rootView, id);
      if (flashTime == null) {
        break missingId;
      }

      id = R.id.icFlashOffer;
      ShapeableImageView icFlashOffer = ViewBindings.findChildViewById(rootView, id);
      if (icFlashOffer == null) {
        break missingId;
      }

      id = R.id.item_carousel_amount;
      MaterialTextView itemCarouselAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemCarouselAmount == null) {
        break missingId;
      }

      id = R.id.item_carousel_name;
      MaterialTextView itemCarouselName = ViewBindings.findChildViewById(rootView, id);
      if (itemCarouselName == null) {
        break missingId;
      }

      id = R.id.item_carousel_product_image;
      ShapeableImageView itemCarouselProductImage = ViewBindings.findChildViewById(rootView, id);
      if (itemCarouselProductImage == null) {
        break missingId;
      }

      id = R.id.labelFlashTime;
      MaterialTextView labelFlashTime = ViewBindings.findChildViewById(rootView, id);
      if (labelFlashTime == null) {
        break missingId;
      }

      // mcMainContent is the root card itself, so it is cast rather than looked up. A root that is
      // not a card fails here with ClassCastException before the remaining lookups run.
      MaterialCardView mcMainContent = (MaterialCardView) rootView;

      id = R.id.msi_tag;
      MaterialTextView msiTag = ViewBindings.findChildViewById(rootView, id);
      if (msiTag == null) {
        break missingId;
      }

      id = R.id.old_price_product;
      MaterialTextView oldPriceProduct = ViewBindings.findChildViewById(rootView, id);
      if (oldPriceProduct == null) {
        break missingId;
      }

      id = R.id.progressFlashTimeIndicator;
      LinearProgressIndicator progressFlashTimeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressFlashTimeIndicator == null) {
        break missingId;
      }

      id = R.id.shapeableImageView_isFavorite;
      ShapeableImageView shapeableImageViewIsFavorite = ViewBindings.findChildViewById(rootView, id);
      if (shapeableImageViewIsFavorite == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, giving the binding two fields that
      // point to one card.
      return new ProductDescriptionInHomeBinding((MaterialCardView) rootView, addToCart,
          containerFlashTime, descountTag, flashTime, icFlashOffer, itemCarouselAmount,
          itemCarouselName, itemCarouselProductImage, labelFlashTime, mcMainContent, msiTag,
          oldPriceProduct, progressFlashTimeIndicator, shapeableImageViewIsFavorite);
    }
    // Converts the failing numeric ID into its package:type/name resource name, so the exception
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
