/*
 * Wraps the item_store_pickup layout, whose root is a RelativeLayout, and exposes five descendants
 * found by id: two text views, two image views and a LinearLayout. Both inflate overloads inflate
 * without attaching, optionally add the root to the parent, and pass the root to bind. bind checks
 * each id in declaration order and throws on the first one absent. None of the public fields is
 * the root; it is reachable only through getRoot.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ItemStorePickupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialTextView addressStore;

  @NonNull
  public final ImageView check;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final LinearLayout layoutStoresFavorite;

  @NonNull
  public final MaterialTextView titleStore;

  /**
   * Private; bind calls it only after all five lookups return non-null, so every field is set.
   */
  private ItemStorePickupBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialTextView addressStore, @NonNull ImageView check,
      @NonNull ImageView ivFavorite, @NonNull LinearLayout layoutStoresFavorite,
      @NonNull MaterialTextView titleStore) {
    this.rootView = rootView;
    this.addressStore = addressStore;
    this.check = check;
    this.ivFavorite = ivFavorite;
    this.layoutStoresFavorite = layoutStoresFavorite;
    this.titleStore = titleStore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStorePickupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root detached and without layout
    // params derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStorePickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view as the layout's root, which bind needs. A true
    // attachToParent with a null parent cannot reach addView successfully.
    View root = inflater.inflate(R.layout.item_store_pickup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStorePickupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // If addressStore and check exist but ivFavorite does not, the block breaks with id still set
    // to ivFavorite's id, and layoutStoresFavorite and titleStore are never searched.
    missingId: {
      id = R.id.addressStore;
      MaterialTextView addressStore = ViewBindings.findChildViewById(rootView, id);
      if (addressStore == null) {
        break missingId;
      }

      id = R.id.check;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.ivFavorite;
      ImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.layoutStoresFavorite;
      LinearLayout layoutStoresFavorite = ViewBindings.findChildViewById(rootView, id);
      if (layoutStoresFavorite == null) {
        break missingId;
      }

      id = R.id.titleStore;
      MaterialTextView titleStore = ViewBindings.findChildViewById(rootView, id);
      if (titleStore == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after the lookups, so a root of another type
      // passes every lookup and then fails with ClassCastException.
      return new ItemStorePickupBinding((RelativeLayout) rootView, addressStore, check, ivFavorite,
          layoutStoresFavorite, titleStore);
    }
    // Builds the message from the resource name of the id that caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
