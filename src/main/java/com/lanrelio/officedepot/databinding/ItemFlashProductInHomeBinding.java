/*
 * Wraps the item_flash_product_in_home layout so callers get typed references to its nine child
 * views without repeated lookups. Callers can inflate a new view, which always ends in bind, or
 * pass an already inflated view straight to bind. bind resolves every child by ID and builds the
 * instance only when all of them are found; otherwise it throws an exception naming the first one
 * that is missing. The fields are final and set once in the private constructor, so an instance
 * holds the views found at bind time.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ItemFlashProductInHomeBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is typed as ConstraintLayout because bind casts the
   * supplied root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout containerFlashTime;

  @NonNull
  public final ShapeableImageView flashProductImage;

  @NonNull
  public final MaterialTextView flashTime;

  @NonNull
  public final ShapeableImageView icFlashOffer;

  @NonNull
  public final MaterialTextView labelFlashTime;

  @NonNull
  public final MaterialTextView oldPriceProduct;

  @NonNull
  public final LinearProgressIndicator progressFlashTimeIndicator;

  @NonNull
  public final MaterialTextView tvFlashProductAmount;

  @NonNull
  public final MaterialTextView tvFlashProductName;

  private ItemFlashProductInHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout containerFlashTime, @NonNull ShapeableImageView flashProductImage,
      @NonNull MaterialTextView flashTime, @NonNull ShapeableImageView icFlashOffer,
      @NonNull MaterialTextView labelFlashTime, @NonNull MaterialTextView oldPriceProduct,
      @NonNull LinearProgressIndicator progressFlashTimeIndicator,
      @NonNull MaterialTextView tvFlashProductAmount, @NonNull MaterialTextView tvFlashProductName) {
    this.rootView = rootView;
    this.containerFlashTime = containerFlashTime;
    this.flashProductImage = flashProductImage;
    this.flashTime = flashTime;
    this.icFlashOffer = icFlashOffer;
    this.labelFlashTime = labelFlashTime;
    this.oldPriceProduct = oldPriceProduct;
    this.progressFlashTimeIndicator = progressFlashTimeIndicator;
    this.tvFlashProductAmount = tvFlashProductAmount;
    this.tvFlashProductName = tvFlashProductName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlashProductInHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlashProductInHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false. The parent is still passed so the
    // root gets layout params suited to that container, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_flash_product_in_home, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run after attaching, so if a child is missing the exception is thrown with the
    // root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ItemFlashProductInHomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // id is overwritten before each lookup so that, after a break, it still holds the ID whose
      // lookup failed.
      id = R.id.containerFlashTime;
      RelativeLayout containerFlashTime = ViewBindings.findChildViewById(rootView, id);
      if (containerFlashTime == null) {
        // A break skips the constructor and goes to the error path after the block. For example,
        // if flashTime is absent, id stays R.id.flashTime and its resource name ends up in the
        // message.
        break missingId;
      }

      id = R.id.flashProductImage;
      ShapeableImageView flashProductImage = ViewBindings.findChildViewById(rootView, id);
      if (flashProductImage == null) {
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

      id = R.id.labelFlashTime;
      MaterialTextView labelFlashTime = ViewBindings.findChildViewById(rootView, id);
      if (labelFlashTime == null) {
        break missingId;
      }

      id = R.id.oldPriceProduct;
      MaterialTextView oldPriceProduct = ViewBindings.findChildViewById(rootView, id);
      if (oldPriceProduct == null) {
        break missingId;
      }

      id = R.id.progressFlashTimeIndicator;
      LinearProgressIndicator progressFlashTimeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressFlashTimeIndicator == null) {
        break missingId;
      }

      id = R.id.tvFlashProductAmount;
      MaterialTextView tvFlashProductAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvFlashProductAmount == null) {
        break missingId;
      }

      id = R.id.tvFlashProductName;
      MaterialTextView tvFlashProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvFlashProductName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemFlashProductInHomeBinding((ConstraintLayout) rootView, containerFlashTime,
          flashProductImage, flashTime, icFlashOffer, labelFlashTime, oldPriceProduct,
          progressFlashTimeIndicator, tvFlashProductAmount, tvFlashProductName);
    }
    // Only reached through a break, because the block otherwise returns. getResourceName turns the
    // numeric ID into its readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
