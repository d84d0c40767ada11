/*
 * Exposes the nine required child views of the item_menu_billing layout under a RelativeLayout
 * root, among them a SwipeRevealLayout with update and delete buttons, a radio button and two text
 * views. Both inflate overloads lead to bind, which resolves each child by id in a fixed order and
 * hands them all to the private constructor. The first absent id stops the search and is reported
 * in a NullPointerException, so callers never receive a partly filled binding.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ItemMenuBillingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton buttonSwipeDelete;

  @NonNull
  public final MaterialButton buttonSwipeUpdate;

  @NonNull
  public final CardView cardViewBilling;

  @NonNull
  public final LinearLayout linearBilling;

  @NonNull
  public final LinearLayout linearDataBilling;

  @NonNull
  public final MaterialRadioButton radioBilling;

  /**
   * Resolved from R.id.swipe_menu_layout, the same id ItemMenuAddressBinding uses. Each binding
   * searches only its own rootView, so the two layouts do not conflict.
   */
  @NonNull
  public final SwipeRevealLayout swipeMenuLayout;

  @NonNull
  public final MaterialTextView textViewDataBilling;

  @NonNull
  public final MaterialTextView textViewRfcBilling;

  private ItemMenuBillingBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton buttonSwipeDelete, @NonNull MaterialButton buttonSwipeUpdate,
      @NonNull CardView cardViewBilling, @NonNull LinearLayout linearBilling,
      @NonNull LinearLayout linearDataBilling, @NonNull MaterialRadioButton radioBilling,
      @NonNull SwipeRevealLayout swipeMenuLayout, @NonNull MaterialTextView textViewDataBilling,
      @NonNull MaterialTextView textViewRfcBilling) {
    this.rootView = rootView;
    this.buttonSwipeDelete = buttonSwipeDelete;
    this.buttonSwipeUpdate = buttonSwipeUpdate;
    this.cardViewBilling = cardViewBilling;
    this.linearBilling = linearBilling;
    this.linearDataBilling = linearDataBilling;
    this.radioBilling = radioBilling;
    this.swipeMenuLayout = swipeMenuLayout;
    this.textViewDataBilling = textViewDataBilling;
    this.textViewRfcBilling = textViewRfcBilling;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuBillingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no container to build layout params for, and it is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the new layout root, which bind relies on.
    // The block below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_menu_billing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuBillingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Example: if linear_data_billing is missing, id holds R.id.linear_data_billing at the break.
    // The four later lookups are skipped, and only that name is reported.
    missingId: {
      id = R.id.button_swipe_delete;
      MaterialButton buttonSwipeDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonSwipeDelete == null) {
        break missingId;
      }

      id = R.id.button_swipe_update;
      MaterialButton buttonSwipeUpdate = ViewBindings.findChildViewById(rootView, id);
      if (buttonSwipeUpdate == null) {
        break missingId;
      }

      id = R.id.cardView_billing;
      CardView cardViewBilling = ViewBindings.findChildViewById(rootView, id);
      if (cardViewBilling == null) {
        break missingId;
      }

      id = R.id.linear_billing;
      LinearLayout linearBilling = ViewBindings.findChildViewById(rootView, id);
      if (linearBilling == null) {
        break missingId;
      }

      id = R.id.linear_data_billing;
      LinearLayout linearDataBilling = ViewBindings.findChildViewById(rootView, id);
      if (linearDataBilling == null) {
        break missingId;
      }

      id = R.id.radio_billing;
      MaterialRadioButton radioBilling = ViewBindings.findChildViewById(rootView, id);
      if (radioBilling == null) {
        break missingId;
      }

      id = R.id.swipe_menu_layout;
      SwipeRevealLayout swipeMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeMenuLayout == null) {
        break missingId;
      }

      // textViewDataBilling comes from R.id.textView_data_billing; the field names are camel-cased
      // forms of the id names.
      id = R.id.textView_data_billing;
      MaterialTextView textViewDataBilling = ViewBindings.findChildViewById(rootView, id);
      if (textViewDataBilling == null) {
        break missingId;
      }

      id = R.id.textView_rfc_billing;
      MaterialTextView textViewRfcBilling = ViewBindings.findChildViewById(rootView, id);
      if (textViewRfcBilling == null) {
        break missingId;
      }

      // The RelativeLayout cast runs after every id check. A root of another type therefore fails
      // here with ClassCastException rather than with the NullPointerException below.
      return new ItemMenuBillingBinding((RelativeLayout) rootView, buttonSwipeDelete,
          buttonSwipeUpdate, cardViewBilling, linearBilling, linearDataBilling, radioBilling,
          swipeMenuLayout, textViewDataBilling, textViewRfcBilling);
    }
    // id still holds the lookup that broke out, which getResourceName renders as a
    // package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
