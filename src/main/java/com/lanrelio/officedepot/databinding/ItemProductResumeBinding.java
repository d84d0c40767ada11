/*
 * Binds the item_product_resume layout to twelve public fields plus a private root. The inflate
 * overloads inflate the layout and hand its root to bind, which either fills every field or
 * throws. bind searches eleven descendants by id in a fixed order and reuses the root itself for
 * constraintProduct, so the root must be a ConstraintLayout. Two of the fields hold the app's own
 * NoWarranty and WarrantyApplied views, which the layout must declare under those ids with those
 * types.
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
import com.lanrelio.officedepot.Common.CustomView.NoWarranty;
import com.lanrelio.officedepot.Common.CustomView.WarrantyApplied;
import com.lanrelio.officedepot.R;

public final class ItemProductResumeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field shares its name with its type. Inside this class, a bare NoWarranty in an expression
   * refers to the field, while in a declaration it refers to the type.
   */
  @NonNull
  public final NoWarranty NoWarranty;

  /**
   * The same object as rootView; bind takes it by casting the root, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout constraintProduct;

  @NonNull
  public final ShapeableImageView imageProductGift;

  @NonNull
  public final MaterialTextView itemScProductAmount;

  @NonNull
  public final MaterialTextView itemScProductAmountOld;

  @NonNull
  public final MaterialTextView itemScProductCount;

  @NonNull
  public final ShapeableImageView itemScProductImage;

  @NonNull
  public final MaterialTextView itemScProductName;

  @NonNull
  public final ShapeableImageView ivCircleProductCount;

  @NonNull
  public final MaterialTextView materialTextView9;

  @NonNull
  public final MaterialTextView productGift;

  @NonNull
  public final WarrantyApplied warrantyApplied;

  /**
   * Stores each argument as given. The constructor is private, so instances come only from bind
   * after its null checks.
   */
  private ItemProductResumeBinding(@NonNull ConstraintLayout rootView,
      @NonNull NoWarranty NoWarranty, @NonNull ConstraintLayout constraintProduct,
      @NonNull ShapeableImageView imageProductGift, @NonNull MaterialTextView itemScProductAmount,
      @NonNull MaterialTextView itemScProductAmountOld,
      @NonNull MaterialTextView itemScProductCount, @NonNull ShapeableImageView itemScProductImage,
      @NonNull MaterialTextView itemScProductName,
      @NonNull ShapeableImageView ivCircleProductCount,
      @NonNull MaterialTextView materialTextView9, @NonNull MaterialTextView productGift,
      @NonNull WarrantyApplied warrantyApplied) {
    this.rootView = rootView;
    this.NoWarranty = NoWarranty;
    this.constraintProduct = constraintProduct;
    this.imageProductGift = imageProductGift;
    this.itemScProductAmount = itemScProductAmount;
    this.itemScProductAmountOld = itemScProductAmountOld;
    this.itemScProductCount = itemScProductCount;
    this.itemScProductImage = itemScProductImage;
    this.itemScProductName = itemScProductName;
    this.ivCircleProductCount = ivCircleProductCount;
    this.materialTextView9 = materialTextView9;
    this.productGift = productGift;
    this.warrantyApplied = warrantyApplied;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductResumeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from the inflater until it is added to a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout root, not the parent, is returned. Attaching
    // happens by hand below, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_product_resume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductResumeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Checked first: if this view is missing, the root cast below is never reached and the
      // message names this id.
      id = R.id.NoWarranty;
      NoWarranty NoWarranty = ViewBindings.findChildViewById(rootView, id);
      if (NoWarranty == null) {
        break missingId;
      }

      // A cast rather than a lookup, because findChildViewById skips the root. A root of any other
      // class throws ClassCastException here.
      ConstraintLayout constraintProduct = (ConstraintLayout) rootView;

      id = R.id.imageProductGift;
      ShapeableImageView imageProductGift = ViewBindings.findChildViewById(rootView, id);
      if (imageProductGift == null) {
        break missingId;
      }

      // From here on, the resource ids use underscores while the fields use camel case, so
      // searching the layout for a field name will not find its id.
      id = R.id.item_sc_product_amount;
      MaterialTextView itemScProductAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemScProductAmount == null) {
        break missingId;
      }

      id = R.id.item_sc_product_amount_old;
      MaterialTextView itemScProductAmountOld = ViewBindings.findChildViewById(rootView, id);
      if (itemScProductAmountOld == null) {
        break missingId;
      }

      id = R.id.item_sc_product_count;
      MaterialTextView itemScProductCount = ViewBindings.findChildViewById(rootView, id);
      if (itemScProductCount == null) {
        break missingId;
      }

      id = R.id.item_sc_product_image;
      ShapeableImageView itemScProductImage = ViewBindings.findChildViewById(rootView, id);
      if (itemScProductImage == null) {
        break missingId;
      }

      id = R.id.item_sc_product_name;
      MaterialTextView itemScProductName = ViewBindings.findChildViewById(rootView, id);
      if (itemScProductName == null) {
        break missingId;
      }

      id = R.id.iv_circle_product_count;
      ShapeableImageView ivCircleProductCount = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleProductCount == null) {
        break missingId;
      }

      id = R.id.materialTextView9;
      MaterialTextView materialTextView9 = ViewBindings.findChildViewById(rootView, id);
      if (materialTextView9 == null) {
        break missingId;
      }

      id = R.id.productGift;
      MaterialTextView productGift = ViewBindings.findChildViewById(rootView, id);
      if (productGift == null) {
        break missingId;
      }

      id = R.id.warranty_applied;
      // The last lookup. A view with this id that is not a WarrantyApplied throws
      // ClassCastException at this assignment rather than taking the missing-view path.
      WarrantyApplied warrantyApplied = ViewBindings.findChildViewById(rootView, id);
      if (warrantyApplied == null) {
        break missingId;
      }

      return new ItemProductResumeBinding((ConstraintLayout) rootView, NoWarranty, constraintProduct,
          imageProductGift, itemScProductAmount, itemScProductAmountOld, itemScProductCount,
          itemScProductImage, itemScProductName, ivCircleProductCount, materialTextView9,
          productGift, warrantyApplied);
    }
    // id names the first failing view, because each assignment to id comes before its lookup and
    // the block is left immediately on a null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
