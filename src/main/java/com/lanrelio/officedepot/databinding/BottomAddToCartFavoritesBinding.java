/*
 * Binds the favourites add-to-cart panel: a ConstraintLayout root with twelve required children.
 * Callers go through inflate, which creates the view tree and calls bind, or call bind directly on
 * an existing root. bind resolves the children in declaration order. It returns a binding holding
 * all of them, or throws naming the first one that is absent. Two of the children are typed only
 * as View, so callers get no type-specific methods for them.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class BottomAddToCartFavoritesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnContinueShopping;

  @NonNull
  public final MaterialTextView lbTotal;

  @NonNull
  public final LinearLayout lnProduct;

  @NonNull
  public final LinearLayout lnTotalAmount;

  /**
   * Typed as plain View, so any view type carrying this id satisfies the lookup; bind makes no
   * narrower type check.
   */
  @NonNull
  public final View lnView;

  @NonNull
  public final ShapeableImageView shapeableImageView9;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView txtCountProducts;

  @NonNull
  public final MaterialTextView txtPostalCode;

  @NonNull
  public final MaterialTextView txtProductsToDelivery;

  @NonNull
  public final MaterialTextView txtWarranty;

  @NonNull
  public final View viewLinear;

  /**
   * Only bind calls this constructor, after confirming that each of the twelve views exists, which
   * is why every field can be marked NonNull.
   */
  private BottomAddToCartFavoritesBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnContinueShopping, @NonNull MaterialTextView lbTotal,
      @NonNull LinearLayout lnProduct, @NonNull LinearLayout lnTotalAmount, @NonNull View lnView,
      @NonNull ShapeableImageView shapeableImageView9, @NonNull MaterialTextView titleText,
      @NonNull MaterialTextView txtCountProducts, @NonNull MaterialTextView txtPostalCode,
      @NonNull MaterialTextView txtProductsToDelivery, @NonNull MaterialTextView txtWarranty,
      @NonNull View viewLinear) {
    this.rootView = rootView;
    this.btnContinueShopping = btnContinueShopping;
    this.lbTotal = lbTotal;
    this.lnProduct = lnProduct;
    this.lnTotalAmount = lnTotalAmount;
    this.lnView = lnView;
    this.shapeableImageView9 = shapeableImageView9;
    this.titleText = titleText;
    this.txtCountProducts = txtCountProducts;
    this.txtPostalCode = txtPostalCode;
    this.txtProductsToDelivery = txtProductsToDelivery;
    this.txtWarranty = txtWarranty;
    this.viewLinear = viewLinear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomAddToCartFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomAddToCartFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for the root's layout parameters; attaching happens in the
    // next step and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_add_to_cart_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomAddToCartFavoritesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order; for example, a layout missing both lbTotal and
      // txtWarranty fails at lbTotal, the second check, and the message names only lbTotal.
      id = R.id.btnContinueShopping;
      MaterialButton btnContinueShopping = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueShopping == null) {
        break missingId;
      }

      id = R.id.lbTotal;
      MaterialTextView lbTotal = ViewBindings.findChildViewById(rootView, id);
      if (lbTotal == null) {
        break missingId;
      }

      id = R.id.lnProduct;
      LinearLayout lnProduct = ViewBindings.findChildViewById(rootView, id);
      if (lnProduct == null) {
        break missingId;
      }

      id = R.id.lnTotalAmount;
      LinearLayout lnTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (lnTotalAmount == null) {
        break missingId;
      }

      id = R.id.lnView;
      View lnView = ViewBindings.findChildViewById(rootView, id);
      if (lnView == null) {
        break missingId;
      }

      id = R.id.shapeableImageView9;
      ShapeableImageView shapeableImageView9 = ViewBindings.findChildViewById(rootView, id);
      if (shapeableImageView9 == null) {
        break missingId;
      }

      // BottomAddToCartBinding's layout uses the same id name, but lookups search only under this
      // rootView, so the shared name does not make the two layouts' views collide.
      id = R.id.title_text;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.txtCountProducts;
      MaterialTextView txtCountProducts = ViewBindings.findChildViewById(rootView, id);
      if (txtCountProducts == null) {
        break missingId;
      }

      id = R.id.txtPostalCode;
      MaterialTextView txtPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (txtPostalCode == null) {
        break missingId;
      }

      id = R.id.txtProductsToDelivery;
      MaterialTextView txtProductsToDelivery = ViewBindings.findChildViewById(rootView, id);
      if (txtProductsToDelivery == null) {
        break missingId;
      }

      id = R.id.txtWarranty;
      MaterialTextView txtWarranty = ViewBindings.findChildViewById(rootView, id);
      if (txtWarranty == null) {
        break missingId;
      }

      id = R.id.viewLinear;
      View viewLinear = ViewBindings.findChildViewById(rootView, id);
      if (viewLinear == null) {
        break missingId;
      }

      // Every local is non-null at this point; casting the root to ConstraintLayout throws
      // ClassCastException if bind was given a different root type.
      return new BottomAddToCartFavoritesBinding((ConstraintLayout) rootView, btnContinueShopping,
          lbTotal, lnProduct, lnTotalAmount, lnView, shapeableImageView9, titleText,
          txtCountProducts, txtPostalCode, txtProductsToDelivery, txtWarranty, viewLinear);
    }
    // Only a break reaches here, with id left at the failing lookup; the exception is a
    // NullPointerException carrying the resolved resource name rather than the result of a null
    // dereference.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
