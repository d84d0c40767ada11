/*
 * Binds the views of the action_box_express_basket layout: its RelativeLayout root, which also
 * serves as the basket field, a TextView item count and an ImageView bell. Instances come only
 * from bind, which both inflate methods call after inflating. bind fails at once if either
 * required child is absent.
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

public final class ActionBoxExpressBasketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout basket;

  @NonNull
  public final TextView basketItemsCount;

  @NonNull
  public final ImageView hotlistBell;

  private ActionBoxExpressBasketBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout basket, @NonNull TextView basketItemsCount,
      @NonNull ImageView hotlistBell) {
    this.rootView = rootView;
    this.basket = basket;
    this.basketItemsCount = basketItemsCount;
    this.hotlistBell = hotlistBell;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionBoxExpressBasketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionBoxExpressBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added by hand afterwards, so attachToParent set
    // to true requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.action_box_express_basket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionBoxExpressBasketBinding bind(@NonNull View rootView) {
    // The root must be a RelativeLayout, or this cast throws ClassCastException. The same view is
    // stored as both rootView and basket.
    RelativeLayout basket = (RelativeLayout) rootView;

    int id;
    // id is set before each lookup, so a break leaves it holding the ID that was not found. The
    // code after the block turns that ID into a resource name for the exception message.
    missingId: {
      id = R.id.basket_items_count;
      TextView basketItemsCount = ViewBindings.findChildViewById(rootView, id);
      if (basketItemsCount == null) {
        break missingId;
      }

      id = R.id.hotlist_bell;
      ImageView hotlistBell = ViewBindings.findChildViewById(rootView, id);
      if (hotlistBell == null) {
        break missingId;
      }

      return new ActionBoxExpressBasketBinding((RelativeLayout) rootView, basket, basketItemsCount,
          hotlistBell);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
