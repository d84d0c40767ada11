/*
 * Binds the fragment_pickup_store_favorite layout to its two RecyclerView children under a
 * RelativeLayout root. inflate creates the tree and passes its root to bind. bind finds
 * recyclerViewAddFavStores, then recyclerViewFavStores, by id and builds the binding, or throws
 * naming the first one not found.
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

public final class FragmentPickupStoreFavoriteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Both list fields come only from non-null lookups in bind, so neither is null once the binding
   * exists.
   */
  @NonNull
  public final RecyclerView recyclerViewAddFavStores;

  @NonNull
  public final RecyclerView recyclerViewFavStores;

  private FragmentPickupStoreFavoriteBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerViewAddFavStores,
      @NonNull RecyclerView recyclerViewFavStores) {
    this.rootView = rootView;
    this.recyclerViewAddFavStores = recyclerViewAddFavStores;
    this.recyclerViewFavStores = recyclerViewFavStores;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPickupStoreFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPickupStoreFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater so that the inflated root, not parent, reaches bind;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pickup_store_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickupStoreFavoriteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If recyclerViewAddFavStores is absent, the break leaves with its id and
    // recyclerViewFavStores is not searched at all.
    missingId: {
      id = R.id.recyclerViewAddFavStores;
      RecyclerView recyclerViewAddFavStores = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAddFavStores == null) {
        break missingId;
      }

      id = R.id.recyclerViewFavStores;
      RecyclerView recyclerViewFavStores = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFavStores == null) {
        break missingId;
      }

      // Fails with ClassCastException unless the root is a RelativeLayout.
      return new FragmentPickupStoreFavoriteBinding((RelativeLayout) rootView,
          recyclerViewAddFavStores, recyclerViewFavStores);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
