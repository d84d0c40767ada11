/*
 * Binds the item_view_last_purchase layout, a ConstraintLayout root holding a card and two text
 * views for a purchase title and date. A caller inflates through either inflate overload or wraps
 * an existing view with bind; either way all three children must exist, or bind throws before any
 * holder is built.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ItemViewLastPurchaseBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind makes a root of any other type fail with
   * ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final MaterialCardView cardViewLastPurchase;

  public final MaterialTextView dateOfPurchase;

  public final MaterialTextView title;

  private ItemViewLastPurchaseBinding(ConstraintLayout rootView,
      MaterialCardView cardViewLastPurchase, MaterialTextView dateOfPurchase,
      MaterialTextView title) {
    this.rootView = rootView;
    this.cardViewLastPurchase = cardViewLastPurchase;
    this.dateOfPurchase = dateOfPurchase;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemViewLastPurchaseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemViewLastPurchaseBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false keeps the parent's layout params on the root; attaching
    // is done separately so the root view, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.item_view_last_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemViewLastPurchaseBinding bind(View rootView) {
    int id;
    // Lookups run in field order: card, date, title. Only the first absent view is reported,
    // because the break skips the remaining lookups; e.g. with both date_of_purchase and title
    // missing, the message names only date_of_purchase.
    missingId: {
      id = R.id.cardView_last_purchase;
      MaterialCardView cardViewLastPurchase = ViewBindings.findChildViewById(rootView, id);
      if (cardViewLastPurchase == null) {
        break missingId;
      }

      id = R.id.date_of_purchase;
      MaterialTextView dateOfPurchase = ViewBindings.findChildViewById(rootView, id);
      if (dateOfPurchase == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemViewLastPurchaseBinding((ConstraintLayout) rootView, cardViewLastPurchase,
          dateOfPurchase, title);
    }
    // getResourceName turns the integer id into a readable package:type/entry name for the
    // exception text; it throws Resources.NotFoundException instead if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
