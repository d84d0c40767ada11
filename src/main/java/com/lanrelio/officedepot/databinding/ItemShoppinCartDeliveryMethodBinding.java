/*
 * Holds typed references to the views of a cart delivery-method row whose root is a LinearLayout.
 * inflate builds the row from its layout and passes the root to bind. bind looks up each required
 * child by id and returns a binding, or throws naming the first id it could not find.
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

/**
 * Binding for R.layout.item_shoppin_cart_delivery_method, a delivery method row of the cart. Each field name is its XML id.
 */
public final class ItemShoppinCartDeliveryMethodBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to LinearLayout, so the layout's root must be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView itemCheckDeliveryMethodImage;

  @NonNull
  public final MaterialTextView itemShoppingDeliveryMethodTitle;

  @NonNull
  public final MaterialTextView itemShoppingDeliveryMethodStore;

  @NonNull
  public final ShapeableImageView imageUber;

  /**
   * Private, so instances come only from bind once every view has been found.
   */
  private ItemShoppinCartDeliveryMethodBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView itemCheckDeliveryMethodImage,
      @NonNull MaterialTextView itemShoppingDeliveryMethodTitle,
      @NonNull MaterialTextView itemShoppingDeliveryMethodStore,
      @NonNull ShapeableImageView imageUber) {
    this.rootView = rootView;
    this.itemCheckDeliveryMethodImage = itemCheckDeliveryMethodImage;
    this.itemShoppingDeliveryMethodTitle = itemShoppingDeliveryMethodTitle;
    this.itemShoppingDeliveryMethodStore = itemShoppingDeliveryMethodStore;
    this.imageUber = imageUber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppinCartDeliveryMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppinCartDeliveryMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params while bind still
    // gets the row's own root. The row is added afterwards only when asked, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_shoppin_cart_delivery_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppinCartDeliveryMethodBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves the labeled block with id still holding the missing view's id.
    // Only when all four views are found does the method return inside the block.
    missingId: {
      id = R.id.itemCheckDeliveryMethodImage;
      ShapeableImageView itemCheckDeliveryMethodImage = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckDeliveryMethodImage == null) {
        break missingId;
      }

      id = R.id.itemShoppingDeliveryMethodTitle;
      MaterialTextView itemShoppingDeliveryMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemShoppingDeliveryMethodTitle == null) {
        break missingId;
      }

      id = R.id.itemShoppingDeliveryMethodStore;
      MaterialTextView itemShoppingDeliveryMethodStore = ViewBindings.findChildViewById(rootView, id);
      if (itemShoppingDeliveryMethodStore == null) {
        break missingId;
      }

      id = R.id.imageUber;
      ShapeableImageView imageUber = ViewBindings.findChildViewById(rootView, id);
      if (imageUber == null) {
        break missingId;
      }

      // Views are checked in the order image, title, store, imageUber. If both the title and
      // imageUber are missing, the title's id is the one reported.
      return new ItemShoppinCartDeliveryMethodBinding((LinearLayout) rootView, itemCheckDeliveryMethodImage, itemShoppingDeliveryMethodTitle, itemShoppingDeliveryMethodStore, imageUber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives a package:type/entry name, for example
    // com.lanrelio.officedepot:id/imageUber, so the message names the view that was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
