/*
 * Binds the item_order_billing layout, whose ConstraintLayout root also serves as clyBillingOrder,
 * with an image view and a title text view as required children. inflate builds the views, and
 * bind resolves them and fails before construction when either child is missing.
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

public final class ItemOrderBillingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; it is not found by id.
   */
  @NonNull
  public final ConstraintLayout clyBillingOrder;

  @NonNull
  public final ShapeableImageView itemDeliveryResumeIcon;

  @NonNull
  public final MaterialTextView mtvTitle;

  private ItemOrderBillingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clyBillingOrder,
      @NonNull ShapeableImageView itemDeliveryResumeIcon, @NonNull MaterialTextView mtvTitle) {
    this.rootView = rootView;
    this.clyBillingOrder = clyBillingOrder;
    this.itemDeliveryResumeIcon = itemDeliveryResumeIcon;
    this.mtvTitle = mtvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBillingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the item root as the inflater's return value; the parent, which must be non-null
    // when attachToParent is true, receives it through addView.
    View root = inflater.inflate(R.layout.item_order_billing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBillingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The cast runs first, before id is assigned, so a root of the wrong type throws
      // ClassCastException and never reaches the missing-view message; Java's definite-assignment
      // rules still hold because every break follows an assignment to id.
      ConstraintLayout clyBillingOrder = (ConstraintLayout) rootView;

      id = R.id.item_delivery_resume_icon;
      ShapeableImageView itemDeliveryResumeIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemDeliveryResumeIcon == null) {
        break missingId;
      }

      id = R.id.mtvTitle;
      MaterialTextView mtvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mtvTitle == null) {
        break missingId;
      }

      return new ItemOrderBillingBinding((ConstraintLayout) rootView, clyBillingOrder,
          itemDeliveryResumeIcon, mtvTitle);
    }
    // For example, a layout that has the icon but lacks mtvTitle leaves id at R.id.mtvTitle, and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
