/*
 * Wraps one inflated item layout whose root is a LinearLayout and exposes its title text view and
 * button as final fields. Both inflate overloads end in bind, which looks up each child by id and
 * builds the holder, or throws if a child is absent.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lanrelio.officedepot.R;

public final class ItemRecurrencyMembeshipLandingblackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind casts the root itself into this field
   * instead of looking up a child, so it is never a separate view.
   */
  @NonNull
  public final LinearLayout containerRecurrenceLl;

  @NonNull
  public final TextView titleTypeSuscriptionTv;

  @NonNull
  public final MaterialButton typeSuscriptionBtn;

  private ItemRecurrencyMembeshipLandingblackBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerRecurrenceLl, @NonNull TextView titleTypeSuscriptionTv,
      @NonNull MaterialButton typeSuscriptionBtn) {
    this.rootView = rootView;
    this.containerRecurrenceLl = containerRecurrenceLl;
    this.titleTypeSuscriptionTv = titleTypeSuscriptionTv;
    this.typeSuscriptionBtn = typeSuscriptionBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecurrencyMembeshipLandingblackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecurrencyMembeshipLandingblackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root that bind needs, while parent still
    // supplies layout params; attaching is left to addView below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_recurrency_membeship_landingblack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecurrencyMembeshipLandingblackBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource that could not be found.
    LinearLayout containerRecurrenceLl = (LinearLayout) rootView;

    int id;
    // The root is cast before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException even when both children exist. Lookups run title first, so if both
    // children are missing the message names title_type_suscription_tv.
    missingId: {
      id = R.id.title_type_suscription_tv;
      TextView titleTypeSuscriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTypeSuscriptionTv == null) {
        break missingId;
      }

      id = R.id.type_suscription_btn;
      MaterialButton typeSuscriptionBtn = ViewBindings.findChildViewById(rootView, id);
      if (typeSuscriptionBtn == null) {
        break missingId;
      }

      return new ItemRecurrencyMembeshipLandingblackBinding((LinearLayout) rootView,
          containerRecurrenceLl, titleTypeSuscriptionTv, typeSuscriptionBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
