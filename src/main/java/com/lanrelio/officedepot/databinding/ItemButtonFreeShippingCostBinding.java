/*
 * Wraps the card layout item_button_free_shipping_cost so callers get typed references to its
 * icon, its label and the card itself, without looking views up by id. Both inflate overloads
 * build the view tree and pass it to bind, which finds each required child and creates an
 * immutable holder. bind can also be called directly on a view inflated elsewhere. If a required
 * child is absent, bind throws instead of returning a partial binding.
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

public final class ItemButtonFreeShippingCostBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ShapeableImageView ShippingIcon;

  @NonNull
  public final MaterialCardView cardShippingCost;

  @NonNull
  public final MaterialTextView labelShippingCost;

  /**
   * Private, so every instance comes from bind, which has already checked that each child is
   * present.
   */
  private ItemButtonFreeShippingCostBinding(@NonNull MaterialCardView rootView,
      @NonNull ShapeableImageView ShippingIcon, @NonNull MaterialCardView cardShippingCost,
      @NonNull MaterialTextView labelShippingCost) {
    this.rootView = rootView;
    this.ShippingIcon = ShippingIcon;
    this.cardShippingCost = cardShippingCost;
    this.labelShippingCost = labelShippingCost;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemButtonFreeShippingCostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemButtonFreeShippingCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that fit it, but the inflater
    // never attaches the view; attaching happens on the next line. When attachToParent is true,
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_button_free_shipping_cost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemButtonFreeShippingCostBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ShippingIcon;
      ShapeableImageView ShippingIcon = ViewBindings.findChildViewById(rootView, id);
      if (ShippingIcon == null) {
        break missingId;
      }

      // The card is the root view itself, so it is taken by a cast rather than a search, since
      // findChildViewById looks only below rootView. rootView and cardShippingCost therefore end
      // up as the same object.
      MaterialCardView cardShippingCost = (MaterialCardView) rootView;

      id = R.id.labelShippingCost;
      MaterialTextView labelShippingCost = ViewBindings.findChildViewById(rootView, id);
      if (labelShippingCost == null) {
        break missingId;
      }

      return new ItemButtonFreeShippingCostBinding((MaterialCardView) rootView, ShippingIcon,
          cardShippingCost, labelShippingCost);
    }
    // Reached only through a break, so id still holds the lookup that failed; for example, a
    // missing label reports the resource name of labelShippingCost.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
