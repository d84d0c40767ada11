/*
 * Binds the add-to-cart confirmation layout: a LinearLayout root with thirteen required children.
 * These are three image views, five text views, two nested LinearLayouts, a button, a Space and a
 * RecyclerView. inflate creates the view tree and hands it to bind. bind checks the children one
 * after another in the order written and builds the binding only when every lookup has succeeded.
 * A missing child ends the search at once, so a layout lacking several views reports only the
 * earliest one in that order.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class BottomAddToCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView checkIcon;

  @NonNull
  public final MaterialButton continueShoppingButton;

  @NonNull
  public final ShapeableImageView ivWarrantyShield;

  @NonNull
  public final LinearLayout lnImage;

  @NonNull
  public final LinearLayout lnTotalAmount;

  @NonNull
  public final ShapeableImageView productImage;

  @NonNull
  public final MaterialTextView productName;

  /**
   * Held only as a view reference; this class attaches no adapter or layout manager, so callers
   * set those before any items can appear.
   */
  @NonNull
  public final RecyclerView relatedProductsRecycler;

  @NonNull
  public final Space shieldSpacer;

  @NonNull
  public final MaterialTextView storeInfo;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView totalLabel;

  @NonNull
  public final MaterialTextView txtAlsoTitle;

  /**
   * Private, so instances come only from bind, which guarantees every argument was found under the
   * root and is non-null.
   */
  private BottomAddToCartBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView checkIcon, @NonNull MaterialButton continueShoppingButton,
      @NonNull ShapeableImageView ivWarrantyShield, @NonNull LinearLayout lnImage,
      @NonNull LinearLayout lnTotalAmount, @NonNull ShapeableImageView productImage,
      @NonNull MaterialTextView productName, @NonNull RecyclerView relatedProductsRecycler,
      @NonNull Space shieldSpacer, @NonNull MaterialTextView storeInfo,
      @NonNull MaterialTextView titleText, @NonNull MaterialTextView totalLabel,
      @NonNull MaterialTextView txtAlsoTitle) {
    this.rootView = rootView;
    this.checkIcon = checkIcon;
    this.continueShoppingButton = continueShoppingButton;
    this.ivWarrantyShield = ivWarrantyShield;
    this.lnImage = lnImage;
    this.lnTotalAmount = lnTotalAmount;
    this.productImage = productImage;
    this.productName = productName;
    this.relatedProductsRecycler = relatedProductsRecycler;
    this.shieldSpacer = shieldSpacer;
    this.storeInfo = storeInfo;
    this.titleText = titleText;
    this.totalLabel = totalLabel;
    this.txtAlsoTitle = txtAlsoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomAddToCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomAddToCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater compute layout parameters for the LinearLayout root without
    // attaching it; attachToParent true with a null parent makes the addView call below throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.bottom_add_to_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomAddToCartBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.check_icon;
      ShapeableImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      // For example, if check_icon exists but continue_shopping_button does not, the break leaves
      // id at R.id.continue_shopping_button and none of the eleven later lookups run.
      id = R.id.continue_shopping_button;
      MaterialButton continueShoppingButton = ViewBindings.findChildViewById(rootView, id);
      if (continueShoppingButton == null) {
        break missingId;
      }

      id = R.id.ivWarrantyShield;
      ShapeableImageView ivWarrantyShield = ViewBindings.findChildViewById(rootView, id);
      if (ivWarrantyShield == null) {
        break missingId;
      }

      // findChildViewById searches the root's children and their descendants, so nested containers
      // such as this one are found at any depth, but the root itself never matches.
      id = R.id.lnImage;
      LinearLayout lnImage = ViewBindings.findChildViewById(rootView, id);
      if (lnImage == null) {
        break missingId;
      }

      id = R.id.lnTotalAmount;
      LinearLayout lnTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (lnTotalAmount == null) {
        break missingId;
      }

      id = R.id.product_image;
      ShapeableImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_name;
      MaterialTextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.related_products_recycler;
      RecyclerView relatedProductsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (relatedProductsRecycler == null) {
        break missingId;
      }

      id = R.id.shieldSpacer;
      Space shieldSpacer = ViewBindings.findChildViewById(rootView, id);
      if (shieldSpacer == null) {
        break missingId;
      }

      id = R.id.store_info;
      MaterialTextView storeInfo = ViewBindings.findChildViewById(rootView, id);
      if (storeInfo == null) {
        break missingId;
      }

      id = R.id.title_text;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.total_label;
      MaterialTextView totalLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalLabel == null) {
        break missingId;
      }

      id = R.id.txtAlsoTitle;
      MaterialTextView txtAlsoTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAlsoTitle == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups return non-null; the cast throws
      // ClassCastException if the root given to bind is not a LinearLayout.
      return new BottomAddToCartBinding((LinearLayout) rootView, checkIcon, continueShoppingButton,
          ivWarrantyShield, lnImage, lnTotalAmount, productImage, productName,
          relatedProductsRecycler, shieldSpacer, storeInfo, titleText, totalLabel, txtAlsoTitle);
    }
    // getResourceName turns the stored id into the package:type/entry form, so in the
    // continue_shopping_button case above the message names id/continue_shopping_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
