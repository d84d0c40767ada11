/*
 * Binds the nearby-store card layout to four text labels and two images. Unlike the LinearLayout
 * and RelativeLayout roots elsewhere, this root is itself a MaterialCardView, and getRoot returns
 * it with that type. Inflation always goes through bind, which finds the six children by ID in a
 * fixed order. bind stops at the first absent child with a NullPointerException naming its
 * resource.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ItemNearbyStoreBinding implements ViewBinding {
  /**
   * Typed as MaterialCardView, so bind requires the layout's root element to be one.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialTextView labelAddressStore;

  @NonNull
  public final MaterialTextView labelDistanceStore;

  @NonNull
  public final MaterialTextView labelHowStore;

  @NonNull
  public final MaterialTextView labelStoreName;

  @NonNull
  public final ShapeableImageView logoIcon;

  @NonNull
  public final ShapeableImageView mapIcon;

  /**
   * Private: instances are made only in bind, after all six lookups succeed.
   */
  private ItemNearbyStoreBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialTextView labelAddressStore, @NonNull MaterialTextView labelDistanceStore,
      @NonNull MaterialTextView labelHowStore, @NonNull MaterialTextView labelStoreName,
      @NonNull ShapeableImageView logoIcon, @NonNull ShapeableImageView mapIcon) {
    this.rootView = rootView;
    this.labelAddressStore = labelAddressStore;
    this.labelDistanceStore = labelDistanceStore;
    this.labelHowStore = labelHowStore;
    this.labelStoreName = labelStoreName;
    this.logoIcon = logoIcon;
    this.mapIcon = mapIcon;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNearbyStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned card is unattached and has no layout params derived from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNearbyStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView so that the inflater returns the card itself
    // rather than the parent. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.item_nearby_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNearbyStoreBinding bind(@NonNull View rootView) {
    int id;
    // The lookups search only the card's descendants, so the card itself can never match one of
    // these IDs.
    missingId: {
      id = R.id.labelAddressStore;
      MaterialTextView labelAddressStore = ViewBindings.findChildViewById(rootView, id);
      if (labelAddressStore == null) {
        break missingId;
      }

      id = R.id.labelDistanceStore;
      MaterialTextView labelDistanceStore = ViewBindings.findChildViewById(rootView, id);
      if (labelDistanceStore == null) {
        break missingId;
      }

      id = R.id.labelHowStore;
      MaterialTextView labelHowStore = ViewBindings.findChildViewById(rootView, id);
      if (labelHowStore == null) {
        break missingId;
      }

      id = R.id.labelStoreName;
      MaterialTextView labelStoreName = ViewBindings.findChildViewById(rootView, id);
      if (labelStoreName == null) {
        break missingId;
      }

      id = R.id.logoIcon;
      ShapeableImageView logoIcon = ViewBindings.findChildViewById(rootView, id);
      if (logoIcon == null) {
        break missingId;
      }

      // mapIcon is the last lookup; if it alone is missing, every other view has been found and
      // the message names mapIcon.
      id = R.id.mapIcon;
      ShapeableImageView mapIcon = ViewBindings.findChildViewById(rootView, id);
      if (mapIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a MaterialCardView.
      return new ItemNearbyStoreBinding((MaterialCardView) rootView, labelAddressStore,
          labelDistanceStore, labelHowStore, labelStoreName, logoIcon, mapIcon);
    }
    // When control reaches here, id holds the ID of the failing lookup, because each step assigned
    // it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
