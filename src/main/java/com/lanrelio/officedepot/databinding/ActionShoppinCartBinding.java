/*
 * Binds the action_shoppin_cart layout: a RelativeLayout root, also exposed as shoppinCart, with
 * three required children, the car_badge RelativeLayout, the hotlist_bell ImageView and the
 * shopping_cart_items_count TextView. Instances come only from bind, reached directly or through
 * inflate. bind either returns a binding with every field set or throws.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrelio.officedepot.R;

public final class ActionShoppinCartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout carBadge;

  @NonNull
  public final ImageView hotlistBell;

  @NonNull
  public final RelativeLayout shoppinCart;

  @NonNull
  public final TextView shoppingCartItemsCount;

  private ActionShoppinCartBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout carBadge, @NonNull ImageView hotlistBell,
      @NonNull RelativeLayout shoppinCart, @NonNull TextView shoppingCartItemsCount) {
    this.rootView = rootView;
    this.carBadge = carBadge;
    this.hotlistBell = hotlistBell;
    this.shoppinCart = shoppinCart;
    this.shoppingCartItemsCount = shoppingCartItemsCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionShoppinCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionShoppinCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. attachToParent set to true leads to an explicit addView, so
    // parent must not be null in that case.
    View root = inflater.inflate(R.layout.action_shoppin_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionShoppinCartBinding bind(@NonNull View rootView) {
    int id;
    // Children are looked up in the order car_badge, hotlist_bell, shopping_cart_items_count, and
    // id is updated before each lookup. The first absent child ends the search and is the one
    // named in the exception.
    missingId: {
      id = R.id.car_badge;
      RelativeLayout carBadge = ViewBindings.findChildViewById(rootView, id);
      if (carBadge == null) {
        break missingId;
      }

      id = R.id.hotlist_bell;
      ImageView hotlistBell = ViewBindings.findChildViewById(rootView, id);
      if (hotlistBell == null) {
        break missingId;
      }

      // The root view serves as shoppinCart without a lookup. It must be a RelativeLayout, or the
      // cast throws.
      RelativeLayout shoppinCart = (RelativeLayout) rootView;

      id = R.id.shopping_cart_items_count;
      TextView shoppingCartItemsCount = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCartItemsCount == null) {
        break missingId;
      }

      return new ActionShoppinCartBinding((RelativeLayout) rootView, carBadge, hotlistBell,
          shoppinCart, shoppingCartItemsCount);
    }
    // Reached only through a break. getResourceName turns the failing ID into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
