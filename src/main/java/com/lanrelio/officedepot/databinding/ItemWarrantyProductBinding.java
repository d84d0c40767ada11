/*
 * Binds the item_warranty_product layout, a ConstraintLayout root with two LinearLayouts, a
 * warranty card, quantity, price and title text views and a radio button for the warranty. bind
 * finds all seven children in a fixed order and returns an immutable holder; inflate merely
 * inflates the layout and binds it. Because every child is required, any layout variant that drops
 * one of them makes bind throw.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ItemWarrantyProductBinding implements ViewBinding {
  /**
   * The root view, exposed through getRoot as a ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  /**
   * A required child LinearLayout; bind fails if it is absent even though nothing else in the
   * holder depends on it.
   */
  public final LinearLayout linearLayout12;

  public final LinearLayout lnSuggest;

  public final MaterialCardView mcvWarranty;

  public final MaterialTextView mtvQuantityWarranties;

  public final MaterialTextView priceWarranty;

  public final MaterialRadioButton radioBtnWarranty;

  public final MaterialTextView titleWarranty;

  private ItemWarrantyProductBinding(ConstraintLayout rootView, LinearLayout linearLayout12,
      LinearLayout lnSuggest, MaterialCardView mcvWarranty,
      MaterialTextView mtvQuantityWarranties, MaterialTextView priceWarranty,
      MaterialRadioButton radioBtnWarranty, MaterialTextView titleWarranty) {
    this.rootView = rootView;
    this.linearLayout12 = linearLayout12;
    this.lnSuggest = lnSuggest;
    this.mcvWarranty = mcvWarranty;
    this.mtvQuantityWarranties = mtvQuantityWarranties;
    this.priceWarranty = priceWarranty;
    this.radioBtnWarranty = radioBtnWarranty;
    this.titleWarranty = titleWarranty;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemWarrantyProductBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemWarrantyProductBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is never left to the inflater; the parent supplies layout params, and addView
    // attaches when attachToParent is true, throwing if parent is null.
    View root = inflater.inflate(R.layout.item_warranty_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemWarrantyProductBinding bind(View rootView) {
    int id;
    // Lookup order is linearLayout12, lnSuggest, mcvWarranty, mtvQuantityWarranties,
    // priceWarranty, radioBtnWarranty, titleWarranty. The first missing view breaks out with id
    // still on it; e.g. if priceWarranty is absent, the four views before it were found and the
    // message names priceWarranty.
    missingId: {
      id = R.id.linearLayout12;
      LinearLayout linearLayout12 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout12 == null) {
        break missingId;
      }

      id = R.id.lnSuggest;
      LinearLayout lnSuggest = ViewBindings.findChildViewById(rootView, id);
      if (lnSuggest == null) {
        break missingId;
      }

      id = R.id.mcvWarranty;
      MaterialCardView mcvWarranty = ViewBindings.findChildViewById(rootView, id);
      if (mcvWarranty == null) {
        break missingId;
      }

      id = R.id.mtvQuantityWarranties;
      MaterialTextView mtvQuantityWarranties = ViewBindings.findChildViewById(rootView, id);
      if (mtvQuantityWarranties == null) {
        break missingId;
      }

      id = R.id.priceWarranty;
      MaterialTextView priceWarranty = ViewBindings.findChildViewById(rootView, id);
      if (priceWarranty == null) {
        break missingId;
      }

      id = R.id.radioBtnWarranty;
      MaterialRadioButton radioBtnWarranty = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnWarranty == null) {
        break missingId;
      }

      id = R.id.titleWarranty;
      MaterialTextView titleWarranty = ViewBindings.findChildViewById(rootView, id);
      if (titleWarranty == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root cast is the last step and throws
      // ClassCastException for any non-ConstraintLayout root.
      return new ItemWarrantyProductBinding((ConstraintLayout) rootView, linearLayout12, lnSuggest,
          mcvWarranty, mtvQuantityWarranties, priceWarranty, radioBtnWarranty, titleWarranty);
    }
    // The name comes from the resources reachable through the root view, so the id must belong to
    // them or getResourceName throws.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
