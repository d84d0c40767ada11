/*
 * Binds the warranty_applied layout: a ConstraintLayout root that also serves as
 * containerWarranty, with an icon and three text views for the warranty name, price and quantity.
 * inflate builds the tree and defers to bind. bind resolves the four child ids in order and throws
 * naming the first one not found.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class WarrantyAppliedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final ConstraintLayout containerWarranty;

  @NonNull
  public final ShapeableImageView imageViewIconWarranty;

  @NonNull
  public final MaterialTextView materialTextViewNameWarranty;

  @NonNull
  public final MaterialTextView materialTextViewPriceWarranty;

  @NonNull
  public final MaterialTextView mtvQuantityWarranties;

  private WarrantyAppliedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerWarranty,
      @NonNull ShapeableImageView imageViewIconWarranty,
      @NonNull MaterialTextView materialTextViewNameWarranty,
      @NonNull MaterialTextView materialTextViewPriceWarranty,
      @NonNull MaterialTextView mtvQuantityWarranties) {
    this.rootView = rootView;
    this.containerWarranty = containerWarranty;
    this.imageViewIconWarranty = imageViewIconWarranty;
    this.materialTextViewNameWarranty = materialTextViewNameWarranty;
    this.materialTextViewPriceWarranty = materialTextViewPriceWarranty;
    this.mtvQuantityWarranties = mtvQuantityWarranties;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WarrantyAppliedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WarrantyAppliedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the view is added below when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.warranty_applied, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WarrantyAppliedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type fails with ClassCastException
      // before a missing child can be reported. No break precedes the first assignment to id, so
      // id is always set when the error path reads it.
      ConstraintLayout containerWarranty = (ConstraintLayout) rootView;
      id = R.id.imageView_icon_warranty;
      ShapeableImageView imageViewIconWarranty = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIconWarranty == null) {
        break missingId;
      }

      id = R.id.materialTextView_name_warranty;
      MaterialTextView materialTextViewNameWarranty = ViewBindings.findChildViewById(rootView, id);
      if (materialTextViewNameWarranty == null) {
        break missingId;
      }

      // Name and price share the MaterialTextView type, so a layout that swapped their ids would
      // still bind; only the id decides which field gets which view.
      id = R.id.materialTextView_price_warranty;
      MaterialTextView materialTextViewPriceWarranty = ViewBindings.findChildViewById(rootView, id);
      if (materialTextViewPriceWarranty == null) {
        break missingId;
      }

      id = R.id.mtvQuantityWarranties;
      MaterialTextView mtvQuantityWarranties = ViewBindings.findChildViewById(rootView, id);
      if (mtvQuantityWarranties == null) {
        break missingId;
      }

      return new WarrantyAppliedBinding((ConstraintLayout) rootView, containerWarranty,
          imageViewIconWarranty, materialTextViewNameWarranty, materialTextViewPriceWarranty,
          mtvQuantityWarranties);
    }
    // Converts the id left from the failed step into its resource name, for example
    // R.id.mtvQuantityWarranties when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
