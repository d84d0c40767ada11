/*
 * Binds a product result row: a LinearLayout root holding two ShapeableImageViews and two
 * MaterialTextViews, kept as final public fields. Callers either inflate the layout through one of
 * the two inflate overloads or pass an existing root to bind. Both paths resolve the four children
 * by id in a fixed order and fail fast with a NullPointerException naming the first id that is
 * absent.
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
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ItemResultProductAddFavoriteListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView buttonAddProduct;

  @NonNull
  public final ShapeableImageView imageProduct;

  @NonNull
  public final MaterialTextView nameProduct;

  @NonNull
  public final MaterialTextView priceProduct;

  private ItemResultProductAddFavoriteListBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView buttonAddProduct, @NonNull ShapeableImageView imageProduct,
      @NonNull MaterialTextView nameProduct, @NonNull MaterialTextView priceProduct) {
    this.rootView = rootView;
    this.buttonAddProduct = buttonAddProduct;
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
  public static ItemResultProductAddFavoriteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResultProductAddFavoriteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_result_product_add_favorite_list, parent, false);
    // If attachToParent is true and parent is null, this call reaches addView on null and fails;
    // the one-argument overload avoids this by passing null with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResultProductAddFavoriteListBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource that could not be found.
    int id;
    // Lookup order decides the reported id: if imageProduct and priceProduct are both absent, the
    // break happens at imageProduct and that name is the one in the message.
    missingId: {
      id = R.id.buttonAddProduct;
      ShapeableImageView buttonAddProduct = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddProduct == null) {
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

      // Reached only when all four lookups returned non-null views, which is what lets every field
      // keep its NonNull annotation.
      return new ItemResultProductAddFavoriteListBinding((LinearLayout) rootView, buttonAddProduct,
          imageProduct, nameProduct, priceProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
