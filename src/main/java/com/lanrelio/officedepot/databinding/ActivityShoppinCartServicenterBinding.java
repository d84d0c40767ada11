/*
 * Binds the views of a second cart layout, inflated from activity_shoppin_cart_servicenter, to
 * typed final fields. inflate and bind follow the same path as the other cart binding. Inflation
 * never attaches through the inflater, and bind looks up the twenty ids in a fixed order, throwing
 * a NullPointerException that names the first absent one. Otherwise bind builds the binding
 * through the private constructor. Some field names also appear in the other binding, such as
 * costExpand and shoppingCartNot, but with different view types, so code written against one
 * binding does not carry over unchanged.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

/**
 * Instances come only from bind; the class holds nothing but the root and its view references.
 */
public final class ActivityShoppinCartServicenterBinding implements ViewBinding {
  /**
   * The root of the tree; bind casts its argument to RelativeLayout, so a different root element
   * class fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialTextView addMoreServices;

  @NonNull
  public final LinearLayout containerShow;

  @NonNull
  public final LinearLayout containerWarningNotBackupSc;

  @NonNull
  public final MaterialButton continueCheckOut;

  @NonNull
  public final LinearLayout costDescriptionContainer;

  /**
   * A ShapeableImageView here, where the other cart binding declares an ImageButton under the same
   * name, so code shared by both screens can treat it only as an ImageView.
   */
  @NonNull
  public final ShapeableImageView costExpand;

  @NonNull
  public final MaterialCardView costExpandContainer;

  @NonNull
  public final ShapeableImageView illustrationEmptyCart;

  @NonNull
  public final MaterialTextView itemShoppingDeliveryMethodTitle;

  @NonNull
  public final MaterialTextView messageEmptyCart;

  @NonNull
  public final MaterialButton searchProductsAction;

  /**
   * A RelativeLayout here, while the other cart binding declares a LinearLayout under the same
   * name.
   */
  @NonNull
  public final RelativeLayout shoppingCartNot;

  @NonNull
  public final RecyclerView shoppingCartScRv;

  @NonNull
  public final LinearLayout storeDescriptionContainer;

  @NonNull
  public final MaterialTextView storeName;

  @NonNull
  public final MaterialTextView subtotalShoppingSc;

  @NonNull
  public final MaterialTextView subtotalTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialTextView totalShoppingServicenter;

  @NonNull
  public final MaterialTextView totalTitle;

