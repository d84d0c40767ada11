/*
 * Holds typed references for the item_carrousel_products layout: one button and two RecyclerViews
 * under a RelativeLayout root. inflate builds the view and forwards it to bind. bind looks up
 * btnMoreDynamicList, categoriesRv and productsRv in that order and creates the holder only if all
 * three exist. Otherwise it throws with the first missing id.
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

import com.google.android.material.button.MaterialButton;
import com.lanrelio.officedepot.R;

public final class ItemCarrouselProductsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnMoreDynamicList;

  @NonNull
  public final RecyclerView categoriesRv;

  @NonNull
  public final RecyclerView productsRv;

  /**
   * Reached only from bind, so the button and both lists are always present on a returned
   * instance.
   */
  private ItemCarrouselProductsBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnMoreDynamicList, @NonNull RecyclerView categoriesRv,
      @NonNull RecyclerView productsRv) {
    this.rootView = rootView;
    this.btnMoreDynamicList = btnMoreDynamicList;
    this.categoriesRv = categoriesRv;
    this.productsRv = productsRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarrouselProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarrouselProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view joins the parent through addView below when
    // attachToParent is true, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.item_carrousel_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarrouselProductsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The button is searched first, so a layout missing both the button and a list reports the
      // button.
      id = R.id.btnMoreDynamicList;
      MaterialButton btnMoreDynamicList = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreDynamicList == null) {
        break missingId;
      }

      id = R.id.categoriesRv;
      RecyclerView categoriesRv = ViewBindings.findChildViewById(rootView, id);
      if (categoriesRv == null) {
        break missingId;
      }

      // productsRv is the last check; it is reached only when the button and categoriesRv are both
      // present.
      id = R.id.productsRv;
      RecyclerView productsRv = ViewBindings.findChildViewById(rootView, id);
      if (productsRv == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout happens only now, after every child lookup has passed.
      return new ItemCarrouselProductsBinding((RelativeLayout) rootView, btnMoreDynamicList,
          categoriesRv, productsRv);
    }
    // Translates the failed numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
