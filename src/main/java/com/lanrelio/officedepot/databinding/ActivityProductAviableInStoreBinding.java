/*
 * Binds the in-store availability screen, rooted at a CoordinatorLayout, and exposes a search
 * container, a map, a toolbar and a nested binding for the store detail bottom sheet. bind looks
 * up each view by id and builds the nested binding from its root along the way. It constructs this
 * object only when every lookup and the nested bind succeed, and otherwise throws naming the first
 * absent id.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.lanrelio.officedepot.R;

public final class ActivityProductAviableInStoreBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout frameContainerSearch;

  /**
   * Holds a binding object rather than a view; the views inside the included sheet are reached
   * through its fields.
   */
  @NonNull
  public final BottomSheetStoreDetailAvailableBinding includeBsStoreDetail;

  /**
   * Nothing in this class forwards lifecycle events to the MapView, which the Maps SDK requires of
   * the map's host before the map can render.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityProductAviableInStoreBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout frameContainerSearch,
      @NonNull BottomSheetStoreDetailAvailableBinding includeBsStoreDetail,
      @NonNull MapView mapView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.frameContainerSearch = frameContainerSearch;
    this.includeBsStoreDetail = includeBsStoreDetail;
    this.mapView = mapView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductAviableInStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductAviableInStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated layout root as the return value; attaching, when requested, is done
    // separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_product_aviable_in_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductAviableInStoreBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.frameContainerSearch;
      FrameLayout frameContainerSearch = ViewBindings.findChildViewById(rootView, id);
      if (frameContainerSearch == null) {
        break missingId;
      }

      id = R.id.includeBsStoreDetail;
      // Typed as plain View because it is only passed on as input to the nested binding's bind.
      View includeBsStoreDetail = ViewBindings.findChildViewById(rootView, id);
      if (includeBsStoreDetail == null) {
        break missingId;
      }
      // Runs before mapView and toolbar are checked. An exception thrown from the nested bind
      // therefore propagates immediately, even if later views are also absent, and no partial
      // binding is returned.
      BottomSheetStoreDetailAvailableBinding binding_includeBsStoreDetail = BottomSheetStoreDetailAvailableBinding.bind(includeBsStoreDetail);

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast to CoordinatorLayout, so a root of another type throws ClassCastException
      // here after all lookups passed.
      return new ActivityProductAviableInStoreBinding((CoordinatorLayout) rootView,
          frameContainerSearch, binding_includeBsStoreDetail, mapView, toolbar);
    }
    // Only ids assigned in this method reach this point; a failure inside the nested bind throws
    // from there and skips this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
