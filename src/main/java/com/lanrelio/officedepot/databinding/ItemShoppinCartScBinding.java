/*
 * Gives typed, direct access to the views of the item_shoppin_cart_sc layout, so callers can read
 * and set them without searching the view tree each time. The constructor is private, so instances
 * come only from bind, either called directly or reached through one of the two inflate overloads.
 * inflate builds the view tree from the layout and passes its root to bind. bind resolves thirty
 * child ids, checks each result for null and then builds the binding. If any id is absent from the
 * tree, no binding is created and a NullPointerException naming that id is thrown.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

/**
 * Holds one final reference per view, and every reference is filled in during construction, so a
 * binding never changes which views it points to.
 */
public final class ItemShoppinCartScBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; every other field refers to a view somewhere
   * inside this tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public child field below is assigned once in the constructor, and bind has already
   * checked it is non-null, so callers can use these fields without null checks.
   */
  @NonNull
  public final MaterialTextView additionalInfo;

  @NonNull
  public final MaterialTextView cartQuantityPhotos;

  @NonNull
  public final MaterialTextView cartSizePhotos;

  @NonNull
  public final MaterialTextView confirmPagesToPrint;

  @NonNull
  public final MaterialTextView confirmPaperType;

  @NonNull
  public final MaterialTextView confirmPrinterType;

  @NonNull
  public final MaterialTextView confirmQuantity;

  @NonNull
  public final MaterialTextView confirmSided;

  @NonNull
  public final MaterialTextView confirmSize;

  /**
   * This is one of two ConstraintLayouts found under the root; it is looked up by its own id, so
   * it is never the root object.
   */
  @NonNull
  public final ConstraintLayout containerAdditionalConfirm;

  @NonNull
  public final LinearLayout containerAdditionalConfirmInfo;

  @NonNull
  public final LinearLayout containerHideDetails;

  @NonNull
  public final LinearLayout containerInformation;

  /**
   * This is found by searching below the root, so it is a separate object from rootView even
   * though both have the type ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout containerItemSc;

  @NonNull
  public final LinearLayout containerOtherInformation;

  @NonNull
  public final LinearLayout containerOtherInformationPhoto;

  @NonNull
  public final LinearLayout containerViewDetails;

  @NonNull
  public final ShapeableImageView iconAdditionalApplied;

  @NonNull
  public final ShapeableImageView iconSidedPrint;

  @NonNull
  public final ShapeableImageView iconTypePrint;

  @NonNull
  public final MaterialTextView itemScAdditionalAmount;

  @NonNull
  public final MaterialTextView itemScAdditionalAmountPerPrint;

  @NonNull
  public final MaterialTextView itemScAdditionalAmountUnit;

  @NonNull
  public final MaterialTextView itemScAdditionalDescriptionAmountUnit;

  @NonNull
  public final MaterialTextView itemScProductAmount;

  @NonNull
  public final MaterialTextView itemScProductAmountPerPrint;

  @NonNull
  public final MaterialTextView itemScProductAmountUnit;

  @NonNull
  public final ShapeableImageView itemScProductImage;

  @NonNull
  public final MaterialTextView itemScProductName;

  /**
   * Declared only as View, so any view class carrying this id passes the lookup, and callers get
   * only the View API through this field.
   */
  @NonNull
  public final View line;

  /**
   * Stores the views without checking them, because its only caller, bind, returns early with an
   * error before reaching it if any view is null.
   */
  private ItemShoppinCartScBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView additionalInfo, @NonNull MaterialTextView cartQuantityPhotos,
      @NonNull MaterialTextView cartSizePhotos, @NonNull MaterialTextView confirmPagesToPrint,
      @NonNull MaterialTextView confirmPaperType, @NonNull MaterialTextView confirmPrinterType,
      @NonNull MaterialTextView confirmQuantity, @NonNull MaterialTextView confirmSided,
      @NonNull MaterialTextView confirmSize,
      @NonNull ConstraintLayout containerAdditionalConfirm,
      @NonNull LinearLayout containerAdditionalConfirmInfo,
      @NonNull LinearLayout containerHideDetails, @NonNull LinearLayout containerInformation,
      @NonNull ConstraintLayout containerItemSc,
      @NonNull LinearLayout containerOtherInformation,
      @NonNull LinearLayout containerOtherInformationPhoto,
      @NonNull LinearLayout containerViewDetails,
      @NonNull ShapeableImageView iconAdditionalApplied,
      @NonNull ShapeableImageView iconSidedPrint, @NonNull ShapeableImageView iconTypePrint,
      @NonNull MaterialTextView itemScAdditionalAmount,
      @NonNull MaterialTextView itemScAdditionalAmountPerPrint,
      @NonNull MaterialTextView itemScAdditionalAmountUnit,
      @NonNull MaterialTextView itemScAdditionalDescriptionAmountUnit,
      @NonNull MaterialTextView itemScProductAmount,
      @NonNull MaterialTextView itemScProductAmountPerPrint,
      @NonNull MaterialTextView itemScProductAmountUnit,
      @NonNull ShapeableImageView itemScProductImage,
      @NonNull MaterialTextView itemScProductName, @NonNull View line) {
    this.rootView = rootView;
    this.additionalInfo = additionalInfo;
    this.cartQuantityPhotos = cartQuantityPhotos;
    this.cartSizePhotos = cartSizePhotos;
    this.confirmPagesToPrint = confirmPagesToPrint;
    this.confirmPaperType = confirmPaperType;
    this.confirmPrinterType = confirmPrinterType;
    this.confirmQuantity = confirmQuantity;
    this.confirmSided = confirmSided;
    this.confirmSize = confirmSize;
    this.containerAdditionalConfirm = containerAdditionalConfirm;
    this.containerAdditionalConfirmInfo = containerAdditionalConfirmInfo;
    this.containerHideDetails = containerHideDetails;
    this.containerInformation = containerInformation;
    this.containerItemSc = containerItemSc;
    this.containerOtherInformation = containerOtherInformation;
    this.containerOtherInformationPhoto = containerOtherInformationPhoto;
    this.containerViewDetails = containerViewDetails;
    this.iconAdditionalApplied = iconAdditionalApplied;
    this.iconSidedPrint = iconSidedPrint;
    this.iconTypePrint = iconTypePrint;
    this.itemScAdditionalAmount = itemScAdditionalAmount;
    this.itemScAdditionalAmountPerPrint = itemScAdditionalAmountPerPrint;
    this.itemScAdditionalAmountUnit = itemScAdditionalAmountUnit;
    this.itemScAdditionalDescriptionAmountUnit = itemScAdditionalDescriptionAmountUnit;
    this.itemScProductAmount = itemScProductAmount;
    this.itemScProductAmountPerPrint = itemScProductAmountPerPrint;
    this.itemScProductAmountUnit = itemScProductAmountUnit;
    this.itemScProductImage = itemScProductImage;
    this.itemScProductName = itemScProductName;
    this.line = line;
  }

  /**
   * Returns the same root object that was passed to bind; this is the view a caller places into a
   * visible hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is neither attached nor given layout params from a container, so the
   * caller must add it to a hierarchy later.
   */
  @NonNull
  public static ItemShoppinCartScBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally attaches the result to parent, and then delegates all view
   * lookups to bind.
   */
  @NonNull
  public static ItemShoppinCartScBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build layout params for the root from it, but with
    // attachment off; attaching, if wanted, happens separately just after.
    View root = inflater.inflate(R.layout.item_shoppin_cart_sc, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached, if requested, before bind runs, so a missing id throws only after the
    // root is already in parent.
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, whether it came from inflate or from elsewhere.
   * The root must be a ConstraintLayout, or the cast in the constructor call throws
   * ClassCastException, but only after all thirty lookups have succeeded.
   */
  @NonNull
  public static ItemShoppinCartScBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to the error below.
    int id;
    missingId: {
      // id is updated before each lookup so that after a break it still holds the id that failed.
      // For example, if confirmQuantity is absent, the checks stop there and the error names
      // confirmQuantity, even if later views are also missing.
      id = R.id.additionalInfo;
      // The generic result is cast to the declared variable type, so a view with this id but a
      // different class fails with ClassCastException rather than returning null.
      MaterialTextView additionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfo == null) {
        break missingId;
      }

      id = R.id.cartQuantityPhotos;
      MaterialTextView cartQuantityPhotos = ViewBindings.findChildViewById(rootView, id);
      if (cartQuantityPhotos == null) {
        break missingId;
      }

      id = R.id.cartSizePhotos;
      MaterialTextView cartSizePhotos = ViewBindings.findChildViewById(rootView, id);
      if (cartSizePhotos == null) {
        break missingId;
      }

      id = R.id.confirmPagesToPrint;
      MaterialTextView confirmPagesToPrint = ViewBindings.findChildViewById(rootView, id);
      if (confirmPagesToPrint == null) {
        break missingId;
      }

      id = R.id.confirmPaperType;
      MaterialTextView confirmPaperType = ViewBindings.findChildViewById(rootView, id);
      if (confirmPaperType == null) {
        break missingId;
      }

      id = R.id.confirmPrinterType;
      MaterialTextView confirmPrinterType = ViewBindings.findChildViewById(rootView, id);
      if (confirmPrinterType == null) {
        break missingId;
      }

      id = R.id.confirmQuantity;
      MaterialTextView confirmQuantity = ViewBindings.findChildViewById(rootView, id);
      if (confirmQuantity == null) {
        break missingId;
      }

      id = R.id.confirmSided;
      MaterialTextView confirmSided = ViewBindings.findChildViewById(rootView, id);
      if (confirmSided == null) {
        break missingId;
      }

      id = R.id.confirmSize;
      MaterialTextView confirmSize = ViewBindings.findChildViewById(rootView, id);
      if (confirmSize == null) {
        break missingId;
      }

      id = R.id.containerAdditionalConfirm;
      // The search covers the views under rootView, so containers found here are descendants of
      // the root, not the root itself.
      ConstraintLayout containerAdditionalConfirm = ViewBindings.findChildViewById(rootView, id);
      if (containerAdditionalConfirm == null) {
        break missingId;
      }

      id = R.id.containerAdditionalConfirmInfo;
      LinearLayout containerAdditionalConfirmInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerAdditionalConfirmInfo == null) {
        break missingId;
      }

      id = R.id.containerHideDetails;
      LinearLayout containerHideDetails = ViewBindings.findChildViewById(rootView, id);
      if (containerHideDetails == null) {
        break missingId;
      }

      id = R.id.containerInformation;
      LinearLayout containerInformation = ViewBindings.findChildViewById(rootView, id);
      if (containerInformation == null) {
        break missingId;
      }

      id = R.id.containerItemSc;
      ConstraintLayout containerItemSc = ViewBindings.findChildViewById(rootView, id);
      if (containerItemSc == null) {
        break missingId;
      }

      id = R.id.containerOtherInformation;
      LinearLayout containerOtherInformation = ViewBindings.findChildViewById(rootView, id);
      if (containerOtherInformation == null) {
        break missingId;
      }

      id = R.id.containerOtherInformationPhoto;
      LinearLayout containerOtherInformationPhoto = ViewBindings.findChildViewById(rootView, id);
      if (containerOtherInformationPhoto == null) {
        break missingId;
      }

      id = R.id.containerViewDetails;
      LinearLayout containerViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (containerViewDetails == null) {
        break missingId;
      }

      id = R.id.iconAdditionalApplied;
      ShapeableImageView iconAdditionalApplied = ViewBindings.findChildViewById(rootView, id);
      if (iconAdditionalApplied == null) {
        break missingId;
      }

      id = R.id.iconSidedPrint;
      ShapeableImageView iconSidedPrint = ViewBindings.findChildViewById(rootView, id);
      if (iconSidedPrint == null) {
        break missingId;
      }

      id = R.id.iconTypePrint;
      ShapeableImageView iconTypePrint = ViewBindings.findChildViewById(rootView, id);
      if (iconTypePrint == null) {
        break missingId;
      }

      id = R.id.itemScAdditionalAmount;
      MaterialTextView itemScAdditionalAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemScAdditionalAmount == null) {
        break missingId;
      }

      id = R.id.itemScAdditionalAmountPerPrint;
      MaterialTextView itemScAdditionalAmountPerPrint = ViewBindings.findChildViewById(rootView, id);
      if (itemScAdditionalAmountPerPrint == null) {
        break missingId;
      }

      id = R.id.itemScAdditionalAmountUnit;
      MaterialTextView itemScAdditionalAmountUnit = ViewBindings.findChildViewById(rootView, id);
      if (itemScAdditionalAmountUnit == null) {
        break missingId;
      }

      id = R.id.itemScAdditionalDescriptionAmountUnit;
      MaterialTextView itemScAdditionalDescriptionAmountUnit = ViewBindings.findChildViewById(rootView, id);
      if (itemScAdditionalDescriptionAmountUnit == null) {
        break missingId;
      }

      id = R.id.itemScProductAmount;
      MaterialTextView itemScProductAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemScProductAmount == null) {
        break missingId;
      }

      id = R.id.itemScProductAmountPerPrint;
      MaterialTextView itemScProductAmountPerPrint = ViewBindings.findChildViewById(rootView, id);
      if (itemScProductAmountPerPrint == null) {
        break missingId;
      }

      id = R.id.itemScProductAmountUnit;
      MaterialTextView itemScProductAmountUnit = ViewBindings.findChildViewById(rootView, id);
      if (itemScProductAmountUnit == null) {
        break missingId;
      }

      id = R.id.itemScProductImage;
      ShapeableImageView itemScProductImage = ViewBindings.findChildViewById(rootView, id);
      if (itemScProductImage == null) {
        break missingId;
      }

      id = R.id.itemScProductName;
      MaterialTextView itemScProductName = ViewBindings.findChildViewById(rootView, id);
      if (itemScProductName == null) {
        break missingId;
      }

      id = R.id.line;
      // Last check; once it passes, all thirty views are known to be present.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Arguments are matched by position, and many share the type MaterialTextView, so reordering
      // them would still compile but would attach fields to the wrong views.
      return new ItemShoppinCartScBinding((ConstraintLayout) rootView, additionalInfo,
          cartQuantityPhotos, cartSizePhotos, confirmPagesToPrint, confirmPaperType,
          confirmPrinterType, confirmQuantity, confirmSided, confirmSize,
          containerAdditionalConfirm, containerAdditionalConfirmInfo, containerHideDetails,
          containerInformation, containerItemSc, containerOtherInformation,
          containerOtherInformationPhoto, containerViewDetails, iconAdditionalApplied,
          iconSidedPrint, iconTypePrint, itemScAdditionalAmount, itemScAdditionalAmountPerPrint,
          itemScAdditionalAmountUnit, itemScAdditionalDescriptionAmountUnit, itemScProductAmount,
          itemScProductAmountPerPrint, itemScProductAmountUnit, itemScProductImage,
          itemScProductName, line);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block; it reports only the first missing id
    // in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
