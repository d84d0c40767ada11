/*
 * Holds typed references to the views of the item_product_resume_accordion layout, so callers
 * reach them without repeated id lookups. An instance can only come from bind, either called
 * directly on an already inflated view or through one of the inflate overloads, which inflate the
 * layout and then pass its root to bind. bind looks up twenty descendants by id in a fixed order
 * and either returns a fully populated object or throws, naming the first id it could not find.
 * The root must be a ConstraintLayout; getRoot returns it, and
 * constraintItemProductResumeAccordion refers to the same object.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ItemProductResumeAccordionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is set once in the constructor from a lookup in bind that returned non-null,
   * so none of them is null for the life of the binding.
   */
  @NonNull
  public final ShapeableImageView btnNextResume;

  @NonNull
  public final MaterialCardView cardAllProducts;

  @NonNull
  public final MaterialCardView cardProductImageOne;

  @NonNull
  public final MaterialCardView cardProductImageTwo;

  @NonNull
  public final CardView chipOrderNumber;

  /**
   * This is not a separate child: bind sets it to the root view itself, so it and getRoot return
   * the same instance.
   */
  @NonNull
  public final ConstraintLayout constraintItemProductResumeAccordion;

  @NonNull
  public final LinearLayout linearHeader;

  @NonNull
  public final ConstraintLayout linearLayoutSubCategoriesResume;

  @NonNull
  public final ConstraintLayout linearLayoutSubCategoriesVerticalResume;

  @NonNull
  public final LinearLayout linearUserData;

  @NonNull
  public final ShapeableImageView orderHeaderImageResume;

  @NonNull
  public final ShapeableImageView productImageOne;

  @NonNull
  public final ShapeableImageView productImageTwo;

  @NonNull
  public final RecyclerView recyclerviewDataResume;

  @NonNull
  public final LinearLayout sendCostLayout;

  @NonNull
  public final MaterialTextView textViewTextSubTitle;

  @NonNull
  public final MaterialTextView textViewTextTitle;

  @NonNull
  public final MaterialTextView tvOrderNumber;

  @NonNull
  public final MaterialTextView tvShippingCostAmount;

  @NonNull
  public final MaterialTextView tvShippingCostLabel;

  @NonNull
  public final ShapeableImageView uberImage;

  /**
   * The constructor is private so the null checks in bind cannot be bypassed. Arguments are stored
   * exactly as passed, with no checks here.
   */
  private ItemProductResumeAccordionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView btnNextResume, @NonNull MaterialCardView cardAllProducts,
      @NonNull MaterialCardView cardProductImageOne, @NonNull MaterialCardView cardProductImageTwo,
      @NonNull CardView chipOrderNumber, @NonNull ConstraintLayout constraintItemProductResumeAccordion,
      @NonNull LinearLayout linearHeader, @NonNull ConstraintLayout linearLayoutSubCategoriesResume,
      @NonNull ConstraintLayout linearLayoutSubCategoriesVerticalResume,
      @NonNull LinearLayout linearUserData, @NonNull ShapeableImageView orderHeaderImageResume,
      @NonNull ShapeableImageView productImageOne, @NonNull ShapeableImageView productImageTwo,
      @NonNull RecyclerView recyclerviewDataResume, @NonNull LinearLayout sendCostLayout,
      @NonNull MaterialTextView textViewTextSubTitle, @NonNull MaterialTextView textViewTextTitle,
      @NonNull MaterialTextView tvOrderNumber, @NonNull MaterialTextView tvShippingCostAmount,
      @NonNull MaterialTextView tvShippingCostLabel, @NonNull ShapeableImageView uberImage) {
    this.rootView = rootView;
    this.btnNextResume = btnNextResume;
    this.cardAllProducts = cardAllProducts;
    this.cardProductImageOne = cardProductImageOne;
    this.cardProductImageTwo = cardProductImageTwo;
    this.chipOrderNumber = chipOrderNumber;
    this.constraintItemProductResumeAccordion = constraintItemProductResumeAccordion;
    this.linearHeader = linearHeader;
    this.linearLayoutSubCategoriesResume = linearLayoutSubCategoriesResume;
    this.linearLayoutSubCategoriesVerticalResume = linearLayoutSubCategoriesVerticalResume;
    this.linearUserData = linearUserData;
    this.orderHeaderImageResume = orderHeaderImageResume;
    this.productImageOne = productImageOne;
    this.productImageTwo = productImageTwo;
    this.recyclerviewDataResume = recyclerviewDataResume;
    this.sendCostLayout = sendCostLayout;
    this.textViewTextSubTitle = textViewTextSubTitle;
    this.textViewTextTitle = textViewTextTitle;
    this.tvOrderNumber = tvOrderNumber;
    this.tvShippingCostAmount = tvShippingCostAmount;
    this.tvShippingCostLabel = tvShippingCostLabel;
    this.uberImage = uberImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance on every call, namely the view that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ItemProductResumeAccordionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the inflater builds no layout params for the root and its
    // layout_ attributes take effect only once a parent supplies params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductResumeAccordionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params of the right type.
    // attachToRoot stays false so that inflate returns the layout root rather than the parent, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_product_resume_accordion, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a required view is missing, the root has already been added
    // to the parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any already inflated view. The root must be a ConstraintLayout, and every listed id
   * must exist among its descendants with a matching view type.
   */
  @NonNull
  public static ItemProductResumeAccordionBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Lookups run in the order written. If, for example, both cardAllProducts and uberImage are
      // absent, the message names cardAllProducts, because the block is left at the first failure.
      id = R.id.btnNextResume;
      // findChildViewById searches the root's descendants but not the root itself. Its generic
      // result is cast to the declared type, so a view with this id of another class throws
      // ClassCastException instead of taking the missing-view path.
      ShapeableImageView btnNextResume = ViewBindings.findChildViewById(rootView, id);
      if (btnNextResume == null) {
        break missingId;
      }

      id = R.id.cardAllProducts;
      MaterialCardView cardAllProducts = ViewBindings.findChildViewById(rootView, id);
      if (cardAllProducts == null) {
        break missingId;
      }

      id = R.id.cardProductImageOne;
      MaterialCardView cardProductImageOne = ViewBindings.findChildViewById(rootView, id);
      if (cardProductImageOne == null) {
        break missingId;
      }

      id = R.id.cardProductImageTwo;
      MaterialCardView cardProductImageTwo = ViewBindings.findChildViewById(rootView, id);
      if (cardProductImageTwo == null) {
        break missingId;
      }

      id = R.id.chipOrderNumber;
      CardView chipOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (chipOrderNumber == null) {
        break missingId;
      }

      // Taken by cast rather than by search, because findChildViewById never matches the root.
      // This cast runs only after the first five lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout constraintItemProductResumeAccordion = (ConstraintLayout) rootView;

      id = R.id.linearHeader;
      LinearLayout linearHeader = ViewBindings.findChildViewById(rootView, id);
      if (linearHeader == null) {
        break missingId;
      }

      id = R.id.linearLayoutSubCategoriesResume;
      ConstraintLayout linearLayoutSubCategoriesResume = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSubCategoriesResume == null) {
        break missingId;
      }

      id = R.id.linearLayoutSubCategoriesVerticalResume;
      ConstraintLayout linearLayoutSubCategoriesVerticalResume = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSubCategoriesVerticalResume == null) {
        break missingId;
      }

      id = R.id.linearUserData;
      LinearLayout linearUserData = ViewBindings.findChildViewById(rootView, id);
      if (linearUserData == null) {
        break missingId;
      }

      id = R.id.orderHeaderImageResume;
      ShapeableImageView orderHeaderImageResume = ViewBindings.findChildViewById(rootView, id);
      if (orderHeaderImageResume == null) {
        break missingId;
      }

      id = R.id.productImageOne;
      ShapeableImageView productImageOne = ViewBindings.findChildViewById(rootView, id);
      if (productImageOne == null) {
        break missingId;
      }

      id = R.id.productImageTwo;
      ShapeableImageView productImageTwo = ViewBindings.findChildViewById(rootView, id);
      if (productImageTwo == null) {
        break missingId;
      }

      id = R.id.recyclerviewDataResume;
      RecyclerView recyclerviewDataResume = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewDataResume == null) {
        break missingId;
      }

      id = R.id.sendCostLayout;
      LinearLayout sendCostLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendCostLayout == null) {
        break missingId;
      }

      id = R.id.textViewTextSubTitle;
      MaterialTextView textViewTextSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTextSubTitle == null) {
        break missingId;
      }

      id = R.id.textViewTextTitle;
      MaterialTextView textViewTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTextTitle == null) {
        break missingId;
      }

      id = R.id.tvOrderNumber;
      MaterialTextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tvShippingCostAmount;
      MaterialTextView tvShippingCostAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingCostAmount == null) {
        break missingId;
      }

      id = R.id.tvShippingCostLabel;
      MaterialTextView tvShippingCostLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingCostLabel == null) {
        break missingId;
      }

      id = R.id.uberImage;
      ShapeableImageView uberImage = ViewBindings.findChildViewById(rootView, id);
      if (uberImage == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null. rootView is cast again for the
      // private root field, so two fields end up holding the same object.
      return new ItemProductResumeAccordionBinding((ConstraintLayout) rootView, btnNextResume,
          cardAllProducts, cardProductImageOne, cardProductImageTwo, chipOrderNumber,
          constraintItemProductResumeAccordion, linearHeader, linearLayoutSubCategoriesResume,
          linearLayoutSubCategoriesVerticalResume, linearUserData, orderHeaderImageResume,
          productImageOne, productImageTwo, recyclerviewDataResume, sendCostLayout,
          textViewTextSubTitle, textViewTextTitle, tvOrderNumber, tvShippingCostAmount,
          tvShippingCostLabel, uberImage);
    }
    // Reached only through a break, so id still holds the resource id of the first missing view.
    // getResourceName turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as this exception, never as a null field, so callers never receive a
    // partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
