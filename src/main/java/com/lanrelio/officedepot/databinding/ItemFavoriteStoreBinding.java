/*
 * Wraps the item_favorite_store layout, a RelativeLayout root holding two MaterialTextViews and an
 * ImageView. inflate creates the tree and passes it to bind, and bind also accepts an already
 * inflated root. bind requires all three children and throws on the first missing id instead of
 * returning a partial binding.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ItemFavoriteStoreBinding implements ViewBinding {
  /**
   * The object getRoot returns; the three public views sit below it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialTextView addressStore;

  @NonNull
  public final ImageView imageViewFavorite;

  @NonNull
  public final MaterialTextView nameStore;

  private ItemFavoriteStoreBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialTextView addressStore, @NonNull ImageView imageViewFavorite,
      @NonNull MaterialTextView nameStore) {
    this.rootView = rootView;
    this.addressStore = addressStore;
    this.imageViewFavorite = imageViewFavorite;
    this.nameStore = nameStore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoriteStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoriteStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_favorite_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoriteStoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Children are searched in field order. If addressStore is found but imageView_favorite is
    // not, id stays at R.id.imageView_favorite, the message names it, and nameStore is never
    // searched.
    missingId: {
      id = R.id.addressStore;
      MaterialTextView addressStore = ViewBindings.findChildViewById(rootView, id);
      if (addressStore == null) {
        break missingId;
      }

      // The resource id is imageView_favorite while the field is imageViewFavorite.
      id = R.id.imageView_favorite;
      ImageView imageViewFavorite = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFavorite == null) {
        break missingId;
      }

      id = R.id.nameStore;
      MaterialTextView nameStore = ViewBindings.findChildViewById(rootView, id);
      if (nameStore == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root; any other type throws ClassCastException.
      return new ItemFavoriteStoreBinding((RelativeLayout) rootView, addressStore,
          imageViewFavorite, nameStore);
    }
    // The id left by the break is turned into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
