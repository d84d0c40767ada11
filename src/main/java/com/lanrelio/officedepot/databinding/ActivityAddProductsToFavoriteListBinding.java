/*
 * Holds typed references to the views of the product-search screen for a favorite list, so callers
 * can reach them without repeated lookups. A caller gets an instance from either inflate overload
 * or from bind on a view that is already inflated. Both inflate paths end in bind, which is the
 * only caller of the private constructor. bind checks seven child IDs in a fixed order and throws
 * on the first one it cannot find, so a built instance never holds a null view.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ActivityAddProductsToFavoriteListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout cardSearch;

  @NonNull
  public final ShapeableImageView clearTextSearch;

  @NonNull
  public final TextInputEditText etSearch;

  @NonNull
  public final MaterialTextView labelProducts;

  @NonNull
  public final RecyclerView recyclerViewProductsListFavorite;

  @NonNull
  public final ShapeableImageView searchBack;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The constructor is private so every instance passes through the checks in bind; it only stores
   * the references it receives.
   */
  private ActivityAddProductsToFavoriteListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout cardSearch, @NonNull ShapeableImageView clearTextSearch,
      @NonNull TextInputEditText etSearch, @NonNull MaterialTextView labelProducts,
      @NonNull RecyclerView recyclerViewProductsListFavorite,
      @NonNull ShapeableImageView searchBack, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cardSearch = cardSearch;
    this.clearTextSearch = clearTextSearch;
    this.etSearch = etSearch;
    this.labelProducts = labelProducts;
    this.recyclerViewProductsListFavorite = recyclerViewProductsListFavorite;
    this.searchBack = searchBack;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddProductsToFavoriteListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach inflates the layout on its own, so the root gets no layout
    // params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddProductsToFavoriteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params. The
    // view is added by hand below, so bind always receives the layout's own root and not the
    // parent. When attachToParent is true, parent must be non-null, because addView is called on
    // it.
    View root = inflater.inflate(R.layout.activity_add_products_to_favorite_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddProductsToFavoriteListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // This is a labelled block. Any failed lookup breaks out to the throw after it, with id still
    // holding the ID just tried. Only a full pass reaches the return inside.
    missingId: {
      id = R.id.card_search;
      LinearLayout cardSearch = ViewBindings.findChildViewById(rootView, id);
      if (cardSearch == null) {
        break missingId;
      }

      id = R.id.clear_text_search;
      ShapeableImageView clearTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (clearTextSearch == null) {
        break missingId;
      }

      id = R.id.et_search;
      TextInputEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.label_products;
      MaterialTextView labelProducts = ViewBindings.findChildViewById(rootView, id);
      if (labelProducts == null) {
        break missingId;
      }

      id = R.id.recyclerViewProductsListFavorite;
      RecyclerView recyclerViewProductsListFavorite = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProductsListFavorite == null) {
        break missingId;
      }

      id = R.id.search_back;
      ShapeableImageView searchBack = ViewBindings.findChildViewById(rootView, id);
      if (searchBack == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a RelativeLayout.
      return new ActivityAddProductsToFavoriteListBinding((RelativeLayout) rootView, cardSearch,
          clearTextSearch, etSearch, labelProducts, recyclerViewProductsListFavorite, searchBack,
          toolbar);
    }
    // This turns the numeric ID into its full resource name, so the message names the missing view
    // instead of printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
