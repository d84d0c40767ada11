/*
 * Binds the stores screen layout, which holds a map view, a toolbar, a frame for search content
 * and two sub-layouts. inflate builds R.layout.activity_stores and hands the root to bind, which
 * finds each child by id. For the two sub-layouts, bind passes the found view to the matching
 * binding class's own bind. The screen therefore exposes them as nested binding objects rather
 * than plain views. These nested bindings are created partway through the lookup sequence, before
 * the later ids are checked.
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

public final class ActivityStoresBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A nested binding rather than a view, created from the child found under R.id.bottomSheetStore.
   * The sub-layout's views are reached through it.
   */
  @NonNull
  public final ItemStoresSimpleBinding bottomSheetStore;

  @NonNull
  public final ActionViewMapBinding btnViewMap;

  @NonNull
  public final FrameLayout frameContainerSearch;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityStoresBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ItemStoresSimpleBinding bottomSheetStore, @NonNull ActionViewMapBinding btnViewMap,
      @NonNull FrameLayout frameContainerSearch, @NonNull MapView mapView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bottomSheetStore = bottomSheetStore;
    this.btnViewMap = btnViewMap;
    this.frameContainerSearch = frameContainerSearch;
    this.mapView = mapView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_stores, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoresBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id and ends in the exception below.
    int id;
    missingId: {
      id = R.id.bottomSheetStore;
      // Looked up as a plain View because only its presence is checked here. Typed access comes
      // from ItemStoresSimpleBinding.bind in the next step.
      View bottomSheetStore = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetStore == null) {
        break missingId;
      }
      // Runs before btnViewMap and the remaining ids are checked. This nested bind therefore
      // happens even when a later lookup fails and bind throws.
      ItemStoresSimpleBinding bindingBottomSheetStore = ItemStoresSimpleBinding.bind(bottomSheetStore);

      id = R.id.btnViewMap;
      View btnViewMap = ViewBindings.findChildViewById(rootView, id);
      if (btnViewMap == null) {
        break missingId;
      }
      ActionViewMapBinding bindingBtnViewMap = ActionViewMapBinding.bind(btnViewMap);

      id = R.id.frameContainerSearch;
      FrameLayout frameContainerSearch = ViewBindings.findChildViewById(rootView, id);
      if (frameContainerSearch == null) {
        break missingId;
      }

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

      // The CoordinatorLayout cast follows all lookups and both nested binds, so a root of another
      // type fails here with a ClassCastException.
      return new ActivityStoresBinding((CoordinatorLayout) rootView, bindingBottomSheetStore,
          bindingBtnViewMap, frameContainerSearch, mapView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
