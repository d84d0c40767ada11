/*
 * Binds the item_store_pay_u layout. bind treats the LinearLayout root as
 * containerItemPaymentMethod and then looks up the icon_store and name_store descendants in that
 * order. The inflate methods build the layout and delegate to bind. A missing descendant stops
 * bind with a NullPointerException naming it, so a returned instance has all three references set.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ItemStorePayUBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind assigns the root here rather than searching for a child.
   */
  @NonNull
  public final LinearLayout containerItemPaymentMethod;

  @NonNull
  public final ShapeableImageView iconStore;

  @NonNull
  public final MaterialTextView nameStore;

  private ItemStorePayUBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerItemPaymentMethod, @NonNull ShapeableImageView iconStore,
      @NonNull MaterialTextView nameStore) {
    this.rootView = rootView;
    this.containerItemPaymentMethod = containerItemPaymentMethod;
    this.iconStore = iconStore;
    this.nameStore = nameStore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStorePayUBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStorePayUBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params from parent while still
    // returning the root itself. When attachToParent is true, parent must be non-null for the
    // addView call below.
    View root = inflater.inflate(R.layout.item_store_pay_u, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStorePayUBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The root is used directly instead of being looked up, so only the two children below can
      // cause the missing-view error; a root of another type throws ClassCastException here.
      LinearLayout containerItemPaymentMethod = (LinearLayout) rootView;

      id = R.id.icon_store;
      ShapeableImageView iconStore = ViewBindings.findChildViewById(rootView, id);
      if (iconStore == null) {
        break missingId;
      }

      id = R.id.name_store;
      MaterialTextView nameStore = ViewBindings.findChildViewById(rootView, id);
      if (nameStore == null) {
        break missingId;
      }

      return new ItemStorePayUBinding((LinearLayout) rootView, containerItemPaymentMethod, iconStore,
          nameStore);
    }
    // Reached only through a break, when id holds whichever of icon_store or name_store was
    // checked last and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
