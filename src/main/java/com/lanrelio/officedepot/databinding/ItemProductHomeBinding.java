/*
 * Holds typed references to the views of the item_product_home layout, whose RelativeLayout root
 * holds two groups of views named left and right. Each group has a card, an image view, two amount
 * texts and a title text. inflate creates the layout and hands its root to bind, which finds all
 * ten children by ID before the private constructor runs, so every field of a finished instance is
 * set. The left and right groups are bound independently, and nothing in this class keeps them in
 * step.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lanrelio.officedepot.R;

public final class ItemProductHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView leftAmountProduct;

  @NonNull
  public final TextView leftAmountProductStrike;

  @NonNull
  public final ImageView leftImageProduct;

  /**
   * Card for the left group; the other left fields are found by searching from the root, not from
   * inside this card.
   */
  @NonNull
  public final MaterialCardView leftProduct;

  @NonNull
  public final TextView leftTitleAmount;

  @NonNull
  public final TextView rightAmountProduct;

  @NonNull
  public final TextView rightAmountProductStrike;

  @NonNull
  public final ImageView rightImageProduct;

  /**
   * Card for the right group; like the left one, its related views are found from the root rather
   * than from within the card.
   */
  @NonNull
  public final MaterialCardView rightProduct;

  @NonNull
  public final TextView rightTitleProduct;

  /**
   * Arguments are positional in field order, with the left fields before the right ones; the call
   * at the end of bind must follow the same order.
   */
  private ItemProductHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView leftAmountProduct, @NonNull TextView leftAmountProductStrike,
      @NonNull ImageView leftImageProduct, @NonNull MaterialCardView leftProduct,
      @NonNull TextView leftTitleAmount, @NonNull TextView rightAmountProduct,
      @NonNull TextView rightAmountProductStrike, @NonNull ImageView rightImageProduct,
      @NonNull MaterialCardView rightProduct, @NonNull TextView rightTitleProduct) {
    this.rootView = rootView;
    this.leftAmountProduct = leftAmountProduct;
    this.leftAmountProductStrike = leftAmountProductStrike;
    this.leftImageProduct = leftImageProduct;
    this.leftProduct = leftProduct;
    this.leftTitleAmount = leftTitleAmount;
    this.rightAmountProduct = rightAmountProduct;
    this.rightAmountProductStrike = rightAmountProductStrike;
    this.rightImageProduct = rightImageProduct;
    this.rightProduct = rightProduct;
    this.rightTitleProduct = rightTitleProduct;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout on every call, so callers can add it to a parent or use it
    // as a list row directly.
    return rootView;
  }

  @NonNull
  public static ItemProductHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout parameters have nothing to be resolved against;
    // use the three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only shapes the layout parameters; adding the
    // view to the parent happens on the next lines when requested.
    View root = inflater.inflate(R.layout.item_product_home, parent, false);
    // attachToParent set to true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds to an item_product_home tree that already exists, such as a recycled row.
   */
  @NonNull
  public static ItemProductHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each ID is stored before its lookup. If the four left views before left_title_amount
      // resolve but left_title_amount does not, id holds R.id.left_title_amount when the block is
      // left, so the error names that view.
      id = R.id.left_amount_product;
      TextView leftAmountProduct = ViewBindings.findChildViewById(rootView, id);
      if (leftAmountProduct == null) {
        break missingId;
      }

      id = R.id.left_amount_product_strike;
      TextView leftAmountProductStrike = ViewBindings.findChildViewById(rootView, id);
      if (leftAmountProductStrike == null) {
        break missingId;
      }

      id = R.id.left_image_product;
      ImageView leftImageProduct = ViewBindings.findChildViewById(rootView, id);
      if (leftImageProduct == null) {
        break missingId;
      }

      id = R.id.left_product;
      MaterialCardView leftProduct = ViewBindings.findChildViewById(rootView, id);
      if (leftProduct == null) {
        break missingId;
      }

      id = R.id.left_title_amount;
      TextView leftTitleAmount = ViewBindings.findChildViewById(rootView, id);
      if (leftTitleAmount == null) {
        break missingId;
      }

      id = R.id.right_amount_product;
      TextView rightAmountProduct = ViewBindings.findChildViewById(rootView, id);
      if (rightAmountProduct == null) {
        break missingId;
      }

      id = R.id.right_amount_product_strike;
      TextView rightAmountProductStrike = ViewBindings.findChildViewById(rootView, id);
      if (rightAmountProductStrike == null) {
        break missingId;
      }

      id = R.id.right_image_product;
      ImageView rightImageProduct = ViewBindings.findChildViewById(rootView, id);
      if (rightImageProduct == null) {
        break missingId;
      }

      id = R.id.right_product;
      MaterialCardView rightProduct = ViewBindings.findChildViewById(rootView, id);
      if (rightProduct == null) {
        break missingId;
      }

      id = R.id.right_title_product;
      TextView rightTitleProduct = ViewBindings.findChildViewById(rootView, id);
      if (rightTitleProduct == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; a root that is not a RelativeLayout throws a
      // ClassCastException here.
      return new ItemProductHomeBinding((RelativeLayout) rootView, leftAmountProduct,
          leftAmountProductStrike, leftImageProduct, leftProduct, leftTitleAmount,
          rightAmountProduct, rightAmountProductStrike, rightImageProduct, rightProduct,
          rightTitleProduct);
    }
    // The ID becomes its package:id/name form, so the message ends in, for example,
    // id/right_product; only the first miss is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
