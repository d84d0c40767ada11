/*
 * Inflates or wraps the item_order_detail_group layout and exposes its sixteen required child
 * views as final fields, with a LinearLayout root. Both inflate overloads inflate without
 * attaching, append to the parent only when asked, and then call bind. bind resolves each id in a
 * fixed sequence and throws at the first id it cannot find. When all are found, it builds the
 * instance through the private constructor. Two of the children are RecyclerViews that bind only
 * locates; no adapter or layout manager is set on them in this class.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ItemOrderDetailGroupBinding implements ViewBinding {
  /**
   * Root of this layout, a LinearLayout unlike the ConstraintLayout roots of the other item
   * layouts; getRoot returns it with that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerIsNotRS;

  @NonNull
  public final MaterialTextView copyServicenter;

  @NonNull
  public final TextView countingProducts;

  @NonNull
  public final MaterialTextView deliveryExpressLabel;

  @NonNull
  public final LinearLayout deliveryExpressLayout;

  @NonNull
  public final MaterialTextView estimatedDeliveryDate;

  @NonNull
  public final ImageView imageUber;

  @NonNull
  public final View lineBottomSteps;

  /**
   * Located by bind but not configured here: it has no adapter or layout manager until other code
   * sets them.
   */
  @NonNull
  public final RecyclerView orderDetailDeliveryGroupRv;

  @NonNull
  public final ImageView orderDetailGroupDelivery;

  @NonNull
  public final TextView orderDetailGroupDeliveryMethod;

  @NonNull
  public final TextView orderDetailGroupDeliveryReciber;

  @NonNull
  public final TextView orderDetailGroupDeliveryReciberPhone;

  @NonNull
  public final TextView orderDetailGroupDeliveryStoreAddress;

  @NonNull
  public final TextView orderDetailGroupDeliveryStoreName;

  /**
   * Like orderDetailDeliveryGroupRv, only found by bind; any adapter must be attached after
   * binding.
   */
  @NonNull
  public final RecyclerView recyclerViewSteps;

  /**
   * Private, so instances come only from bind, after each of the sixteen views has been checked
   * for null.
   */
  private ItemOrderDetailGroupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerIsNotRS, @NonNull MaterialTextView copyServicenter,
      @NonNull TextView countingProducts, @NonNull MaterialTextView deliveryExpressLabel,
      @NonNull LinearLayout deliveryExpressLayout,
      @NonNull MaterialTextView estimatedDeliveryDate, @NonNull ImageView imageUber,
      @NonNull View lineBottomSteps, @NonNull RecyclerView orderDetailDeliveryGroupRv,
      @NonNull ImageView orderDetailGroupDelivery,
      @NonNull TextView orderDetailGroupDeliveryMethod,
      @NonNull TextView orderDetailGroupDeliveryReciber,
      @NonNull TextView orderDetailGroupDeliveryReciberPhone,
      @NonNull TextView orderDetailGroupDeliveryStoreAddress,
      @NonNull TextView orderDetailGroupDeliveryStoreName,
      @NonNull RecyclerView recyclerViewSteps) {
    this.rootView = rootView;
    this.containerIsNotRS = containerIsNotRS;
    this.copyServicenter = copyServicenter;
    this.countingProducts = countingProducts;
    this.deliveryExpressLabel = deliveryExpressLabel;
    this.deliveryExpressLayout = deliveryExpressLayout;
    this.estimatedDeliveryDate = estimatedDeliveryDate;
    this.imageUber = imageUber;
    this.lineBottomSteps = lineBottomSteps;
    this.orderDetailDeliveryGroupRv = orderDetailDeliveryGroupRv;
    this.orderDetailGroupDelivery = orderDetailGroupDelivery;
    this.orderDetailGroupDeliveryMethod = orderDetailGroupDeliveryMethod;
    this.orderDetailGroupDeliveryReciber = orderDetailGroupDeliveryReciber;
    this.orderDetailGroupDeliveryReciberPhone = orderDetailGroupDeliveryReciberPhone;
    this.orderDetailGroupDeliveryStoreAddress = orderDetailGroupDeliveryStoreAddress;
    this.orderDetailGroupDeliveryStoreName = orderDetailGroupDeliveryStoreName;
    this.recyclerViewSteps = recyclerViewSteps;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into layout params
   * and the view is returned detached.
   */
  @NonNull
  public static ItemOrderDetailGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root instead of parent; adding it
    // below keeps that root available for bind.
    View root = inflater.inflate(R.layout.item_order_detail_group, parent, false);
    // A true attachToParent with a null parent would fail at addView, so a parent is required in
    // that case; the root is appended after existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailGroupBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.container_isNotRS;
      // Each lookup checks only the views below rootView, and the order here decides which id is
      // reported when more than one is missing.
      LinearLayout containerIsNotRS = ViewBindings.findChildViewById(rootView, id);
      if (containerIsNotRS == null) {
        break missingId;
      }

      id = R.id.copy_servicenter;
      MaterialTextView copyServicenter = ViewBindings.findChildViewById(rootView, id);
      if (copyServicenter == null) {
        break missingId;
      }

      id = R.id.counting_products;
      // findChildViewById is generic, so the cast to TextView happens at this assignment. A view
      // of an unrelated class under this id would throw ClassCastException rather than the
      // missing-view exception.
      TextView countingProducts = ViewBindings.findChildViewById(rootView, id);
      if (countingProducts == null) {
        break missingId;
      }

      id = R.id.delivery_express_label;
      MaterialTextView deliveryExpressLabel = ViewBindings.findChildViewById(rootView, id);
      if (deliveryExpressLabel == null) {
        break missingId;
      }

      id = R.id.delivery_express_layout;
      LinearLayout deliveryExpressLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryExpressLayout == null) {
        break missingId;
      }

      id = R.id.estimated_delivery_date;
      MaterialTextView estimatedDeliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (estimatedDeliveryDate == null) {
        break missingId;
      }

      id = R.id.image_uber;
      ImageView imageUber = ViewBindings.findChildViewById(rootView, id);
      if (imageUber == null) {
        break missingId;
      }

      id = R.id.line_bottom_steps;
      View lineBottomSteps = ViewBindings.findChildViewById(rootView, id);
      if (lineBottomSteps == null) {
        break missingId;
      }

      id = R.id.order_detail_delivery_group_rv;
      // Assigning to RecyclerView casts the found view. The same rule applies as for the other
      // typed lookups: the layout's view under this id must be a RecyclerView or subclass.
      RecyclerView orderDetailDeliveryGroupRv = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailDeliveryGroupRv == null) {
        break missingId;
      }

      id = R.id.order_detail_group_delivery;
      ImageView orderDetailGroupDelivery = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailGroupDelivery == null) {
        break missingId;
      }

      id = R.id.order_detail_group_delivery_method;
      TextView orderDetailGroupDeliveryMethod = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailGroupDeliveryMethod == null) {
        break missingId;
      }

      id = R.id.order_detail_group_delivery_reciber;
      TextView orderDetailGroupDeliveryReciber = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailGroupDeliveryReciber == null) {
        break missingId;
      }

      id = R.id.order_detail_group_delivery_reciber_phone;
      TextView orderDetailGroupDeliveryReciberPhone = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailGroupDeliveryReciberPhone == null) {
        break missingId;
      }

      id = R.id.order_detail_group_delivery_store_address;
      TextView orderDetailGroupDeliveryStoreAddress = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailGroupDeliveryStoreAddress == null) {
        break missingId;
      }

      id = R.id.order_detail_group_delivery_store_name;
      TextView orderDetailGroupDeliveryStoreName = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailGroupDeliveryStoreName == null) {
        break missingId;
      }

      id = R.id.recyclerView_steps;
      // Last of the sixteen checks. If every earlier one passed and this id is absent, id holds
      // R.id.recyclerView_steps when the block exits.
      RecyclerView recyclerViewSteps = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSteps == null) {
        break missingId;
      }

      // Runs only after all sixteen lookups succeeded. The cast requires the view handed to bind
      // to be a LinearLayout; any other root type throws ClassCastException here.
      return new ItemOrderDetailGroupBinding((LinearLayout) rootView, containerIsNotRS,
          copyServicenter, countingProducts, deliveryExpressLabel, deliveryExpressLayout,
          estimatedDeliveryDate, imageUber, lineBottomSteps, orderDetailDeliveryGroupRv,
          orderDetailGroupDelivery, orderDetailGroupDeliveryMethod, orderDetailGroupDeliveryReciber,
          orderDetailGroupDeliveryReciberPhone, orderDetailGroupDeliveryStoreAddress,
          orderDetailGroupDeliveryStoreName, recyclerViewSteps);
    }
    // Resolves the last id tried to its package:id/entry name, so the message names the missing
    // view, for example ending in :id/counting_products.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so the exception goes up through inflate or bind to the caller unless caught;
    // adding a required id to this layout means adding it to the lookups too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
