/*
 * Binds the header of a delivery group in the cart, exposing its image, texts, cost area and
 * change button as typed fields. inflate creates the header from its layout and passes the root to
 * bind. bind resolves all seven children by id, in a fixed order. A single missing child makes
 * bind throw, naming that child's id, instead of returning a partly filled binding.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

/**
 * Binding for R.layout.item_shoppin_cart_header, the header of a delivery group in the cart. Each field name is its XML id.
 */
public final class ItemShoppinCartHeaderBinding implements ViewBinding {
  /**
   * The header's root, returned by getRoot; bind casts the supplied view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field here, it is final and set once in the constructor, so a binding always
   * refers to the same views.
   */
  @NonNull
  public final ShapeableImageView deliveryImg;

  @NonNull
  public final MaterialTextView tvScHeaderTitle;

  @NonNull
  public final MaterialTextView tvScHeaderSubtitle;

  @NonNull
  public final ShapeableImageView imageUber;

  /**
   * Declared as a LinearLayout, so the view with id lnDeliveryCost in the layout must be one for
   * the lookup's result to fit this field.
   */
  @NonNull
  public final LinearLayout lnDeliveryCost;

  @NonNull
  public final MaterialTextView tvShippingCostAmount;

  /**
   * Typed as a MaterialTextView, even though its name calls it a button.
   */
  @NonNull
  public final MaterialTextView btnShoppingCartChange;

  /**
   * Private; bind is the only caller, and it passes the seven views in the same order the lookups
   * found them.
   */
  private ItemShoppinCartHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView deliveryImg,
      @NonNull MaterialTextView tvScHeaderTitle,
      @NonNull MaterialTextView tvScHeaderSubtitle,
      @NonNull ShapeableImageView imageUber,
      @NonNull LinearLayout lnDeliveryCost,
      @NonNull MaterialTextView tvShippingCostAmount,
      @NonNull MaterialTextView btnShoppingCartChange) {
    this.rootView = rootView;
    this.deliveryImg = deliveryImg;
    this.tvScHeaderTitle = tvScHeaderTitle;
    this.tvScHeaderSubtitle = tvScHeaderSubtitle;
    this.imageUber = imageUber;
    this.lnDeliveryCost = lnDeliveryCost;
    this.tvShippingCostAmount = tvShippingCostAmount;
    this.btnShoppingCartChange = btnShoppingCartChange;
  }

  /**
   * Part of the ViewBinding contract: callers use this root to place the header or to hand it to a
   * parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppinCartHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the header is neither attached nor given layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppinCartHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching is done separately so bind
    // receives the header's root. With attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.item_shoppin_cart_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppinCartHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first. The first null lookup breaks out with that id kept for the
    // error message.
    missingId: {
      id = R.id.deliveryImg;
      ShapeableImageView deliveryImg = ViewBindings.findChildViewById(rootView, id);
      if (deliveryImg == null) {
        break missingId;
      }

      id = R.id.tvScHeaderTitle;
      MaterialTextView tvScHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tvScHeaderSubtitle;
      MaterialTextView tvScHeaderSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScHeaderSubtitle == null) {
        break missingId;
      }

      // imageUber is also an id in the delivery-method row. findChildViewById searches only under
      // this rootView, so the two layouts do not interfere.
      id = R.id.imageUber;
      ShapeableImageView imageUber = ViewBindings.findChildViewById(rootView, id);
      if (imageUber == null) {
        break missingId;
      }

      id = R.id.lnDeliveryCost;
      LinearLayout lnDeliveryCost = ViewBindings.findChildViewById(rootView, id);
      if (lnDeliveryCost == null) {
        break missingId;
      }

      id = R.id.tvShippingCostAmount;
      MaterialTextView tvShippingCostAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingCostAmount == null) {
        break missingId;
      }

      id = R.id.btnShoppingCartChange;
      MaterialTextView btnShoppingCartChange = ViewBindings.findChildViewById(rootView, id);
      if (btnShoppingCartChange == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view. The root cast fails with
      // ClassCastException if the header's root is not a LinearLayout.
      return new ItemShoppinCartHeaderBinding((LinearLayout) rootView, deliveryImg, tvScHeaderTitle, tvScHeaderSubtitle, imageUber, lnDeliveryCost, tvShippingCostAmount, btnShoppingCartChange);
    }
    // Turns the kept id into its package:type/entry name. For example, if only
    // tvShippingCostAmount is absent, the message ends with
    // com.lanrelio.officedepot:id/tvShippingCostAmount.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups run in declaration order, so when several views are missing only the earliest of
    // them is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
