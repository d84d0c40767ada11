/*
 * Gives typed access to the views of the item_delivery_resume_product layout. inflate builds the
 * view tree and hands its root to bind. bind looks up each of twelve child views by id and stores
 * them, with the root, in final fields. Every public field points at a descendant of the
 * RelativeLayout returned by getRoot. If any lookup finds nothing, construction stops with a
 * NullPointerException naming that id, so a caller never receives a binding with a null field.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.Common.CustomView.WarrantyApplied;
import com.lanrelio.officedepot.R;

public final class ItemDeliveryResumeProductBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout containerDeliveryResume;

  @NonNull
  public final TextView countItemEccomerceTv;

  @NonNull
  public final MaterialTextView itemDeliveryResumeProductName;

  @NonNull
  public final ImageView itemProductPromo;

  @NonNull
  public final TextView itemScProductAmount;

  @NonNull
  public final TextView itemScProductAmountOld;

  @NonNull
  public final TextView itemScProductCount;

  @NonNull
  public final ImageView itemScProductImage;

  @NonNull
  public final TextView itemScTypeContent;

  @NonNull
  public final View line;

  @NonNull
  public final TextView productGift;

  /**
   * Found by id like the platform views. The view under warranty_applied must be a
   * WarrantyApplied, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final WarrantyApplied warrantyApplied;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument
   * before calling it.
   */
  private ItemDeliveryResumeProductBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout containerDeliveryResume, @NonNull TextView countItemEccomerceTv,
      @NonNull MaterialTextView itemDeliveryResumeProductName,
      @NonNull ImageView itemProductPromo, @NonNull TextView itemScProductAmount,
      @NonNull TextView itemScProductAmountOld, @NonNull TextView itemScProductCount,
      @NonNull ImageView itemScProductImage, @NonNull TextView itemScTypeContent,
      @NonNull View line, @NonNull TextView productGift, @NonNull WarrantyApplied warrantyApplied) {
    this.rootView = rootView;
    this.containerDeliveryResume = containerDeliveryResume;
    this.countItemEccomerceTv = countItemEccomerceTv;
    this.itemDeliveryResumeProductName = itemDeliveryResumeProductName;
    this.itemProductPromo = itemProductPromo;
    this.itemScProductAmount = itemScProductAmount;
    this.itemScProductAmountOld = itemScProductAmountOld;
    this.itemScProductCount = itemScProductCount;
    this.itemScProductImage = itemScProductImage;
    this.itemScTypeContent = itemScTypeContent;
    this.line = line;
    this.productGift = productGift;
    this.warrantyApplied = warrantyApplied;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with no parent leaves the root's layout_ attributes with no container to resolve
   * against. Use the three-argument form when the view will live inside a ViewGroup.
   */
  @NonNull
  public static ItemDeliveryResumeProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params during inflation even when attachToParent is false. When
   * attachToParent is true, parent must be non-null because it is dereferenced to add the view.
   */
  @NonNull
  public static ItemDeliveryResumeProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root rather than parent,
    // and bind receives the right view. Attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.item_delivery_resume_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout. Each child is checked in a fixed order and the
   * search stops at the first one absent. The final cast to RelativeLayout throws
   * ClassCastException for any other root type, even after all lookups succeed.
   */
  @NonNull
  public static ItemDeliveryResumeProductBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the id of the failed lookup is still in scope after
    // the break.
    int id;
    // The block ends in a return, so the throw below is reached only through a break.
    missingId: {
      id = R.id.container_delivery_resume;
      ConstraintLayout containerDeliveryResume = ViewBindings.findChildViewById(rootView, id);
      if (containerDeliveryResume == null) {
        break missingId;
      }

      id = R.id.count_item_eccomerce_tv;
      TextView countItemEccomerceTv = ViewBindings.findChildViewById(rootView, id);
      if (countItemEccomerceTv == null) {
        break missingId;
      }

      id = R.id.item_delivery_resume_product_name;
      MaterialTextView itemDeliveryResumeProductName = ViewBindings.findChildViewById(rootView, id);
      if (itemDeliveryResumeProductName == null) {
        break missingId;
      }

      id = R.id.item_product_promo;
      ImageView itemProductPromo = ViewBindings.findChildViewById(rootView, id);
      if (itemProductPromo == null) {
        break missingId;
      }

      id = R.id.item_sc_product_amount;
      TextView itemScProductAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemScProductAmount == null) {
        break missingId;
      }

      id = R.id.item_sc_product_amount_old;
      TextView itemScProductAmountOld = ViewBindings.findChildViewById(rootView, id);
      if (itemScProductAmountOld == null) {
        break missingId;
      }

      id = R.id.item_sc_product_count;
      TextView itemScProductCount = ViewBindings.findChildViewById(rootView, id);
      if (itemScProductCount == null) {
        break missingId;
      }

      id = R.id.item_sc_product_image;
      ImageView itemScProductImage = ViewBindings.findChildViewById(rootView, id);
      if (itemScProductImage == null) {
        break missingId;
      }

      id = R.id.item_sc_type_content;
      TextView itemScTypeContent = ViewBindings.findChildViewById(rootView, id);
      if (itemScTypeContent == null) {
        break missingId;
      }

      // Lookups follow field order. If both line and productGift were absent, line is checked
      // first, so the message names line only.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.productGift;
      TextView productGift = ViewBindings.findChildViewById(rootView, id);
      if (productGift == null) {
        break missingId;
      }

      id = R.id.warranty_applied;
      WarrantyApplied warrantyApplied = ViewBindings.findChildViewById(rootView, id);
      if (warrantyApplied == null) {
        break missingId;
      }

      return new ItemDeliveryResumeProductBinding((RelativeLayout) rootView,
          containerDeliveryResume, countItemEccomerceTv, itemDeliveryResumeProductName,
          itemProductPromo, itemScProductAmount, itemScProductAmountOld, itemScProductCount,
          itemScProductImage, itemScTypeContent, line, productGift, warrantyApplied);
    }
    // Turns the numeric id into its full resource name for a readable message, e.g.
    // com.lanrelio.officedepot:id/line.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
