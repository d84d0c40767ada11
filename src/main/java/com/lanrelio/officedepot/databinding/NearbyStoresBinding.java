/*
 * Binds the nearby stores section: a ConstraintLayout root with three image views, a postal code
 * card, a help label, a block container and a RecyclerView for the store list. inflate builds
 * R.layout.nearby_stores and passes the root to bind, which resolves the seven child ids in a
 * fixed order before calling the private constructor. Nothing here sets an adapter or layout
 * manager on the RecyclerView; callers do that after getting the binding.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

/**
 * Each instance belongs to one inflated nearby-stores tree; its seven child fields are final and
 * non-null once bind returns.
 */
public final class NearbyStoresBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView arrowImage;

  @NonNull
  public final MaterialCardView contentPostalCode;

  @NonNull
  public final ShapeableImageView imageMap;

  @NonNull
  public final MaterialTextView labelNeedHelp;

  @NonNull
  public final LinearLayout nearbyStoresBlock;

  /**
   * Only the view reference is held; the list it shows depends on the adapter the caller attaches.
   */
  @NonNull
  public final RecyclerView recyclerStoreNearby;

  @NonNull
  public final ShapeableImageView shippingIcon;

  /**
   * Private so every instance comes from bind with all seven views already found.
   */
  private NearbyStoresBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView arrowImage, @NonNull MaterialCardView contentPostalCode,
      @NonNull ShapeableImageView imageMap, @NonNull MaterialTextView labelNeedHelp,
      @NonNull LinearLayout nearbyStoresBlock, @NonNull RecyclerView recyclerStoreNearby,
      @NonNull ShapeableImageView shippingIcon) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.contentPostalCode = contentPostalCode;
    this.imageMap = imageMap;
    this.labelNeedHelp = labelNeedHelp;
    this.nearbyStoresBlock = nearbyStoresBlock;
    this.recyclerStoreNearby = recyclerStoreNearby;
    this.shippingIcon = shippingIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NearbyStoresBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout params come only from the layout file and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NearbyStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater make matching layout params, while attach false keeps
    // the returned view as the section root; attaching by hand then needs a non-null parent.
    View root = inflater.inflate(R.layout.nearby_stores, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NearbyStoresBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each of the seven lookups, so a break leaves it on the first one
    // that failed; for a tree without a postal code card, the search stops at
    // R.id.contentPostalCode and the later views are never looked up.
    missingId: {
      id = R.id.arrowImage;
      ShapeableImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.contentPostalCode;
      MaterialCardView contentPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (contentPostalCode == null) {
        break missingId;
      }

      id = R.id.imageMap;
      ShapeableImageView imageMap = ViewBindings.findChildViewById(rootView, id);
      if (imageMap == null) {
        break missingId;
      }

      id = R.id.labelNeedHelp;
      MaterialTextView labelNeedHelp = ViewBindings.findChildViewById(rootView, id);
      if (labelNeedHelp == null) {
        break missingId;
      }

      id = R.id.nearbyStoresBlock;
      LinearLayout nearbyStoresBlock = ViewBindings.findChildViewById(rootView, id);
      if (nearbyStoresBlock == null) {
        break missingId;
      }

      id = R.id.recyclerStoreNearby;
      // The found view is assigned as a RecyclerView without a type check, so a different view
      // class under this id fails with ClassCastException.
      RecyclerView recyclerStoreNearby = ViewBindings.findChildViewById(rootView, id);
      if (recyclerStoreNearby == null) {
        break missingId;
      }

      id = R.id.shippingIcon;
      ShapeableImageView shippingIcon = ViewBindings.findChildViewById(rootView, id);
      if (shippingIcon == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root must be a ConstraintLayout or the
      // cast throws.
      return new NearbyStoresBinding((ConstraintLayout) rootView, arrowImage, contentPostalCode,
          imageMap, labelNeedHelp, nearbyStoresBlock, recyclerStoreNearby, shippingIcon);
    }
    // The id is turned into its resource name so the exception tells which of the seven views the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
