/*
 * Wraps the item_group_order_detail layout so callers reach its child views through typed final
 * fields instead of repeated lookups. Both inflate methods build the view tree and hand its root
 * to bind. bind looks up each required child by id in a fixed order, and only after every lookup
 * succeeds does it call the private constructor, so any instance it returns holds all of its
 * views. When a lookup fails, bind stops at that view and throws with the resource name of the
 * missing id. The root must be a LinearLayout, because bind casts it before constructing the
 * binding.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

/**
 * Every field is final and assigned once in the constructor, so a binding stays tied to the tree
 * that was passed to bind, and a different tree needs a new bind call.
 */
public final class ItemGroupOrderDetailBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout because bind casts the root to that type; callers reach
   * it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView btnReviewMyOrder;

  @NonNull
  public final MaterialTextView btnVerifyStatusOrder;

  @NonNull
  public final RelativeLayout containerDeliveryDateInfo;

  @NonNull
  public final LinearLayout containerDigitalProductInfo;

  /**
   * Bound from the resource id container_isNotRS; the field name is a camel-cased form of that id,
   * so search the layout for the id spelling, not for this name.
   */
  @NonNull
  public final LinearLayout containerIsNotRS;

  @NonNull
  public final MaterialCardView containerPackageInfo;

  @NonNull
  public final RelativeLayout containerParcelGuideInfo;

  @NonNull
  public final LinearLayout containerParcelInfo;

  @NonNull
  public final RelativeLayout containerStatusOrderInfo;

  @NonNull
  public final RelativeLayout containerVerifyStatusInfo;

  @NonNull
  public final MaterialCardView cvDigitalCodeContainer;

  @NonNull
  public final MaterialCardView cvTitleStatusOrder;

  @NonNull
  public final ShapeableImageView icOrderDetailDeliveryMethod;

  @NonNull
  public final ShapeableImageView imageUber;

  @NonNull
  public final MaterialTextView orderDetailDeliveryAddress;

  @NonNull
  public final MaterialTextView orderDetailDeliveryMethod;

  @NonNull
  public final MaterialTextView orderDetailDeliveryReceiverName;

  @NonNull
  public final MaterialTextView orderDetailDeliveryReceiverPhone;

  @NonNull
  public final LinearLayout pickupQrCode;

  /**
   * Bound from the id recyclerView_steps; like rvOrderDetailProducts, it shows no rows until a
   * caller sets an adapter on it, since nothing in this class configures any view.
   */
  @NonNull
  public final RecyclerView recyclerViewSteps;

  @NonNull
  public final RelativeLayout rlShippingData;

  @NonNull
  public final RecyclerView rvOrderDetailProducts;

  @NonNull
  public final MaterialTextView tvDigitalCode;

  @NonNull
  public final MaterialTextView tvEstimatedDeliveryDate;

  @NonNull
  public final MaterialTextView tvGuideNumber;

  /**
   * The tvLabel fields and the value fields beside them, such as tvGuideNumber, are all plain
   * MaterialTextViews, so nothing here links a caption to its value; each must be set separately.
   */
  @NonNull
  public final MaterialTextView tvLabelDeliveryData;

  @NonNull
  public final MaterialTextView tvLabelEstimatedDeliveryDate;

  @NonNull
  public final MaterialTextView tvLabelGuideNumber;

  @NonNull
  public final MaterialTextView tvLabelPackageNumber;

  @NonNull
  public final MaterialTextView tvLabelParcel;

  @NonNull
  public final MaterialTextView tvLabelTrackingStatusInfo;

  @NonNull
  public final MaterialTextView tvLabelVerifyStatusOrder;

  @NonNull
  public final MaterialTextView tvLabelYourProducts;

  @NonNull
  public final MaterialTextView tvParcelName;

  @NonNull
  public final MaterialTextView tvPickupStoreAddress;

  @NonNull
  public final MaterialTextView tvPickupStoreName;

  @NonNull
  public final MaterialTextView tvShippingCostAmount;

  @NonNull
  public final MaterialTextView tvShippingCostLabel;

  @NonNull
  public final MaterialTextView tvTitleStatusOrder;

  @NonNull
  public final MaterialTextView tvTrackingBy;

  private ItemGroupOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView btnReviewMyOrder, @NonNull MaterialTextView btnVerifyStatusOrder,
      @NonNull RelativeLayout containerDeliveryDateInfo,
      @NonNull LinearLayout containerDigitalProductInfo, @NonNull LinearLayout containerIsNotRS,
      @NonNull MaterialCardView containerPackageInfo,
      @NonNull RelativeLayout containerParcelGuideInfo, @NonNull LinearLayout containerParcelInfo,
      @NonNull RelativeLayout containerStatusOrderInfo,
      @NonNull RelativeLayout containerVerifyStatusInfo,
      @NonNull MaterialCardView cvDigitalCodeContainer, @NonNull MaterialCardView cvTitleStatusOrder,
      @NonNull ShapeableImageView icOrderDetailDeliveryMethod,
      @NonNull ShapeableImageView imageUber, @NonNull MaterialTextView orderDetailDeliveryAddress,
      @NonNull MaterialTextView orderDetailDeliveryMethod,
      @NonNull MaterialTextView orderDetailDeliveryReceiverName,
      @NonNull MaterialTextView orderDetailDeliveryReceiverPhone,
      @NonNull LinearLayout pickupQrCode, @NonNull RecyclerView recyclerViewSteps,
      @NonNull RelativeLayout rlShippingData, @NonNull RecyclerView rvOrderDetailProducts,
      @NonNull MaterialTextView tvDigitalCode, @NonNull MaterialTextView tvEstimatedDeliveryDate,
      @NonNull MaterialTextView tvGuideNumber, @NonNull MaterialTextView tvLabelDeliveryData,
      @NonNull MaterialTextView tvLabelEstimatedDeliveryDate,
      @NonNull MaterialTextView tvLabelGuideNumber, @NonNull MaterialTextView tvLabelPackageNumber,
      @NonNull MaterialTextView tvLabelParcel, @NonNull MaterialTextView tvLabelTrackingStatusInfo,
      @NonNull MaterialTextView tvLabelVerifyStatusOrder,
      @NonNull MaterialTextView tvLabelYourProducts, @NonNull MaterialTextView tvParcelName,
      @NonNull MaterialTextView tvPickupStoreAddress, @NonNull MaterialTextView tvPickupStoreName,
      @NonNull MaterialTextView tvShippingCostAmount, @NonNull MaterialTextView tvShippingCostLabel,
      @NonNull MaterialTextView tvTitleStatusOrder, @NonNull MaterialTextView tvTrackingBy) {
    // Assignment only stores references and changes no view, so text, visibility and listeners
    // stay as the layout defines them until a caller changes them.
    this.rootView = rootView;
    this.btnReviewMyOrder = btnReviewMyOrder;
    this.btnVerifyStatusOrder = btnVerifyStatusOrder;
    this.containerDeliveryDateInfo = containerDeliveryDateInfo;
    this.containerDigitalProductInfo = containerDigitalProductInfo;
    this.containerIsNotRS = containerIsNotRS;
    this.containerPackageInfo = containerPackageInfo;
    this.containerParcelGuideInfo = containerParcelGuideInfo;
    this.containerParcelInfo = containerParcelInfo;
    this.containerStatusOrderInfo = containerStatusOrderInfo;
    this.containerVerifyStatusInfo = containerVerifyStatusInfo;
    this.cvDigitalCodeContainer = cvDigitalCodeContainer;
    this.cvTitleStatusOrder = cvTitleStatusOrder;
    this.icOrderDetailDeliveryMethod = icOrderDetailDeliveryMethod;
    this.imageUber = imageUber;
    this.orderDetailDeliveryAddress = orderDetailDeliveryAddress;
    this.orderDetailDeliveryMethod = orderDetailDeliveryMethod;
    this.orderDetailDeliveryReceiverName = orderDetailDeliveryReceiverName;
    this.orderDetailDeliveryReceiverPhone = orderDetailDeliveryReceiverPhone;
    this.pickupQrCode = pickupQrCode;
    this.recyclerViewSteps = recyclerViewSteps;
    this.rlShippingData = rlShippingData;
    this.rvOrderDetailProducts = rvOrderDetailProducts;
    this.tvDigitalCode = tvDigitalCode;
    this.tvEstimatedDeliveryDate = tvEstimatedDeliveryDate;
    this.tvGuideNumber = tvGuideNumber;
    this.tvLabelDeliveryData = tvLabelDeliveryData;
    this.tvLabelEstimatedDeliveryDate = tvLabelEstimatedDeliveryDate;
    this.tvLabelGuideNumber = tvLabelGuideNumber;
    this.tvLabelPackageNumber = tvLabelPackageNumber;
    this.tvLabelParcel = tvLabelParcel;
    this.tvLabelTrackingStatusInfo = tvLabelTrackingStatusInfo;
    this.tvLabelVerifyStatusOrder = tvLabelVerifyStatusOrder;
    this.tvLabelYourProducts = tvLabelYourProducts;
    this.tvParcelName = tvParcelName;
    this.tvPickupStoreAddress = tvPickupStoreAddress;
    this.tvPickupStoreName = tvPickupStoreName;
    this.tvShippingCostAmount = tvShippingCostAmount;
    this.tvShippingCostLabel = tvShippingCostLabel;
    this.tvTitleStatusOrder = tvTitleStatusOrder;
    this.tvTrackingBy = tvTrackingBy;
  }

  /**
   * Returns the top view of the bound tree; every typed field refers to a view beneath it, so this
   * is the view to attach or display.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the layout_ attributes on the root are not turned into layout
   * params for any container and the root stays detached; use the three-argument form when the
   * view will live in a known ViewGroup.
   */
  @NonNull
  public static ItemGroupOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so the root's layout params are built for that container,
   * with attachment always off; attaching is done separately through addView. As a result, bind
   * always receives the layout's own root and never the parent. parent must be non-null whenever
   * attachToParent is true.
   */
  @NonNull
  public static ItemGroupOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_group_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the view for each field under rootView by id, in field order, and keeps each result
   * in a local variable. The labeled block lets any null jump straight to the error path without
   * nested ifs. The binding is built only when all 40 lookups return a view.
   */
  @NonNull
  public static ItemGroupOrderDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id of the view
      // that failed.
      id = R.id.btnReviewMyOrder;
      // findChildViewById searches only the descendants of rootView, so a view with the same id
      // elsewhere in the window is never picked up.
      MaterialTextView btnReviewMyOrder = ViewBindings.findChildViewById(rootView, id);
      // A null here skips every later lookup, so views further down the list are not checked at
      // all in that call.
      if (btnReviewMyOrder == null) {
        break missingId;
      }

      id = R.id.btnVerifyStatusOrder;
      MaterialTextView btnVerifyStatusOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyStatusOrder == null) {
        break missingId;
      }

      id = R.id.containerDeliveryDateInfo;
      RelativeLayout containerDeliveryDateInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerDeliveryDateInfo == null) {
        break missingId;
      }

      id = R.id.containerDigitalProductInfo;
      LinearLayout containerDigitalProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerDigitalProductInfo == null) {
        break missingId;
      }

      // The ids container_isNotRS and recyclerView_steps differ in spelling from their field
      // names; renaming either id in the layout changes the constant used here.
      id = R.id.container_isNotRS;
      LinearLayout containerIsNotRS = ViewBindings.findChildViewById(rootView, id);
      if (containerIsNotRS == null) {
        break missingId;
      }

      id = R.id.containerPackageInfo;
      MaterialCardView containerPackageInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerPackageInfo == null) {
        break missingId;
      }

      id = R.id.containerParcelGuideInfo;
      RelativeLayout containerParcelGuideInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerParcelGuideInfo == null) {
        break missingId;
      }

      id = R.id.containerParcelInfo;
      LinearLayout containerParcelInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerParcelInfo == null) {
        break missingId;
      }

      id = R.id.containerStatusOrderInfo;
      RelativeLayout containerStatusOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerStatusOrderInfo == null) {
        break missingId;
      }

      id = R.id.containerVerifyStatusInfo;
      RelativeLayout containerVerifyStatusInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerVerifyStatusInfo == null) {
        break missingId;
      }

      id = R.id.cvDigitalCodeContainer;
      MaterialCardView cvDigitalCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvDigitalCodeContainer == null) {
        break missingId;
      }

      id = R.id.cvTitleStatusOrder;
      MaterialCardView cvTitleStatusOrder = ViewBindings.findChildViewById(rootView, id);
      if (cvTitleStatusOrder == null) {
        break missingId;
      }

      id = R.id.icOrderDetailDeliveryMethod;
      ShapeableImageView icOrderDetailDeliveryMethod = ViewBindings.findChildViewById(rootView, id);
      if (icOrderDetailDeliveryMethod == null) {
        break missingId;
      }

      id = R.id.imageUber;
      ShapeableImageView imageUber = ViewBindings.findChildViewById(rootView, id);
      if (imageUber == null) {
        break missingId;
      }

      id = R.id.orderDetailDeliveryAddress;
      MaterialTextView orderDetailDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.orderDetailDeliveryMethod;
      MaterialTextView orderDetailDeliveryMethod = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailDeliveryMethod == null) {
        break missingId;
      }

      id = R.id.orderDetailDeliveryReceiverName;
      MaterialTextView orderDetailDeliveryReceiverName = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailDeliveryReceiverName == null) {
        break missingId;
      }

      id = R.id.orderDetailDeliveryReceiverPhone;
      MaterialTextView orderDetailDeliveryReceiverPhone = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailDeliveryReceiverPhone == null) {
        break missingId;
      }

      id = R.id.pickupQrCode;
      LinearLayout pickupQrCode = ViewBindings.findChildViewById(rootView, id);
      if (pickupQrCode == null) {
        break missingId;
      }

      id = R.id.recyclerView_steps;
      RecyclerView recyclerViewSteps = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSteps == null) {
        break missingId;
      }

      id = R.id.rlShippingData;
      RelativeLayout rlShippingData = ViewBindings.findChildViewById(rootView, id);
      if (rlShippingData == null) {
        break missingId;
      }

      id = R.id.rvOrderDetailProducts;
      RecyclerView rvOrderDetailProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderDetailProducts == null) {
        break missingId;
      }

      id = R.id.tvDigitalCode;
      MaterialTextView tvDigitalCode = ViewBindings.findChildViewById(rootView, id);
      if (tvDigitalCode == null) {
        break missingId;
      }

      id = R.id.tvEstimatedDeliveryDate;
      MaterialTextView tvEstimatedDeliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedDeliveryDate == null) {
        break missingId;
      }

      id = R.id.tvGuideNumber;
      MaterialTextView tvGuideNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideNumber == null) {
        break missingId;
      }

      id = R.id.tvLabelDeliveryData;
      MaterialTextView tvLabelDeliveryData = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelDeliveryData == null) {
        break missingId;
      }

      id = R.id.tvLabelEstimatedDeliveryDate;
      MaterialTextView tvLabelEstimatedDeliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelEstimatedDeliveryDate == null) {
        break missingId;
      }

      id = R.id.tvLabelGuideNumber;
      MaterialTextView tvLabelGuideNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelGuideNumber == null) {
        break missingId;
      }

      id = R.id.tvLabelPackageNumber;
      MaterialTextView tvLabelPackageNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPackageNumber == null) {
        break missingId;
      }

      id = R.id.tvLabelParcel;
      MaterialTextView tvLabelParcel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelParcel == null) {
        break missingId;
      }

      id = R.id.tvLabelTrackingStatusInfo;
      MaterialTextView tvLabelTrackingStatusInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTrackingStatusInfo == null) {
        break missingId;
      }

      id = R.id.tvLabelVerifyStatusOrder;
      MaterialTextView tvLabelVerifyStatusOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelVerifyStatusOrder == null) {
        break missingId;
      }

      id = R.id.tvLabelYourProducts;
      MaterialTextView tvLabelYourProducts = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelYourProducts == null) {
        break missingId;
      }

      id = R.id.tvParcelName;
      MaterialTextView tvParcelName = ViewBindings.findChildViewById(rootView, id);
      if (tvParcelName == null) {
        break missingId;
      }

      id = R.id.tvPickupStoreAddress;
      MaterialTextView tvPickupStoreAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupStoreAddress == null) {
        break missingId;
      }

      id = R.id.tvPickupStoreName;
      MaterialTextView tvPickupStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupStoreName == null) {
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

      id = R.id.tvTitleStatusOrder;
      MaterialTextView tvTitleStatusOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleStatusOrder == null) {
        break missingId;
      }

      id = R.id.tvTrackingBy;
      MaterialTextView tvTrackingBy = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackingBy == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The cast still throws
      // ClassCastException if rootView is not a LinearLayout, even though all of its children were
      // found.
      return new ItemGroupOrderDetailBinding((LinearLayout) rootView, btnReviewMyOrder,
          btnVerifyStatusOrder, containerDeliveryDateInfo, containerDigitalProductInfo,
          containerIsNotRS, containerPackageInfo, containerParcelGuideInfo, containerParcelInfo,
          containerStatusOrderInfo, containerVerifyStatusInfo, cvDigitalCodeContainer,
          cvTitleStatusOrder, icOrderDetailDeliveryMethod, imageUber, orderDetailDeliveryAddress,
          orderDetailDeliveryMethod, orderDetailDeliveryReceiverName,
          orderDetailDeliveryReceiverPhone, pickupQrCode, recyclerViewSteps, rlShippingData,
          rvOrderDetailProducts, tvDigitalCode, tvEstimatedDeliveryDate, tvGuideNumber,
          tvLabelDeliveryData, tvLabelEstimatedDeliveryDate, tvLabelGuideNumber,
          tvLabelPackageNumber, tvLabelParcel, tvLabelTrackingStatusInfo, tvLabelVerifyStatusOrder,
          tvLabelYourProducts, tvParcelName, tvPickupStoreAddress, tvPickupStoreName,
          tvShippingCostAmount, tvShippingCostLabel, tvTitleStatusOrder, tvTrackingBy);
    }
    // Reached only through a break, so id holds the id of the first missing view in lookup order.
    // For example, if both tvGuideNumber and tvTrackingBy are absent, the message names only
    // tvGuideNumber, because it is checked first. getResourceName gives the package:type/entry
    // form, such as com.lanrelio.officedepot:id/tvGuideNumber.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so a caller never receives a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
