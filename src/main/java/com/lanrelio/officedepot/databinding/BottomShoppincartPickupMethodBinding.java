/*
 * Wraps the bottom_shoppincart_pickup_method layout. Its LinearLayout root is also exposed as
 * bottomSheetPickupMethod, alongside the two child LinearLayouts pickupAdreess and pickupStore.
 * inflate builds the tree, and bind checks the two children, throwing with the missing id's name
 * if either is absent.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrelio.officedepot.R;

public final class BottomShoppincartPickupMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Points to the same object as rootView and getRoot, because bind assigns the root to it rather
   * than looking it up.
   */
  @NonNull
  public final LinearLayout bottomSheetPickupMethod;

  @NonNull
  public final LinearLayout pickupAdreess;

  @NonNull
  public final LinearLayout pickupStore;

  private BottomShoppincartPickupMethodBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheetPickupMethod, @NonNull LinearLayout pickupAdreess,
      @NonNull LinearLayout pickupStore) {
    this.rootView = rootView;
    this.bottomSheetPickupMethod = bottomSheetPickupMethod;
    this.pickupAdreess = pickupAdreess;
    this.pickupStore = pickupStore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomShoppincartPickupMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomShoppincartPickupMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the inflated root; attaching happens in the next
    // step and needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_shoppincart_pickup_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomShoppincartPickupMethodBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No null check is needed since the root itself is the view; the cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      LinearLayout bottomSheetPickupMethod = (LinearLayout) rootView;

      id = R.id.pickup_adreess;
      LinearLayout pickupAdreess = ViewBindings.findChildViewById(rootView, id);
      if (pickupAdreess == null) {
        break missingId;
      }

      id = R.id.pickup_store;
      LinearLayout pickupStore = ViewBindings.findChildViewById(rootView, id);
      if (pickupStore == null) {
        break missingId;
      }

      return new BottomShoppincartPickupMethodBinding((LinearLayout) rootView,
          bottomSheetPickupMethod, pickupAdreess, pickupStore);
    }
    // Only the two lookups below the root can break here, so the message names either
    // pickup_adreess or pickup_store.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
