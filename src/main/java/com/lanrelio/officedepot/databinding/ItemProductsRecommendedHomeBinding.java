/*
 * Binds the item_products_recommended_home layout: a RelativeLayout root wrapping one
 * RecyclerView, exposed as recyclerViewRecommendedProducts. The inflate overloads inflate the
 * layout and pass its root to bind, which finds the list or throws, naming its id.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrelio.officedepot.R;

public final class ItemProductsRecommendedHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Non-null after bind; setting its adapter and layout manager is left to the caller.
   */
  @NonNull
  public final RecyclerView recyclerViewRecommendedProducts;

  private ItemProductsRecommendedHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerViewRecommendedProducts) {
    this.rootView = rootView;
    this.recyclerViewRecommendedProducts = recyclerViewRecommendedProducts;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductsRecommendedHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no layout params are built for the root during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductsRecommendedHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; with attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_products_recommended_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductsRecommendedHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // The resource id is recyclerView_recommended_products; the field drops the underscore and
      // capitalises the next word, so the names do not match one to one.
      id = R.id.recyclerView_recommended_products;
      RecyclerView recyclerViewRecommendedProducts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRecommendedProducts == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast throws ClassCastException after a
      // successful lookup.
      return new ItemProductsRecommendedHomeBinding((RelativeLayout) rootView,
          recyclerViewRecommendedProducts);
    }
    // Reached only when the RecyclerView lookup returned null, so id holds its resource id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
