/*
 * Holds typed references to the views of the shopping-cart layout inflated from
 * activity_shoppin_cart, so screen code can reach them without repeated id lookups. A caller
 * either inflates the layout through one of the two inflate methods or hands an already inflated
 * tree to bind. Both routes end in bind, which resolves each id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. If every id is found, bind calls the
 * private constructor with the complete set. getRoot exposes the top RelativeLayout as the view to
 * place on screen, and since every field is final, a binding describes one inflated tree for its
 * whole life.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.Common.CustomView.CPHeader;
import com.lanrelio.officedepot.R;

/**
 * Implements ViewBinding so generic code can ask any binding for its root view; instances come
 * only from bind, because the constructor is private.
 */
public final class ActivityShoppinCartBinding implements ViewBinding {
  /**
   * The top view of the inflated tree; bind casts its argument to RelativeLayout, so a layout
   * whose root element is another class fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is set once in the constructor, and bind reaches the constructor only after
   * finding every view, so no field of a built binding is null.
   */
  @NonNull
  public final TextView addOtherService;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final MaterialCheckBox cbTermsConditions;

  @NonNull
  public final TextView cleanShoppingCart;

  @NonNull
  public final LinearLayout containerHowPickup;

  @NonNull
  public final LinearLayout containerShow;

  @NonNull
  public final MaterialButton continueCheckOut;

  @NonNull
  public final LinearLayout costDescriptionContainer;

  @NonNull
  public final ImageButton costExpand;

  @NonNull
  public final CardView costExpandContainer;

  /**
   * Typed with the app's own CPHeader class, so the layout must declare that exact class, or a
   * subclass of it, under this id.
   */
  @NonNull
  public final CPHeader cpHeader;

  @NonNull
  public final TextView deliveryCost;

  @NonNull
  public final TextView deliveryCostTitle;

  @NonNull
  public final TextView deliveryCostTitleTwo;

  @NonNull
  public final LinearLayout discountContainer;

  @NonNull
  public final TextView discountShopping;

  @NonNull
  public final TextView discountShoppingTitle;

  @NonNull
  public final LinearLayout lockerTermsAndConditions;

  @NonNull
  public final TextView message;

  @NonNull
  public final RecyclerView noAvailableProducts;

  @NonNull
  public final RelativeLayout notOnStoreContainer;

  @NonNull
  public final RecyclerView rvShoppinCart;

  @NonNull
  public final MaterialButton searchProductsAction;

  @NonNull
  public final RelativeLayout shoppingCartContainer;

  @NonNull
  public final LinearLayout shoppingCartNot;

  @NonNull
  public final LinearLayout shoppingCartNotSession;

  @NonNull
  public final TextView subtotalShopping;

  @NonNull
  public final TextView subtotalTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalShopping;

  @NonNull
  public final TextView totalTitle;

  @NonNull
  public final MaterialTextView tvAccessToTermsAndConditions;

  @NonNull
  public final LinearLayout yourOrderView;

