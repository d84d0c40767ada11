/*
 * Binds the item_shopping_cart_service_sc layout, a ConstraintLayout root holding an icon and a
 * text view. inflate builds the view tree and calls bind. bind checks both ids in order and either
 * builds the binding or throws, naming the first id it could not find.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ItemShoppingCartServiceScBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView serviceIcon;

  @NonNull
  public final MaterialTextView tvScTypeService;

  private ItemShoppingCartServiceScBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView serviceIcon, @NonNull MaterialTextView tvScTypeService) {
    this.rootView = rootView;
    this.serviceIcon = serviceIcon;
    this.tvScTypeService = tvScTypeService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingCartServiceScBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingCartServiceScBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to size the root; attaching is done separately by addView when
    // attachToParent is true, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.item_shopping_cart_service_sc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingCartServiceScBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to the error below.
    int id;
    missingId: {
      // serviceIcon is checked first, so if both views are missing, the error names serviceIcon.
      id = R.id.serviceIcon;
      ShapeableImageView serviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (serviceIcon == null) {
        break missingId;
      }

      id = R.id.tvScTypeService;
      MaterialTextView tvScTypeService = ViewBindings.findChildViewById(rootView, id);
      if (tvScTypeService == null) {
        break missingId;
      }

      // Both lookups have succeeded at this point; the root must still be a ConstraintLayout, or
      // this cast throws ClassCastException.
      return new ItemShoppingCartServiceScBinding((ConstraintLayout) rootView, serviceIcon,
          tvScTypeService);
    }
    // Converts the id of the view that failed into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
