/*
 * Gives typed access to the delivery-date layout. inflate builds the view tree from
 * R.layout.item_delivery_date and hands it to bind, which finds the one required text view and
 * wraps it together with the root. Callers keep the returned object and read dateOfDelivery or
 * getRoot; no lookup is repeated after bind.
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

import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ItemDeliveryDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set once by bind and never reassigned, so it keeps pointing at the view found at bind time.
   */
  @NonNull
  public final MaterialTextView dateOfDelivery;

  private ItemDeliveryDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView dateOfDelivery) {
    this.rootView = rootView;
    this.dateOfDelivery = dateOfDelivery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params that suit it.
    // Attaching is left false here and done by addView below, so a true attachToParent with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_delivery_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryDateBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.date_of_delivery;
      // Searches the views beneath the root, not the root itself.
      MaterialTextView dateOfDelivery = ViewBindings.findChildViewById(rootView, id);
      if (dateOfDelivery == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; a root of any other type
      // throws ClassCastException here.
      return new ItemDeliveryDateBinding((ConstraintLayout) rootView, dateOfDelivery);
    }
    // Turns the int id into its full resource name, ending in id/date_of_delivery, so the
    // exception message names the view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