  /**
   * Takes the root plus one view per field, in field order; bind is its only caller, so adding a
   * view means changing the field, this parameter list and the call in bind together.
   */
  private ActivityShoppinCartBinding(@NonNull RelativeLayout rootView, @NonNull TextView addOtherService,
      @NonNull MaterialButton btnLogin, @NonNull MaterialCheckBox cbTermsConditions,
      @NonNull TextView cleanShoppingCart, @NonNull LinearLayout containerHowPickup,
      @NonNull LinearLayout containerShow, @NonNull MaterialButton continueCheckOut,
      @NonNull LinearLayout costDescriptionContainer, @NonNull ImageButton costExpand,
      @NonNull CardView costExpandContainer, @NonNull CPHeader cpHeader,
      @NonNull TextView deliveryCost, @NonNull TextView deliveryCostTitle,
      @NonNull TextView deliveryCostTitleTwo, @NonNull LinearLayout discountContainer,
      @NonNull TextView discountShopping, @NonNull TextView discountShoppingTitle,
      @NonNull LinearLayout lockerTermsAndConditions, @NonNull TextView message,
      @NonNull RecyclerView noAvailableProducts, @NonNull RelativeLayout notOnStoreContainer,
      @NonNull RecyclerView rvShoppinCart, @NonNull MaterialButton searchProductsAction,
      @NonNull RelativeLayout shoppingCartContainer, @NonNull LinearLayout shoppingCartNot,
      @NonNull LinearLayout shoppingCartNotSession, @NonNull TextView subtotalShopping,
      @NonNull TextView subtotalTitle, @NonNull Toolbar toolbar, @NonNull TextView totalShopping,
      @NonNull TextView totalTitle, @NonNull MaterialTextView tvAccessToTermsAndConditions,
      @NonNull LinearLayout yourOrderView) {
    // Plain assignments only; all null checks have already happened in bind, so nothing is
    // validated again here.
    this.rootView = rootView;
    this.addOtherService = addOtherService;
    this.btnLogin = btnLogin;
    this.cbTermsConditions = cbTermsConditions;
    this.cleanShoppingCart = cleanShoppingCart;
    this.containerHowPickup = containerHowPickup;
    this.containerShow = containerShow;
    this.continueCheckOut = continueCheckOut;
    this.costDescriptionContainer = costDescriptionContainer;
    this.costExpand = costExpand;
    this.costExpandContainer = costExpandContainer;
    this.cpHeader = cpHeader;
    this.deliveryCost = deliveryCost;
    this.deliveryCostTitle = deliveryCostTitle;
    this.deliveryCostTitleTwo = deliveryCostTitleTwo;
    this.discountContainer = discountContainer;
    this.discountShopping = discountShopping;
    this.discountShoppingTitle = discountShoppingTitle;
    this.lockerTermsAndConditions = lockerTermsAndConditions;
    this.message = message;
    this.noAvailableProducts = noAvailableProducts;
    this.notOnStoreContainer = notOnStoreContainer;
    this.rvShoppinCart = rvShoppinCart;
    this.searchProductsAction = searchProductsAction;
    this.shoppingCartContainer = shoppingCartContainer;
    this.shoppingCartNot = shoppingCartNot;
    this.shoppingCartNotSession = shoppingCartNotSession;
    this.subtotalShopping = subtotalShopping;
    this.subtotalTitle = subtotalTitle;
    this.toolbar = toolbar;
    this.totalShopping = totalShopping;
    this.totalTitle = totalTitle;
    this.tvAccessToTermsAndConditions = tvAccessToTermsAndConditions;
    this.yourOrderView = yourOrderView;
  }

