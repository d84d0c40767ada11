/*
 * Holds typed references to the views of the item_product_favorite_list layout: a LinearLayout
 * root with a checkbox, a product image, name and price texts, an inner LinearLayout and a button.
 * inflate creates the layout and passes its root to bind. bind finds all six children by ID before
 * calling the private constructor, so no field of a finished instance is null.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ItemProductFavoriteListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAddProductToCart;

  @NonNull
  public final MaterialCheckBox cbSelect;

  @NonNull
  public final LinearLayout containerProductInfo;

  @NonNull
  public final ShapeableImageView imageProduct;

  @NonNull
  public final MaterialTextView nameProduct;

  @NonNull
  public final MaterialTextView priceProduct;

  /**
   * Arguments are positional in field order, so any change to the field list must be matched here
   * and in the call at the end of bind.
   */
  private ItemProductFavoriteListBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnAddProductToCart, @NonNull MaterialCheckBox cbSelect,
      @NonNull LinearLayout containerProductInfo, @NonNull ShapeableImageView imageProduct,
      @NonNull MaterialTextView nameProduct, @NonNull MaterialTextView priceProduct) {
    this.rootView = rootView;
    this.btnAddProductToCart = btnAddProductToCart;
    this.cbSelect = cbSelect;
    this.containerProductInfo = containerProductInfo;
    this.imageProduct = imageProduct;
    this.nameProduct = nameProduct;
    this.priceProduct = priceProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductFavoriteListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to resolve the root's layout parameters against;
    // pass a parent through the other overload when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductFavoriteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_favorite_list, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductFavoriteListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup leaves this block early and falls through to the error code below, which reads
    // the ID stored just before the failed lookup.
    missingId: {
      id = R.id.btnAddProductToCart;
      MaterialButton btnAddProductToCart = ViewBindings.findChildViewById(rootView, id);
      if (btnAddProductToCart == null) {
        break missingId;
      }

      id = R.id.cbSelect;
      MaterialCheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.containerProductInfo;
      LinearLayout containerProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerProductInfo == null) {
        break missingId;
      }

      id = R.id.imageProduct;
      ShapeableImageView imageProduct = ViewBindings.findChildViewById(rootView, id);
      if (imageProduct == null) {
        break missingId;
      }

      id = R.id.nameProduct;
      MaterialTextView nameProduct = ViewBindings.findChildViewById(rootView, id);
      if (nameProduct == null) {
        break missingId;
      }

      id = R.id.priceProduct;
      MaterialTextView priceProduct = ViewBindings.findChildViewById(rootView, id);
      if (priceProduct == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; a root that is not a LinearLayout then fails
      // here with a ClassCastException.
      return new ItemProductFavoriteListBinding((LinearLayout) rootView, btnAddProductToCart,
          cbSelect, containerProductInfo, imageProduct, nameProduct, priceProduct);
    }
    // For example, if cbSelect is absent the message ends in id/cbSelect, and the IDs after it are
    // not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
