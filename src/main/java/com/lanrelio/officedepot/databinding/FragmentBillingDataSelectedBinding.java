/*
 * Wraps the fragment_billing_data_selected layout, a LinearLayout root holding two buttons, four
 * text views, four LinearLayout containers and a RecyclerView. bind checks those eleven children
 * in declaration order and throws for the first one that is absent. Otherwise it hands them all to
 * the private constructor. inflate creates the tree and always routes it through bind, so every
 * field of a returned holder is non-null and never reassigned.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class FragmentBillingDataSelectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton addBillDataButton;

  /**
   * Despite the btn prefix, this is a MaterialTextView, not a MaterialButton.
   */
  @NonNull
  public final MaterialTextView btnDeleteAllBillings;

  @NonNull
  public final MaterialButton btnSelect;

  @NonNull
  public final LinearLayout containerBilling;

  @NonNull
  public final LinearLayout containerBillingInfo;

  @NonNull
  public final LinearLayout containerBillingQuantity;

  @NonNull
  public final LinearLayout emptyBillsContainer;

  @NonNull
  public final MaterialTextView labelAddBillingData;

  @NonNull
  public final MaterialTextView labelBillingInfoMs;

  /**
   * Same field name as in the billing-data holder, but looked up by the camel-case ID
   * recyclerViewBilling rather than recyclerView_Billing.
   */
  @NonNull
  public final RecyclerView recyclerViewBilling;

  @NonNull
  public final MaterialTextView tvBillingDataQuantity;

  private FragmentBillingDataSelectedBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton addBillDataButton, @NonNull MaterialTextView btnDeleteAllBillings,
      @NonNull MaterialButton btnSelect, @NonNull LinearLayout containerBilling,
      @NonNull LinearLayout containerBillingInfo, @NonNull LinearLayout containerBillingQuantity,
      @NonNull LinearLayout emptyBillsContainer, @NonNull MaterialTextView labelAddBillingData,
      @NonNull MaterialTextView labelBillingInfoMs, @NonNull RecyclerView recyclerViewBilling,
      @NonNull MaterialTextView tvBillingDataQuantity) {
    this.rootView = rootView;
    this.addBillDataButton = addBillDataButton;
    this.btnDeleteAllBillings = btnDeleteAllBillings;
    this.btnSelect = btnSelect;
    this.containerBilling = containerBilling;
    this.containerBillingInfo = containerBillingInfo;
    this.containerBillingQuantity = containerBillingQuantity;
    this.emptyBillsContainer = emptyBillsContainer;
    this.labelAddBillingData = labelAddBillingData;
    this.labelBillingInfoMs = labelBillingInfoMs;
    this.recyclerViewBilling = recyclerViewBilling;
    this.tvBillingDataQuantity = tvBillingDataQuantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillingDataSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root's layout_ sizes take effect only once a container supplies
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillingDataSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for root, while attach false keeps
    // root, not parent, as the value handed to bind.
    View root = inflater.inflate(R.layout.fragment_billing_data_selected, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, before any child
      // lookup.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillingDataSelectedBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.addBillDataButton;
      MaterialButton addBillDataButton = ViewBindings.findChildViewById(rootView, id);
      if (addBillDataButton == null) {
        break missingId;
      }

      id = R.id.btnDeleteAllBillings;
      // Assigned as MaterialTextView; if the layout used a button class for this ID, the implicit
      // cast would throw ClassCastException.
      MaterialTextView btnDeleteAllBillings = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAllBillings == null) {
        break missingId;
      }

      id = R.id.btnSelect;
      MaterialButton btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.containerBilling;
      LinearLayout containerBilling = ViewBindings.findChildViewById(rootView, id);
      if (containerBilling == null) {
        break missingId;
      }

      id = R.id.containerBillingInfo;
      LinearLayout containerBillingInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerBillingInfo == null) {
        break missingId;
      }

      id = R.id.containerBillingQuantity;
      LinearLayout containerBillingQuantity = ViewBindings.findChildViewById(rootView, id);
      if (containerBillingQuantity == null) {
        break missingId;
      }

      // Required like every other child; a layout without it fails bind even when all later views
      // exist.
      id = R.id.emptyBillsContainer;
      LinearLayout emptyBillsContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyBillsContainer == null) {
        break missingId;
      }

      id = R.id.labelAddBillingData;
      MaterialTextView labelAddBillingData = ViewBindings.findChildViewById(rootView, id);
      if (labelAddBillingData == null) {
        break missingId;
      }

      id = R.id.labelBillingInfoMs;
      MaterialTextView labelBillingInfoMs = ViewBindings.findChildViewById(rootView, id);
      if (labelBillingInfoMs == null) {
        break missingId;
      }

      id = R.id.recyclerViewBilling;
      RecyclerView recyclerViewBilling = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBilling == null) {
        break missingId;
      }

      // Final check; a missing tvBillingDataQuantity is reported only when all ten earlier lookups
      // succeeded.
      id = R.id.tvBillingDataQuantity;
      MaterialTextView tvBillingDataQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvBillingDataQuantity == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a LinearLayout, after all eleven
      // lookups have passed.
      return new FragmentBillingDataSelectedBinding((LinearLayout) rootView, addBillDataButton,
          btnDeleteAllBillings, btnSelect, containerBilling, containerBillingInfo,
          containerBillingQuantity, emptyBillsContainer, labelAddBillingData, labelBillingInfoMs,
          recyclerViewBilling, tvBillingDataQuantity);
    }
    // Example: with btnSelect and containerBilling both absent, the break happens at btnSelect, so
    // only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