  /**
   * Returns the same RelativeLayout on every call; the narrower return type spares callers a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout parameters written on the root element are not kept
   * until the view is added to some container.
   */
  @NonNull
  public static ActivityShoppinCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * called on it directly.
   */
  @NonNull
  public static ActivityShoppinCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it, while
    // attachToRoot stays false so the returned view is the layout's own root rather than parent,
    // which the RelativeLayout cast in bind needs.
    View root = inflater.inflate(R.layout.activity_shoppin_cart, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent, keeping the layout params produced during
      // inflation.
      parent.addView(root);
    }
    // Lookups search below root, so attaching it first does not change what bind finds.
    return bind(root);
  }

  /**
   * Works on any tree inflated from this layout, by inflate or elsewhere; rootView must be the
   * layout's RelativeLayout root itself, not a container that holds it.
   */
  @NonNull
  public static ActivityShoppinCartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores the id before its lookup so that, after a break, id still names the view
    // that failed. Example: if containerShow were absent, the first five lookups pass, the sixth
    // breaks with id equal to R.id.containerShow, and later ids are never checked.
    missingId: {
      id = R.id.addOtherService;
      // findChildViewById returns the view cast to the declared type, so a view that has this id
      // but a different class fails with a ClassCastException instead of the missing-view error
      // below.
      TextView addOtherService = ViewBindings.findChildViewById(rootView, id);
      if (addOtherService == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cbTermsConditions;
      MaterialCheckBox cbTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (cbTermsConditions == null) {
        break missingId;
      }

      id = R.id.cleanShoppingCart;
      TextView cleanShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (cleanShoppingCart == null) {
        break missingId;
      }

      id = R.id.containerHowPickup;
      LinearLayout containerHowPickup = ViewBindings.findChildViewById(rootView, id);
      if (containerHowPickup == null) {
        break missingId;
      }

      id = R.id.containerShow;
      LinearLayout containerShow = ViewBindings.findChildViewById(rootView, id);
      if (containerShow == null) {
        break missingId;
      }

      id = R.id.continueCheckOut;
      MaterialButton continueCheckOut = ViewBindings.findChildViewById(rootView, id);
      if (continueCheckOut == null) {
        break missingId;
      }

      id = R.id.costDescriptionContainer;
      LinearLayout costDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (costDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.costExpand;
      ImageButton costExpand = ViewBindings.findChildViewById(rootView, id);
      if (costExpand == null) {
        break missingId;
      }

      id = R.id.costExpandContainer;
      CardView costExpandContainer = ViewBindings.findChildViewById(rootView, id);
      if (costExpandContainer == null) {
        break missingId;
      }

      id = R.id.cpHeader;
      // The lookup is typed as CPHeader, so the view under this id must be a CPHeader or the
      // assignment throws.
      CPHeader cpHeader = ViewBindings.findChildViewById(rootView, id);
      if (cpHeader == null) {
        break missingId;
      }

      id = R.id.deliveryCost;
      TextView deliveryCost = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCost == null) {
        break missingId;
      }

      id = R.id.deliveryCostTitle;
      TextView deliveryCostTitle = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCostTitle == null) {
        break missingId;
      }

      id = R.id.deliveryCostTitleTwo;
      TextView deliveryCostTitleTwo = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCostTitleTwo == null) {
        break missingId;
      }

      id = R.id.discountContainer;
      LinearLayout discountContainer = ViewBindings.findChildViewById(rootView, id);
      if (discountContainer == null) {
        break missingId;
      }

      id = R.id.discountShopping;
      TextView discountShopping = ViewBindings.findChildViewById(rootView, id);
      if (discountShopping == null) {
        break missingId;
      }

      id = R.id.discountShoppingTitle;
      TextView discountShoppingTitle = ViewBindings.findChildViewById(rootView, id);
      if (discountShoppingTitle == null) {
        break missingId;
      }

      id = R.id.lockerTermsAndConditions;
      LinearLayout lockerTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (lockerTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.noAvailableProducts;
      RecyclerView noAvailableProducts = ViewBindings.findChildViewById(rootView, id);
      if (noAvailableProducts == null) {
        break missingId;
      }

      id = R.id.notOnStoreContainer;
      RelativeLayout notOnStoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (notOnStoreContainer == null) {
        break missingId;
      }

      id = R.id.rvShoppinCart;
      RecyclerView rvShoppinCart = ViewBindings.findChildViewById(rootView, id);
      if (rvShoppinCart == null) {
        break missingId;
      }

      id = R.id.searchProductsAction;
      MaterialButton searchProductsAction = ViewBindings.findChildViewById(rootView, id);
      if (searchProductsAction == null) {
        break missingId;
      }

      id = R.id.shoppingCartContainer;
      RelativeLayout shoppingCartContainer = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCartContainer == null) {
        break missingId;
      }

      id = R.id.shoppingCartNot;
      LinearLayout shoppingCartNot = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCartNot == null) {
        break missingId;
      }

      id = R.id.shoppingCartNotSession;
      LinearLayout shoppingCartNotSession = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCartNotSession == null) {
        break missingId;
      }

      id = R.id.subtotalShopping;
      TextView subtotalShopping = ViewBindings.findChildViewById(rootView, id);
      if (subtotalShopping == null) {
        break missingId;
      }

      id = R.id.subtotalTitle;
      TextView subtotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (subtotalTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The declared type is the AppCompat Toolbar, so a framework android.widget.Toolbar under
      // this id would fail the cast rather than count as missing.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.totalShopping;
      TextView totalShopping = ViewBindings.findChildViewById(rootView, id);
      if (totalShopping == null) {
        break missingId;
      }

      id = R.id.totalTitle;
      TextView totalTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalTitle == null) {
        break missingId;
      }

      id = R.id.tvAccessToTermsAndConditions;
      MaterialTextView tvAccessToTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvAccessToTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.yourOrderView;
      LinearLayout yourOrderView = ViewBindings.findChildViewById(rootView, id);
      if (yourOrderView == null) {
        break missingId;
      }

      // Reached only when all 33 lookups found a view. Arguments are positional and many share the
      // TextView type, so swapping two of them still compiles but binds the wrong views to fields.
      return new ActivityShoppinCartBinding((RelativeLayout) rootView, addOtherService, btnLogin,
          cbTermsConditions, cleanShoppingCart, containerHowPickup, containerShow,
          continueCheckOut, costDescriptionContainer, costExpand, costExpandContainer, cpHeader,
          deliveryCost, deliveryCostTitle, deliveryCostTitleTwo, discountContainer,
          discountShopping, discountShoppingTitle, lockerTermsAndConditions, message,
          noAvailableProducts, notOnStoreContainer, rvShoppinCart, searchProductsAction,
          shoppingCartContainer, shoppingCartNot, shoppingCartNotSession, subtotalShopping,
          subtotalTitle, toolbar, totalShopping, totalTitle, tvAccessToTermsAndConditions,
          yourOrderView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name, so the message names the view instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a crash at bind time rather than as a null field later, and only
    // the first missing id is reported even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
