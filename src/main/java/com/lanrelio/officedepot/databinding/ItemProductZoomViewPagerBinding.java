/*
 * Binds the item_product_zoom_view_pager layout: a RelativeLayout root holding one PhotoView,
 * exposed as imageProduct. The inflate overloads inflate the layout and hand its root to bind,
 * which either returns the binding or throws, naming the missing id.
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

import com.github.chrisbanes.photoview.PhotoView;
import com.lanrelio.officedepot.R;

public final class ItemProductZoomViewPagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as PhotoView, so an ImageView of another class under this id fails in bind with
   * ClassCastException.
   */
  @NonNull
  public final PhotoView imageProduct;

  private ItemProductZoomViewPagerBinding(@NonNull RelativeLayout rootView,
      @NonNull PhotoView imageProduct) {
    this.rootView = rootView;
    this.imageProduct = imageProduct;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductZoomViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductZoomViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned, not the parent. Attaching by hand needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_product_zoom_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductZoomViewPagerBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // The id is image_product, not the imageProduct id used by ItemProductViewPagerBinding, even
      // though both bindings name the field imageProduct.
      id = R.id.image_product;
      PhotoView imageProduct = ViewBindings.findChildViewById(rootView, id);
      if (imageProduct == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemProductZoomViewPagerBinding((RelativeLayout) rootView, imageProduct);
    }
    // Reached only when the PhotoView lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
