/*
 * Binds the item_pickup_address_accordion layout to typed fields. The layout is a ConstraintLayout
 * holding a store name and address in MaterialTextViews plus a plain View with the line ID. Both
 * inflate methods lead into bind, which looks up the three children in order and builds the
 * binding through the private constructor only when all are present.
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

public final class ItemPickupAddressAccordionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so bind accepts any view class under the line ID.
   */
  @NonNull
  public final View line;

  @NonNull
  public final MaterialTextView pickupAddressStoreAccordion;

  @NonNull
  public final MaterialTextView pickupNameStoreAccordion;

  private ItemPickupAddressAccordionBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull MaterialTextView pickupAddressStoreAccordion,
      @NonNull MaterialTextView pickupNameStoreAccordion) {
    this.rootView = rootView;
    this.line = line;
    this.pickupAddressStoreAccordion = pickupAddressStoreAccordion;
    this.pickupNameStoreAccordion = pickupNameStoreAccordion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPickupAddressAccordionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPickupAddressAccordionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own. The next step adds the view to the parent only when
    // attachToParent is true, and then it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pickup_address_accordion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPickupAddressAccordionBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // If line is found but pickupAddressStoreAccordion is not, id still holds
    // R.id.pickupAddressStoreAccordion at the break, so that name appears in the exception.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.pickupAddressStoreAccordion;
      MaterialTextView pickupAddressStoreAccordion = ViewBindings.findChildViewById(rootView, id);
      if (pickupAddressStoreAccordion == null) {
        break missingId;
      }

      id = R.id.pickupNameStoreAccordion;
      MaterialTextView pickupNameStoreAccordion = ViewBindings.findChildViewById(rootView, id);
      if (pickupNameStoreAccordion == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root passed in is not a ConstraintLayout.
      return new ItemPickupAddressAccordionBinding((ConstraintLayout) rootView, line,
          pickupAddressStoreAccordion, pickupNameStoreAccordion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The reported ID is the last one assigned before the break, e.g.
    // "com.lanrelio.officedepot:id/pickupNameStoreAccordion".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
