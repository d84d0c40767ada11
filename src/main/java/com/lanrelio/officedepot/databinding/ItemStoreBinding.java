/*
 * Binds the item_store layout: a RelativeLayout root with two MaterialTextViews and two
 * ImageViews. inflate builds the tree and hands it to bind. bind finds the four children by ID and
 * returns the binding only when all are present; otherwise it throws a NullPointerException that
 * names the first missing ID.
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

public final class ItemStoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialTextView addressStore;

  @NonNull
  public final ImageView imageViewAddFavorite;

  @NonNull
  public final ImageView imageViewStore;

  @NonNull
  public final MaterialTextView nameStore;

  private ItemStoreBinding(@NonNull RelativeLayout rootView, @NonNull MaterialTextView addressStore,
      @NonNull ImageView imageViewAddFavorite, @NonNull ImageView imageViewStore,
      @NonNull MaterialTextView nameStore) {
    this.rootView = rootView;
    this.addressStore = addressStore;
    this.imageViewAddFavorite = imageViewAddFavorite;
    this.imageViewStore = imageViewStore;
    this.nameStore = nameStore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned and added to parent by hand
    // afterwards. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreBinding bind(@NonNull View rootView) {
    // Lookups run addressStore, imageView_addFavorite, imageView_store, nameStore, and id tracks
    // the current one. If imageView_store is absent, two lookups succeed and the third breaks with
    // its ID. The mixed-case IDs map to fields by dropping the underscore and capitalising the
    // next letter, for example imageView_addFavorite becomes imageViewAddFavorite.
    int id;
    missingId: {
      id = R.id.addressStore;
      MaterialTextView addressStore = ViewBindings.findChildViewById(rootView, id);
      if (addressStore == null) {
        break missingId;
      }

      id = R.id.imageView_addFavorite;
      ImageView imageViewAddFavorite = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAddFavorite == null) {
        break missingId;
      }

      id = R.id.imageView_store;
      ImageView imageViewStore = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStore == null) {
        break missingId;
      }

      id = R.id.nameStore;
      MaterialTextView nameStore = ViewBindings.findChildViewById(rootView, id);
      if (nameStore == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ItemStoreBinding((RelativeLayout) rootView, addressStore, imageViewAddFavorite,
          imageViewStore, nameStore);
    }
    // Converts the int id into its resource name, so the exception message names the layout ID
    // that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
