/*
 * Binds the item_promotions layout to final typed fields; its LinearLayout root holds an image, a
 * card and four text views. Callers either inflate the layout through one of the two inflate
 * overloads or pass an existing view to bind. Both paths end in bind, which resolves the six
 * children in a fixed order and fails fast on the first one that is absent. The constructor is
 * private, so an instance is only ever created through bind.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ItemPromotionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView imageProduct;

  @NonNull
  public final MaterialTextView priceTag;

  @NonNull
  public final MaterialTextView rightAmountProduct;

  @NonNull
  public final MaterialTextView rightAmountProductCurrency;

  @NonNull
  public final MaterialCardView rightProduct;

  @NonNull
  public final MaterialTextView titleProduct;

  private ItemPromotionsBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView imageProduct, @NonNull MaterialTextView priceTag,
      @NonNull MaterialTextView rightAmountProduct,
      @NonNull MaterialTextView rightAmountProductCurrency,
      @NonNull MaterialCardView rightProduct, @NonNull MaterialTextView titleProduct) {
    this.rootView = rootView;
    this.imageProduct = imageProduct;
    this.priceTag = priceTag;
    this.rightAmountProduct = rightAmountProduct;
    this.rightAmountProductCurrency = rightAmountProductCurrency;
    this.rightProduct = rightProduct;
    this.titleProduct = titleProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromotionsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout parameters from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_promotions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromotionsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order imageProduct, priceTag, rightAmountProduct,
    // rightAmountProductCurrency, rightProduct, titleProduct. If both priceTag and titleProduct
    // were absent, id would hold R.id.priceTag at the break and only that name would be reported.
    missingId: {
      id = R.id.imageProduct;
      ShapeableImageView imageProduct = ViewBindings.findChildViewById(rootView, id);
      if (imageProduct == null) {
        break missingId;
      }

      id = R.id.priceTag;
      MaterialTextView priceTag = ViewBindings.findChildViewById(rootView, id);
      if (priceTag == null) {
        break missingId;
      }

      id = R.id.rightAmountProduct;
      MaterialTextView rightAmountProduct = ViewBindings.findChildViewById(rootView, id);
      if (rightAmountProduct == null) {
        break missingId;
      }

      id = R.id.rightAmountProductCurrency;
      MaterialTextView rightAmountProductCurrency = ViewBindings.findChildViewById(rootView, id);
      if (rightAmountProductCurrency == null) {
        break missingId;
      }

      id = R.id.rightProduct;
      MaterialCardView rightProduct = ViewBindings.findChildViewById(rootView, id);
      if (rightProduct == null) {
        break missingId;
      }

      id = R.id.titleProduct;
      MaterialTextView titleProduct = ViewBindings.findChildViewById(rootView, id);
      if (titleProduct == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a root that is not a LinearLayout fails with
      // ClassCastException rather than with the missing-view error.
      return new ItemPromotionsBinding((LinearLayout) rootView, imageProduct, priceTag,
          rightAmountProduct, rightAmountProductCurrency, rightProduct, titleProduct);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, for example a name
    // ending in id/titleProduct, so the NullPointerException message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