  /**
   * Parameters are positional and many share the MaterialTextView type, so the call in bind must
   * keep this order; swapping two of them still compiles.
   */
  private ActivityShoppinCartServicenterBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialTextView addMoreServices, @NonNull LinearLayout containerShow,
      @NonNull LinearLayout containerWarningNotBackupSc, @NonNull MaterialButton continueCheckOut,
      @NonNull LinearLayout costDescriptionContainer, @NonNull ShapeableImageView costExpand,
      @NonNull MaterialCardView costExpandContainer, @NonNull ShapeableImageView illustrationEmptyCart,
      @NonNull MaterialTextView itemShoppingDeliveryMethodTitle,
      @NonNull MaterialTextView messageEmptyCart, @NonNull MaterialButton searchProductsAction,
      @NonNull RelativeLayout shoppingCartNot, @NonNull RecyclerView shoppingCartScRv,
      @NonNull LinearLayout storeDescriptionContainer, @NonNull MaterialTextView storeName,
      @NonNull MaterialTextView subtotalShoppingSc, @NonNull MaterialTextView subtotalTitle,
      @NonNull Toolbar toolbar, @NonNull MaterialTextView totalShoppingServicenter,
      @NonNull MaterialTextView totalTitle) {
    this.rootView = rootView;
    this.addMoreServices = addMoreServices;
    this.containerShow = containerShow;
    this.containerWarningNotBackupSc = containerWarningNotBackupSc;
    this.continueCheckOut = continueCheckOut;
    this.costDescriptionContainer = costDescriptionContainer;
    this.costExpand = costExpand;
    this.costExpandContainer = costExpandContainer;
    this.illustrationEmptyCart = illustrationEmptyCart;
    this.itemShoppingDeliveryMethodTitle = itemShoppingDeliveryMethodTitle;
    this.messageEmptyCart = messageEmptyCart;
    this.searchProductsAction = searchProductsAction;
    this.shoppingCartNot = shoppingCartNot;
    this.shoppingCartScRv = shoppingCartScRv;
    this.storeDescriptionContainer = storeDescriptionContainer;
    this.storeName = storeName;
    this.subtotalShoppingSc = subtotalShoppingSc;
    this.subtotalTitle = subtotalTitle;
    this.toolbar = toolbar;
    this.totalShoppingServicenter = totalShoppingServicenter;
    this.totalTitle = totalTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The same root instance on every call, typed as RelativeLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityShoppinCartServicenterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout parameters on the root element are not kept until the view
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShoppinCartServicenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root that bind casts; when
    // attachToParent is true, parent must be non-null for the manual addView below.
    View root = inflater.inflate(R.layout.activity_shoppin_cart_servicenter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The view has already been added by this point, but lookups search below root, so attaching
    // does not change what bind finds.
    return bind(root);
  }

  @NonNull
  public static ActivityShoppinCartServicenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The id is stored before each lookup so a break leaves it naming the failed view. Example: if
    // itemShoppingDeliveryMethodTitle were absent, the first eight lookups pass and the ninth
    // breaks with its id. The message below then reports that name, and no later id is checked.
    missingId: {
      id = R.id.addMoreServices;
      // The result is cast to the declared type, so a view with this id but another class throws a
      // ClassCastException rather than counting as missing.
      MaterialTextView addMoreServices = ViewBindings.findChildViewById(rootView, id);
      if (addMoreServices == null) {
        break missingId;
      }

      id = R.id.containerShow;
      LinearLayout containerShow = ViewBindings.findChildViewById(rootView, id);
      if (containerShow == null) {
        break missingId;
      }

      id = R.id.containerWarningNotBackupSc;
      LinearLayout containerWarningNotBackupSc = ViewBindings.findChildViewById(rootView, id);
      if (containerWarningNotBackupSc == null) {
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
      ShapeableImageView costExpand = ViewBindings.findChildViewById(rootView, id);
      if (costExpand == null) {
        break missingId;
      }

      id = R.id.costExpandContainer;
      MaterialCardView costExpandContainer = ViewBindings.findChildViewById(rootView, id);
      if (costExpandContainer == null) {
        break missingId;
      }

      id = R.id.illustrationEmptyCart;
      ShapeableImageView illustrationEmptyCart = ViewBindings.findChildViewById(rootView, id);
      if (illustrationEmptyCart == null) {
        break missingId;
      }

      id = R.id.itemShoppingDeliveryMethodTitle;
      MaterialTextView itemShoppingDeliveryMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemShoppingDeliveryMethodTitle == null) {
        break missingId;
      }

      id = R.id.messageEmptyCart;
      MaterialTextView messageEmptyCart = ViewBindings.findChildViewById(rootView, id);
      if (messageEmptyCart == null) {
        break missingId;
      }

      // The resource id is search_products_action while the field is searchProductsAction, so
      // searching the code for either spelling alone misses the other.
      id = R.id.search_products_action;
      MaterialButton searchProductsAction = ViewBindings.findChildViewById(rootView, id);
      if (searchProductsAction == null) {
        break missingId;
      }

      id = R.id.shoppingCartNot;
      RelativeLayout shoppingCartNot = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCartNot == null) {
        break missingId;
      }

      id = R.id.shoppingCartScRv;
      RecyclerView shoppingCartScRv = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCartScRv == null) {
        break missingId;
      }

      id = R.id.storeDescriptionContainer;
      LinearLayout storeDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (storeDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.storeName;
      MaterialTextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.subtotalShoppingSc;
      MaterialTextView subtotalShoppingSc = ViewBindings.findChildViewById(rootView, id);
      if (subtotalShoppingSc == null) {
        break missingId;
      }

      id = R.id.subtotalTitle;
      MaterialTextView subtotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (subtotalTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Typed as the AppCompat Toolbar; a framework Toolbar under this id fails the cast.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.totalShoppingServicenter;
      MaterialTextView totalShoppingServicenter = ViewBindings.findChildViewById(rootView, id);
      if (totalShoppingServicenter == null) {
        break missingId;
      }

      id = R.id.totalTitle;
      MaterialTextView totalTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalTitle == null) {
        break missingId;
      }

      // Reached only when all twenty lookups found a view, which is why every constructor argument
      // can be @NonNull.
      return new ActivityShoppinCartServicenterBinding((RelativeLayout) rootView, addMoreServices,
          containerShow, containerWarningNotBackupSc, continueCheckOut, costDescriptionContainer,
          costExpand, costExpandContainer, illustrationEmptyCart, itemShoppingDeliveryMethodTitle,
          messageEmptyCart, searchProductsAction, shoppingCartNot, shoppingCartScRv,
          storeDescriptionContainer, storeName, subtotalShoppingSc, subtotalTitle, toolbar,
          totalShoppingServicenter, totalTitle);
    }
    // Only reached through a break; the numeric id is turned into its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The first absent view becomes a crash at bind time, so later code never sees a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
