/*
 * Collects the views of the wish-lists bottom sheet into typed fields: three image views, two text
 * views, a RecyclerView and the root LinearLayout, which is also exposed as
 * bottomValidateAddressId. The inflate overloads create the tree and pass its root to bind. bind
 * searches for the six children by id in a fixed order and throws NullPointerException naming the
 * first absent one. A returned binding therefore has every field set, and rootView and
 * bottomValidateAddressId refer to the same view.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class BottomSheetShowWishListsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomValidateAddressId;

  @NonNull
  public final ShapeableImageView btnAddToFavorites;

  /**
   * Held as MaterialTextView, so callers get text APIs on it, not MaterialButton ones.
   */
  @NonNull
  public final MaterialTextView btnCreateNewList;

  @NonNull
  public final ShapeableImageView close;

  /**
   * Bound unconditionally alongside rvFavoritesList, so the layout must contain both; this class
   * does not change the visibility of either.
   */
  @NonNull
  public final MaterialTextView emptyFavoriteList;

  @NonNull
  public final ShapeableImageView productImage;

  @NonNull
  public final RecyclerView rvFavoritesList;

  private BottomSheetShowWishListsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomValidateAddressId,
      @NonNull ShapeableImageView btnAddToFavorites, @NonNull MaterialTextView btnCreateNewList,
      @NonNull ShapeableImageView close, @NonNull MaterialTextView emptyFavoriteList,
      @NonNull ShapeableImageView productImage, @NonNull RecyclerView rvFavoritesList) {
    this.rootView = rootView;
    this.bottomValidateAddressId = bottomValidateAddressId;
    this.btnAddToFavorites = btnAddToFavorites;
    this.btnCreateNewList = btnCreateNewList;
    this.close = close;
    this.emptyFavoriteList = emptyFavoriteList;
    this.productImage = productImage;
    this.rvFavoritesList = rvFavoritesList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetShowWishListsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetShowWishListsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the call returns the sheet root rather than parent, and a
    // non-null parent only gives layout params. Attaching is then done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_show_wish_lists, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetShowWishListsBinding bind(@NonNull View rootView) {
    // The root is cast directly with no search, so this field can never be missing. A root that is
    // not a LinearLayout throws ClassCastException before any lookup.
    LinearLayout bottomValidateAddressId = (LinearLayout) rootView;

    int id;
    // A break leaves id on the view that failed. With close missing, btnAddToFavorites and
    // btnCreateNewList are found first and the message names close.
    missingId: {
      id = R.id.btnAddToFavorites;
      ShapeableImageView btnAddToFavorites = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToFavorites == null) {
        break missingId;
      }

      id = R.id.btnCreateNewList;
      MaterialTextView btnCreateNewList = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateNewList == null) {
        break missingId;
      }

      id = R.id.close;
      ShapeableImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.emptyFavoriteList;
      MaterialTextView emptyFavoriteList = ViewBindings.findChildViewById(rootView, id);
      if (emptyFavoriteList == null) {
        break missingId;
      }

      id = R.id.productImage;
      ShapeableImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.rvFavoritesList;
      RecyclerView rvFavoritesList = ViewBindings.findChildViewById(rootView, id);
      if (rvFavoritesList == null) {
        break missingId;
      }

      return new BottomSheetShowWishListsBinding((LinearLayout) rootView,
          bottomValidateAddressId, btnAddToFavorites, btnCreateNewList, close, emptyFavoriteList,
          productImage, rvFavoritesList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
