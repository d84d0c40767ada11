/*
 * Binds the item_product_view_pager layout, whose RelativeLayout root holds one ShapeableImageView
 * exposed as imageProduct. The inflate overloads inflate that layout and pass its root to bind,
 * which finds the image or throws, naming the missing id.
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
import com.lanrelio.officedepot.R;

public final class ItemProductViewPagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView imageProduct;

  /**
   * Private, so instances exist only after bind has found the image.
   */
  private ItemProductViewPagerBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView imageProduct) {
    this.rootView = rootView;
    this.imageProduct = imageProduct;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no layout params are built for the root during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root. With attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_product_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductViewPagerBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Searches the root's descendants for R.id.imageProduct. ItemProductZoomViewPagerBinding
      // looks up image_product instead, so the two layouts cannot share ids unchanged.
      id = R.id.imageProduct;
      ShapeableImageView imageProduct = ViewBindings.findChildViewById(rootView, id);
      if (imageProduct == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other class throws ClassCastException even though
      // the image was found.
      return new ItemProductViewPagerBinding((RelativeLayout) rootView, imageProduct);
    }
    // id still holds R.id.imageProduct, the only id that can be missing here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
