/*
 * Binds the summary-row layout, whose RelativeLayout root contains an inner ConstraintLayout, a
 * checkbox, an action button, an image, four text views and one plain View. inflate builds the
 * tree from R.layout.item_delivery_resume_item, and bind resolves all nine children by id in a
 * fixed order before building the binding. A binding that builds successfully therefore has every
 * field non-null. Callers read and update the views directly through these final fields; the class
 * holds no other state and adds no listeners.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ItemDeliveryResumeItemBinding implements ViewBinding {
  /**
   * This RelativeLayout is the top element, separate from constraintParentItemDeliveryResumeItem,
   * which is a descendant found by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCheckBox checkPrintAddressFiscal;

  @NonNull
  public final ConstraintLayout constraintParentItemDeliveryResumeItem;

  @NonNull
  public final ImageButton itemDeliveryResumeAction;

  @NonNull
  public final MaterialTextView itemDeliveryResumeHeader;

  @NonNull
  public final ShapeableImageView itemDeliveryResumeIcon;

  @NonNull
  public final MaterialTextView itemDeliveryResumeSubtitle;

  @NonNull
  public final MaterialTextView itemDeliveryResumeTitle;

  /**
   * Typed only as View, so no widget-specific methods are available on it without a cast.
   */
  @NonNull
  public final View vwCreditCart;

  @NonNull
  public final MaterialTextView wherePay;

  /**
   * Stores views that bind has already found. The constructor is private, so instances come only
   * through bind and every field is non-null.
   */
  private ItemDeliveryResumeItemBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCheckBox checkPrintAddressFiscal,
      @NonNull ConstraintLayout constraintParentItemDeliveryResumeItem,
      @NonNull ImageButton itemDeliveryResumeAction,
      @NonNull MaterialTextView itemDeliveryResumeHeader,
      @NonNull ShapeableImageView itemDeliveryResumeIcon,
      @NonNull MaterialTextView itemDeliveryResumeSubtitle,
      @NonNull MaterialTextView itemDeliveryResumeTitle, @NonNull View vwCreditCart,
      @NonNull MaterialTextView wherePay) {
    this.rootView = rootView;
    this.checkPrintAddressFiscal = checkPrintAddressFiscal;
    this.constraintParentItemDeliveryResumeItem = constraintParentItemDeliveryResumeItem;
    this.itemDeliveryResumeAction = itemDeliveryResumeAction;
    this.itemDeliveryResumeHeader = itemDeliveryResumeHeader;
    this.itemDeliveryResumeIcon = itemDeliveryResumeIcon;
    this.itemDeliveryResumeSubtitle = itemDeliveryResumeSubtitle;
    this.itemDeliveryResumeTitle = itemDeliveryResumeTitle;
    this.vwCreditCart = vwCreditCart;
    this.wherePay = wherePay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryResumeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryResumeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on purpose: the parent gives layout params only, and the manual
    // addView runs only when asked, failing with NullPointerException on a null parent.
    View root = inflater.inflate(R.layout.item_delivery_resume_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryResumeItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    // The nine lookups follow the declared order. If vwCreditCart and where_pay are both missing,
    // the first seven succeed, id is R.id.vwCreditCart when the break fires, and the message names
    // only that id.
    missingId: {
      id = R.id.check_print_address_fiscal;
      MaterialCheckBox checkPrintAddressFiscal = ViewBindings.findChildViewById(rootView, id);
      if (checkPrintAddressFiscal == null) {
        break missingId;
      }

      id = R.id.constraint_parent_item_delivery_resume_item;
      // Found by id among the root's descendants, so this container may sit at any depth below the
      // root but cannot be the root itself.
      ConstraintLayout constraintParentItemDeliveryResumeItem = ViewBindings.findChildViewById(rootView, id);
      if (constraintParentItemDeliveryResumeItem == null) {
        break missingId;
      }

      id = R.id.item_delivery_resume_action;
      ImageButton itemDeliveryResumeAction = ViewBindings.findChildViewById(rootView, id);
      if (itemDeliveryResumeAction == null) {
        break missingId;
      }

      id = R.id.item_delivery_resume_header;
      MaterialTextView itemDeliveryResumeHeader = ViewBindings.findChildViewById(rootView, id);
      if (itemDeliveryResumeHeader == null) {
        break missingId;
      }

      id = R.id.item_delivery_resume_icon;
      ShapeableImageView itemDeliveryResumeIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemDeliveryResumeIcon == null) {
        break missingId;
      }

      id = R.id.item_delivery_resume_subtitle;
      MaterialTextView itemDeliveryResumeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (itemDeliveryResumeSubtitle == null) {
        break missingId;
      }

      id = R.id.item_delivery_resume_title;
      MaterialTextView itemDeliveryResumeTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemDeliveryResumeTitle == null) {
        break missingId;
      }

      id = R.id.vwCreditCart;
      View vwCreditCart = ViewBindings.findChildViewById(rootView, id);
      if (vwCreditCart == null) {
        break missingId;
      }

      id = R.id.where_pay;
      MaterialTextView wherePay = ViewBindings.findChildViewById(rootView, id);
      if (wherePay == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views. The cast requires the layout's top
      // element to be a RelativeLayout.
      return new ItemDeliveryResumeItemBinding((RelativeLayout) rootView, checkPrintAddressFiscal,
          constraintParentItemDeliveryResumeItem, itemDeliveryResumeAction,
          itemDeliveryResumeHeader, itemDeliveryResumeIcon, itemDeliveryResumeSubtitle,
          itemDeliveryResumeTitle, vwCreditCart, wherePay);
    }
    // The full resource name makes the exception say which child the layout lacks; an id unknown
    // to these resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
