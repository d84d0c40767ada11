/*
 * Binds the store pickup screen rooted at a RelativeLayout. It exposes a search field and card, a
 * favorite stores list and label, a pickup map, a continue button, a toolbar and a nested binding
 * for the empty-stores layout. The inflate overloads inflate the layout and delegate to bind. bind
 * resolves the ten ids in order and builds the nested binding as soon as its root is found. It
 * calls the constructor only when everything is present, and otherwise throws, naming the first
 * absent id.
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

import com.google.android.gms.maps.MapView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ActivityProductOnstorePickupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnContinueSelectStore;

  @NonNull
  public final TextInputEditText etSearchStoresPickup;

  /**
   * A nested binding, not a view; the empty-stores views are reached through its own fields.
   */
  @NonNull
  public final ActivityStockEmptyStoresBinding includeEmptyStores;

  @NonNull
  public final MaterialTextView labelWhatStorePickup;

  @NonNull
  public final LinearLayout layoutStoreFavorite;

  /**
   * No lifecycle calls reach this MapView from here; the owner of the screen has to forward them
   * for the map to draw.
   */
  @NonNull
  public final MapView mapViewPickup;

  @NonNull
  public final RelativeLayout relativeLayoutSearch;

  @NonNull
  public final RecyclerView rvFavoriteStoresAvailable;

  @NonNull
  public final MaterialCardView searchOffices;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so every instance comes from bind, with each child reference already found and
   * non-null before it is stored.
   */
  private ActivityProductOnstorePickupBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnContinueSelectStore,
      @NonNull TextInputEditText etSearchStoresPickup,
      @NonNull ActivityStockEmptyStoresBinding includeEmptyStores,
      @NonNull MaterialTextView labelWhatStorePickup, @NonNull LinearLayout layoutStoreFavorite,
      @NonNull MapView mapViewPickup, @NonNull RelativeLayout relativeLayoutSearch,
      @NonNull RecyclerView rvFavoriteStoresAvailable, @NonNull MaterialCardView searchOffices,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnContinueSelectStore = btnContinueSelectStore;
    this.etSearchStoresPickup = etSearchStoresPickup;
    this.includeEmptyStores = includeEmptyStores;
    this.labelWhatStorePickup = labelWhatStorePickup;
    this.layoutStoreFavorite = layoutStoreFavorite;
    this.mapViewPickup = mapViewPickup;
    this.relativeLayoutSearch = relativeLayoutSearch;
    this.rvFavoriteStoresAvailable = rvFavoriteStoresAvailable;
    this.searchOffices = searchOffices;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductOnstorePickupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the returned root is detached and carries no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductOnstorePickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root itself, and parent is used only to build layout
    // params for that root.
    View root = inflater.inflate(R.layout.activity_product_onstore_pickup, parent, false);
    // If attachToParent is true, parent must not be null, since addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductOnstorePickupBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // Ids are checked in the order written, so the message names the earliest absent view. For
      // example, with searchOffices and toolbar both absent, id equals R.id.searchOffices when the
      // break fires.
      id = R.id.btnContinueSelectStore;
      MaterialButton btnContinueSelectStore = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueSelectStore == null) {
        break missingId;
      }

      id = R.id.etSearchStoresPickup;
      TextInputEditText etSearchStoresPickup = ViewBindings.findChildViewById(rootView, id);
      if (etSearchStoresPickup == null) {
        break missingId;
      }

      id = R.id.includeEmptyStores;
      // Looked up as a plain View because it is only handed to the nested bind below.
      View includeEmptyStores = ViewBindings.findChildViewById(rootView, id);
      if (includeEmptyStores == null) {
        break missingId;
      }
      // This nested bind runs before labelWhatStorePickup and the views after it are checked. A
      // failure inside it therefore propagates out of this method immediately, and no later ids
      // are examined.
      ActivityStockEmptyStoresBinding binding_includeEmptyStores = ActivityStockEmptyStoresBinding.bind(includeEmptyStores);

      id = R.id.labelWhatStorePickup;
      MaterialTextView labelWhatStorePickup = ViewBindings.findChildViewById(rootView, id);
      if (labelWhatStorePickup == null) {
        break missingId;
      }

      id = R.id.layoutStoreFavorite;
      LinearLayout layoutStoreFavorite = ViewBindings.findChildViewById(rootView, id);
      if (layoutStoreFavorite == null) {
        break missingId;
      }

      id = R.id.mapViewPickup;
      MapView mapViewPickup = ViewBindings.findChildViewById(rootView, id);
      if (mapViewPickup == null) {
        break missingId;
      }

      id = R.id.relativeLayoutSearch;
      RelativeLayout relativeLayoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutSearch == null) {
        break missingId;
      }

      id = R.id.rvFavoriteStoresAvailable;
      RecyclerView rvFavoriteStoresAvailable = ViewBindings.findChildViewById(rootView, id);
      if (rvFavoriteStoresAvailable == null) {
        break missingId;
      }

      id = R.id.searchOffices;
      MaterialCardView searchOffices = ViewBindings.findChildViewById(rootView, id);
      if (searchOffices == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Root cast to RelativeLayout; a different root type throws ClassCastException here, after
      // all ten lookups passed.
      return new ActivityProductOnstorePickupBinding((RelativeLayout) rootView,
          btnContinueSelectStore, etSearchStoresPickup, binding_includeEmptyStores,
          labelWhatStorePickup, layoutStoreFavorite, mapViewPickup, relativeLayoutSearch,
          rvFavoriteStoresAvailable, searchOffices, toolbar);
    }
    // Converts the failing numeric id to a readable resource name; only ids assigned in this
    // method reach this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
