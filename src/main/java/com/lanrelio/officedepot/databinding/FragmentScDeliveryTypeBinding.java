/*
 * Binds the delivery-type layout, a RelativeLayout root with three LinearLayout children, to typed
 * fields. Both inflate methods build the view tree and end in bind. bind looks up each child by id
 * and either returns a fully filled instance or throws, so every field is non-null once an object
 * exists.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrelio.officedepot.R;

public final class FragmentScDeliveryTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout deliveryTypeAdrees;

  @NonNull
  public final LinearLayout deliveryTypeExpress;

  @NonNull
  public final LinearLayout deliveryTypeOnStore;

  /**
   * Private, so bind is the only way to get an instance, and all four references are checked
   * before they are stored.
   */
  private FragmentScDeliveryTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout deliveryTypeAdrees, @NonNull LinearLayout deliveryTypeExpress,
      @NonNull LinearLayout deliveryTypeOnStore) {
    this.rootView = rootView;
    this.deliveryTypeAdrees = deliveryTypeAdrees;
    this.deliveryTypeExpress = deliveryTypeExpress;
    this.deliveryTypeOnStore = deliveryTypeOnStore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScDeliveryTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScDeliveryTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from it, but
    // attaching is done by hand below. With attachToParent true, parent must be non-null or
    // addView fails.
    View root = inflater.inflate(R.layout.fragment_sc_delivery_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScDeliveryTypeBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id currently being looked up, so a break leaves it naming the first
    // child that was not found. For example, if delivery_type_adrees is found but
    // delivery_type_express is not, id stays at R.id.delivery_type_express and the message below
    // names it.
    missingId: {
      id = R.id.delivery_type_adrees;
      LinearLayout deliveryTypeAdrees = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTypeAdrees == null) {
        break missingId;
      }

      id = R.id.delivery_type_express;
      LinearLayout deliveryTypeExpress = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTypeExpress == null) {
        break missingId;
      }

      id = R.id.delivery_type_on_store;
      LinearLayout deliveryTypeOnStore = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTypeOnStore == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout, or it throws ClassCastException
      // even when all three children were found.
      return new FragmentScDeliveryTypeBinding((RelativeLayout) rootView, deliveryTypeAdrees,
          deliveryTypeExpress, deliveryTypeOnStore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
