/*
 * Gives typed, final references to the item_store_disponibility layout: its ConstraintLayout root
 * plus ten descendant views found by id. Both inflate overloads build the layout detached and add
 * it to a parent only on request. They then hand the root to bind, which is the only place
 * instances are created. bind looks up each child in a fixed order and throws, naming the first id
 * it cannot find, so a returned instance has every reference filled. The root also serves as
 * linearStoreItemActions, so that field and getRoot return the same object.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ItemStoreDisponibilityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView availabilityProductStore;

  @NonNull
  public final LinearLayout containerDistance;

  @NonNull
  public final LinearLayout containerTop;

  @NonNull
  public final ShapeableImageView itemStoreCall;

  @NonNull
  public final ShapeableImageView itemStoreIcon;

  @NonNull
  public final ShapeableImageView itemStoreMap;

  /**
   * Not a separate child: bind assigns the root view itself here, so this is the same
   * ConstraintLayout that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout linearStoreItemActions;

  @NonNull
  public final MaterialTextView tvAddressStore;

  @NonNull
  public final MaterialTextView tvDistanceStore;

  @NonNull
  public final MaterialTextView tvNameStore;

  @NonNull
  public final MaterialTextView workingHours;

  /**
   * Private so that bind is the only caller, and bind calls it only after every lookup has
   * succeeded, so each looked-up field holds a non-null view.
   */
  private ItemStoreDisponibilityBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView availabilityProductStore, @NonNull LinearLayout containerDistance,
      @NonNull LinearLayout containerTop, @NonNull ShapeableImageView itemStoreCall,
      @NonNull ShapeableImageView itemStoreIcon, @NonNull ShapeableImageView itemStoreMap,
      @NonNull ConstraintLayout linearStoreItemActions, @NonNull MaterialTextView tvAddressStore,
      @NonNull MaterialTextView tvDistanceStore, @NonNull MaterialTextView tvNameStore,
      @NonNull MaterialTextView workingHours) {
    this.rootView = rootView;
    this.availabilityProductStore = availabilityProductStore;
    this.containerDistance = containerDistance;
    this.containerTop = containerTop;
    this.itemStoreCall = itemStoreCall;
    this.itemStoreIcon = itemStoreIcon;
    this.itemStoreMap = itemStoreMap;
    this.linearStoreItemActions = linearStoreItemActions;
    this.tvAddressStore = tvAddressStore;
    this.tvDistanceStore = tvDistanceStore;
    this.tvNameStore = tvNameStore;
    this.workingHours = workingHours;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreDisponibilityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout
    // attributes are not turned into params and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreDisponibilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // parent; parent is passed only so the root gets matching layout params. Attaching is then
    // done by hand, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_store_disponibility, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreDisponibilityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the absent view. For
    // example, if every view up to itemStoreIcon is found but itemStoreMap is not, the error
    // reports itemStoreMap and no later id is checked.
    missingId: {
      id = R.id.availabilityProductStore;
      // findChildViewById searches the root's descendants and returns the match typed as the
      // declared variable. A view of another class carrying this id fails with ClassCastException
      // at this assignment, not with the missing-view error.
      MaterialTextView availabilityProductStore = ViewBindings.findChildViewById(rootView, id);
      if (availabilityProductStore == null) {
        break missingId;
      }

      id = R.id.containerDistance;
      LinearLayout containerDistance = ViewBindings.findChildViewById(rootView, id);
      if (containerDistance == null) {
        break missingId;
      }

      id = R.id.containerTop;
      LinearLayout containerTop = ViewBindings.findChildViewById(rootView, id);
      if (containerTop == null) {
        break missingId;
      }

      id = R.id.itemStoreCall;
      ShapeableImageView itemStoreCall = ViewBindings.findChildViewById(rootView, id);
      if (itemStoreCall == null) {
        break missingId;
      }

      id = R.id.itemStoreIcon;
      ShapeableImageView itemStoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemStoreIcon == null) {
        break missingId;
      }

      id = R.id.itemStoreMap;
      ShapeableImageView itemStoreMap = ViewBindings.findChildViewById(rootView, id);
      if (itemStoreMap == null) {
        break missingId;
      }

      // No lookup here, so this entry cannot trigger the missing-view error; a root that is not a
      // ConstraintLayout fails with ClassCastException instead.
      ConstraintLayout linearStoreItemActions = (ConstraintLayout) rootView;

      id = R.id.tvAddressStore;
      MaterialTextView tvAddressStore = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressStore == null) {
        break missingId;
      }

      id = R.id.tvDistanceStore;
      MaterialTextView tvDistanceStore = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceStore == null) {
        break missingId;
      }

      id = R.id.tvNameStore;
      MaterialTextView tvNameStore = ViewBindings.findChildViewById(rootView, id);
      if (tvNameStore == null) {
        break missingId;
      }

      id = R.id.workingHours;
      MaterialTextView workingHours = ViewBindings.findChildViewById(rootView, id);
      if (workingHours == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root is cast again for the rootView
      // field.
      return new ItemStoreDisponibilityBinding((ConstraintLayout) rootView,
          availabilityProductStore, containerDistance, containerTop, itemStoreCall, itemStoreIcon,
          itemStoreMap, linearStoreItemActions, tvAddressStore, tvDistanceStore, tvNameStore,
          workingHours);
    }
    // Converts the numeric id into its resource name for the message; callers handling a missing
    // view must catch NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
