/*
 * Gives typed access to the item_shoppin_cart_store layout: a RelativeLayout root and four views
 * below it. inflate builds the view tree and passes its root to bind. bind uses the root itself as
 * containerSelectStoreAddress, then looks up the other four ids in a fixed order. A missing id
 * ends binding with a NullPointerException that names that id.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ItemShoppinCartStoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView and getRoot, not to a separate child view.
   */
  @NonNull
  public final RelativeLayout containerSelectStoreAddress;

  @NonNull
  public final MaterialTextView itemShoppingDeliveryStoreDetail;

  @NonNull
  public final MaterialTextView itemShoppingDeliveryStoreTitle;

  @NonNull
  public final ShapeableImageView storeDeliveryEdit;

  @NonNull
  public final ShapeableImageView storeIcon;

  private ItemShoppinCartStoreBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerSelectStoreAddress,
      @NonNull MaterialTextView itemShoppingDeliveryStoreDetail,
      @NonNull MaterialTextView itemShoppingDeliveryStoreTitle,
      @NonNull ShapeableImageView storeDeliveryEdit, @NonNull ShapeableImageView storeIcon) {
    this.rootView = rootView;
    this.containerSelectStoreAddress = containerSelectStoreAddress;
    this.itemShoppingDeliveryStoreDetail = itemShoppingDeliveryStoreDetail;
    this.itemShoppingDeliveryStoreTitle = itemShoppingDeliveryStoreTitle;
    this.storeDeliveryEdit = storeDeliveryEdit;
    this.storeIcon = storeIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppinCartStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppinCartStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies the layout params for the root, while attachment is left to the addView call
    // below.
    View root = inflater.inflate(R.layout.item_shoppin_cart_store, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppinCartStoreBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to the error below.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type throws ClassCastException
      // before any id is checked. No id search is done here, because the root is its own
      // container.
      RelativeLayout containerSelectStoreAddress = (RelativeLayout) rootView;

      // id holds the id currently being checked, so a break leaves it naming the first view that
      // was not found.
      id = R.id.itemShoppingDeliveryStoreDetail;
      MaterialTextView itemShoppingDeliveryStoreDetail = ViewBindings.findChildViewById(rootView, id);
      if (itemShoppingDeliveryStoreDetail == null) {
        break missingId;
      }

      id = R.id.itemShoppingDeliveryStoreTitle;
      MaterialTextView itemShoppingDeliveryStoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemShoppingDeliveryStoreTitle == null) {
        break missingId;
      }

      id = R.id.storeDeliveryEdit;
      ShapeableImageView storeDeliveryEdit = ViewBindings.findChildViewById(rootView, id);
      if (storeDeliveryEdit == null) {
        break missingId;
      }

      id = R.id.storeIcon;
      ShapeableImageView storeIcon = ViewBindings.findChildViewById(rootView, id);
      if (storeIcon == null) {
        break missingId;
      }

      // rootView is cast again here and yields the same object as containerSelectStoreAddress, so
      // both fields share one root.
      return new ItemShoppinCartStoreBinding((RelativeLayout) rootView,
          containerSelectStoreAddress, itemShoppingDeliveryStoreDetail,
          itemShoppingDeliveryStoreTitle, storeDeliveryEdit, storeIcon);
    }
    // getResourceName turns the numeric id that failed into a readable name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
