/*
 * Holds typed references to the views of the bottom_sheet_delivery_methods layout so callers reach
 * them without repeated lookups. Either inflate overload builds the layout's view tree and hands
 * its root to bind. bind looks up each required child by id and passes all of them to the private
 * constructor. bind can also be called alone on a tree that was inflated elsewhere. Every field is
 * final and set once, and bind throws instead of returning a binding with any view absent.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanrelio.officedepot.R;

/**
 * Instances come only from bind, so every public field refers to a view found under the same root
 * and none of them can be reassigned afterwards.
 */
public final class BottomSheetDeliveryMethodsBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, exposed only through getRoot; it is typed RelativeLayout
   * because bind casts the root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout containerPickup;

  @NonNull
  public final LinearLayout containerRecogerLockers;

  /**
   * Named after the id contianer_fast_delivery that bind looks up, spelled as it stands there.
   */
  @NonNull
  public final LinearLayout contianerFastDelivery;

  @NonNull
  public final LinearLayout deliveryContainer;

  @NonNull
  public final RadioButton deliveryRb;

  @NonNull
  public final NestedScrollView deliverymodeNester;

  @NonNull
  public final TextInputEditText etPostalCode;

  @NonNull
  public final RadioButton fastdeliveryRb;

  @NonNull
  public final LinearLayout llContainerPostalCodeInput;

  @NonNull
  public final LinearLayout llContainerPostalCodeInputType;

  @NonNull
  public final LinearLayout llContainerShoppingCartDeliveryMethods;

  @NonNull
  public final TextView lockerName;

  @NonNull
  public final RadioButton lockerRb;

  @NonNull
  public final RadioButton pickupRb;

  @NonNull
  public final MaterialButton selectDelivery;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerDeliveryMode;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView texViewMainLabel;

  @NonNull
  public final TextInputLayout textLayoutPostalCode;

  @NonNull
  public final TextView textViewFastDeliveryStore;

  /**
   * Private, so the only way to get a binding is through bind, which has already checked each
   * argument for null; the constructor itself only stores the references and does no checks.
   */
  private BottomSheetDeliveryMethodsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
      @NonNull LinearLayout containerPickup, @NonNull LinearLayout containerRecogerLockers,
      @NonNull LinearLayout contianerFastDelivery, @NonNull LinearLayout deliveryContainer,
      @NonNull RadioButton deliveryRb, @NonNull NestedScrollView deliverymodeNester,
      @NonNull TextInputEditText etPostalCode, @NonNull RadioButton fastdeliveryRb,
      @NonNull LinearLayout llContainerPostalCodeInput,
      @NonNull LinearLayout llContainerPostalCodeInputType,
      @NonNull LinearLayout llContainerShoppingCartDeliveryMethods, @NonNull TextView lockerName,
      @NonNull RadioButton lockerRb, @NonNull RadioButton pickupRb,
      @NonNull MaterialButton selectDelivery,
      @NonNull ShimmerFrameLayout shimmerContainerDeliveryMode, @NonNull TextView storeName,
      @NonNull TextView texViewMainLabel, @NonNull TextInputLayout textLayoutPostalCode,
      @NonNull TextView textViewFastDeliveryStore) {
    this.rootView = rootView;
    this.close = close;
    this.containerPickup = containerPickup;
    this.containerRecogerLockers = containerRecogerLockers;
    this.contianerFastDelivery = contianerFastDelivery;
    this.deliveryContainer = deliveryContainer;
    this.deliveryRb = deliveryRb;
    this.deliverymodeNester = deliverymodeNester;
    this.etPostalCode = etPostalCode;
    this.fastdeliveryRb = fastdeliveryRb;
    this.llContainerPostalCodeInput = llContainerPostalCodeInput;
    this.llContainerPostalCodeInputType = llContainerPostalCodeInputType;
    this.llContainerShoppingCartDeliveryMethods = llContainerShoppingCartDeliveryMethods;
    this.lockerName = lockerName;
    this.lockerRb = lockerRb;
    this.pickupRb = pickupRb;
    this.selectDelivery = selectDelivery;
    this.shimmerContainerDeliveryMode = shimmerContainerDeliveryMode;
    this.storeName = storeName;
    this.texViewMainLabel = texViewMainLabel;
    this.textLayoutPostalCode = textLayoutPostalCode;
    this.textViewFastDeliveryStore = textViewFastDeliveryStore;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout and returns the same root view that bind
   * received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the layout_ attributes on the root are not
   * turned into LayoutParams until the caller adds the view to some container.
   */
  @NonNull
  public static BottomSheetDeliveryMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false.
   */
  @NonNull
  public static BottomSheetDeliveryMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout_ attributes produce LayoutParams for that parent.
    // Passing false for attachment makes inflate return the layout's own root rather than parent,
    // so bind searches the right tree; attachment is done by hand below.
    View root = inflater.inflate(R.layout.bottom_sheet_delivery_methods, parent, false);
    // With attachToParent true and a null parent, the addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout's root in both cases, whether or not it was attached.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these ids. Lookups run in a fixed order and stop at the
   * first miss, so only one missing id is ever reported.
   */
  @NonNull
  public static BottomSheetDeliveryMethodsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so after a break it still holds the id of the view that
    // was not found, and every miss shares the single error path after the block.
    missingId: {
      id = R.id.close;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself; a rootView that is not a ViewGroup yields null, so bind would fail on this first
      // id.
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.container_pickup;
      LinearLayout containerPickup = ViewBindings.findChildViewById(rootView, id);
      // Example: if close is present but container_pickup is not, id stays at
      // R.id.container_pickup, the error names that id, and none of the later views are looked up.
      if (containerPickup == null) {
        break missingId;
      }

      id = R.id.container_recoger_lockers;
      LinearLayout containerRecogerLockers = ViewBindings.findChildViewById(rootView, id);
      if (containerRecogerLockers == null) {
        break missingId;
      }

      id = R.id.contianer_fast_delivery;
      LinearLayout contianerFastDelivery = ViewBindings.findChildViewById(rootView, id);
      if (contianerFastDelivery == null) {
        break missingId;
      }

      id = R.id.delivery_container;
      LinearLayout deliveryContainer = ViewBindings.findChildViewById(rootView, id);
      if (deliveryContainer == null) {
        break missingId;
      }

      id = R.id.delivery_rb;
      RadioButton deliveryRb = ViewBindings.findChildViewById(rootView, id);
      if (deliveryRb == null) {
        break missingId;
      }

      id = R.id.deliverymode_nester;
      NestedScrollView deliverymodeNester = ViewBindings.findChildViewById(rootView, id);
      if (deliverymodeNester == null) {
        break missingId;
      }

      id = R.id.et_postalCode;
      TextInputEditText etPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (etPostalCode == null) {
        break missingId;
      }

      id = R.id.fastdelivery_rb;
      RadioButton fastdeliveryRb = ViewBindings.findChildViewById(rootView, id);
      if (fastdeliveryRb == null) {
        break missingId;
      }

      id = R.id.ll_container_postalCode_input;
      LinearLayout llContainerPostalCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (llContainerPostalCodeInput == null) {
        break missingId;
      }

      id = R.id.ll_container_postalCode_input_type;
      LinearLayout llContainerPostalCodeInputType = ViewBindings.findChildViewById(rootView, id);
      if (llContainerPostalCodeInputType == null) {
        break missingId;
      }

      id = R.id.ll_container_shoppingCartDeliveryMethods;
      LinearLayout llContainerShoppingCartDeliveryMethods = ViewBindings.findChildViewById(rootView, id);
      if (llContainerShoppingCartDeliveryMethods == null) {
        break missingId;
      }

      id = R.id.locker_name;
      TextView lockerName = ViewBindings.findChildViewById(rootView, id);
      if (lockerName == null) {
        break missingId;
      }

      id = R.id.locker_rb;
      RadioButton lockerRb = ViewBindings.findChildViewById(rootView, id);
      if (lockerRb == null) {
        break missingId;
      }

      id = R.id.pickup_rb;
      RadioButton pickupRb = ViewBindings.findChildViewById(rootView, id);
      if (pickupRb == null) {
        break missingId;
      }

      id = R.id.select_delivery;
      MaterialButton selectDelivery = ViewBindings.findChildViewById(rootView, id);
      if (selectDelivery == null) {
        break missingId;
      }

      id = R.id.shimmer_container_delivery_mode;
      ShimmerFrameLayout shimmerContainerDeliveryMode = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainerDeliveryMode == null) {
        break missingId;
      }

      id = R.id.store_name;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.texView_main_label;
      TextView texViewMainLabel = ViewBindings.findChildViewById(rootView, id);
      if (texViewMainLabel == null) {
        break missingId;
      }

      id = R.id.textLayout_postalCode;
      TextInputLayout textLayoutPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (textLayoutPostalCode == null) {
        break missingId;
      }

      id = R.id.textView_fastDelivery_store;
      TextView textViewFastDeliveryStore = ViewBindings.findChildViewById(rootView, id);
      if (textViewFastDeliveryStore == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeeded. The cast still throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new BottomSheetDeliveryMethodsBinding((RelativeLayout) rootView, close, containerPickup,
          containerRecogerLockers, contianerFastDelivery, deliveryContainer, deliveryRb,
          deliverymodeNester, etPostalCode, fastdeliveryRb, llContainerPostalCodeInput,
          llContainerPostalCodeInputType, llContainerShoppingCartDeliveryMethods, lockerName,
          lockerRb, pickupRb, selectDelivery, shimmerContainerDeliveryMode, storeName, texViewMainLabel,
          textLayoutPostalCode, textViewFastDeliveryStore);
    }
    // Turns the numeric id into its full resource name, in package:id/entry form, so the message
    // says which view the tree lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so neither bind nor inflate declares it; a layout that drops or
    // renames any of these ids fails here, when the binding is made, rather than later when a
    // field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
